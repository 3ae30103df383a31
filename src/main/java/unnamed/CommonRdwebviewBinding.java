/*
 * Holds the web view of common_rdwebview for the screen that loads content into it. The binding
 * has no variables and writes nothing, so each pass only resets the dirty flags.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Binding for common_rdwebview.
 */
public class CommonRdwebviewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout rootLayout;
    /**
     * Exposed so the host can configure it and load a page; nothing here touches it after lookup.
     */
    public final WebView webView;
    private long mDirtyFlags = -1;

    public CommonRdwebviewBinding(DataBindingComponent bindingComponent, View root) {
        // No observed fields and two slots: the frame root and the web view.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        webView = (WebView) bindings[1];
        webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is accepted, so every setVariable call reports false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a pass does, which makes hasPendingBindings report false
        // afterwards.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static CommonRdwebviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of common_rdwebview carries this tag; any other tag throws.
        if (!"layout/common_rdwebview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonRdwebviewBinding(bindingComponent, view);
    }
}
