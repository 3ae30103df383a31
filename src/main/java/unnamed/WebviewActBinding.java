/*
 * Maps the web view screen's layout: the root, the included app bar and the WebView. It declares
 * no variables, yet keeps one dirty bit. That bit makes a new or invalidated binding report
 * pending work until executeBindings clears it. Execution itself only runs the app bar's bindings.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.rd.hdjf.R;

/**
 * Binding for webview_act.
 */
public class WebviewActBinding extends ViewDataBinding {
    /**
     * Three slots: the root is 0, the app bar include 1 and the web view 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    public final AppbarLayoutBinding titleBar;
    public final WebView webView;
    /**
     * -1 marks every bit dirty until the first pass.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{1}, new int[]{R.layout.appbar_layout});
    }

    public WebviewActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleBar = (AppbarLayoutBinding) bindings[1];
        webView = (WebView) bindings[2];
        webView.setTag(null);
        setRootTag(root);
        // Invalidating during construction schedules the first pass, which runs the app bar's
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With this binding's bit clear, the answer comes from the app bar.
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // No bit selects any work, but clearing the flags is what stops hasPendingBindings
            // from returning true.
            mDirtyFlags = 0;
        }
        titleBar.executePendingBindings();
    }

    public static WebviewActBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root tagged for another layout is refused.
        if (!"layout/webview_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebviewActBinding(bindingComponent, view);
    }
}
