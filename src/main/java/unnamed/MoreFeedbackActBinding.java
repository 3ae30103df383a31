/*
 * Binds the feedback layout, which holds two edit texts and an included app bar layout. It has no
 * binding expressions of its own. Each pass clears its bits and runs the app bar's pending
 * bindings, and invalidation and pending checks are passed to the app bar binding as well.
 * Variable id 34 is accepted, but no model is kept.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.rd.hdjf.R;

public class MoreFeedbackActBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    public final EditText feedbackContent;
    public final EditText feedbackPhone;
    public final LinearLayout rootLayout;
    public final AppbarLayoutBinding appbar;

    static {
        // An array of 4 slots: appbar_layout inside the root at slot 0 fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{1}, new int[]{R.layout.appbar_layout});
        // The content and phone edit texts are found by id into slots 2 and 3, since they carry no
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feedback_et_content, 2);
        sViewsWithIds.put(R.id.feedback_et_phone, 3);
    }

    public MoreFeedbackActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        dirtyFlags = -1L;
        // Slot 0 is the root, slot 1 the app bar binding, and slots 2 and 3 the edit texts.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        feedbackContent = (EditText) bindings[2];
        feedbackPhone = (EditText) bindings[3];
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        appbar = (AppbarLayoutBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nothing in executeBindings reads this value; it only makes hasPendingBindings report
            // true until the next pass clears it.
            dirtyFlags = 4L;
        }
        // The app bar is invalidated too, so its views are rebound when executeBindings runs its
        // pending bindings.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first; if none are set, the answer comes from
            // the app bar.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 34 counts as handled, yet the value isn't stored and getModel returns null.
            case 34:
                return true;
            default:
                return false;
        }
    }

    public void setModel(FeedbackModel Model) {
    }

    public FeedbackModel getModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is treated as the included app bar binding.
                return onAppbarChanged((AppbarLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onAppbarChanged(AppbarLayoutBinding appbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit value 1 keeps hasPendingBindings true until the next pass clears it.
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bits are cleared without being read, because no view here depends on them.
            this.dirtyFlags = 0;
        }
        // Runs the included app bar's pending bindings on every pass.
        this.appbar.executePendingBindings();
    }

    public static MoreFeedbackActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MoreFeedbackActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MoreFeedbackActBinding) DataBindingUtil.inflate(inflater, R.layout.more_feedback_act, root, attachToRoot, bindingComponent);
    }

    public static MoreFeedbackActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MoreFeedbackActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.more_feedback_act, null, false), bindingComponent);
    }

    public static MoreFeedbackActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MoreFeedbackActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for more_feedback_act is accepted; any other view throws.
        if ("layout/more_feedback_act_0".equals(view.getTag())) {
            return new MoreFeedbackActBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
