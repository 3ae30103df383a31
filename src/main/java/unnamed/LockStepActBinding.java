/*
 * Binds the lock setup step layout, which holds an included app bar layout, a lock pattern view, a
 * hint text and a setup-again text. Like the other lock layouts, its only own binding is the
 * gradient root background. invalidateAll, hasPendingBindings and executeBindings each pass
 * through to the included app bar binding. Variable id 21 is accepted, but no model is kept.
 */
package unnamed;

import android.databinding.adapters.ViewBindingAdapter;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.hdjf.R;
import com.rd.hdjf.utils.FormatUtils;
import com.rd.hdjf.view.lock.LockPatternView;

public class LockStepActBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    public final LinearLayout rootLayout;
    public final AppbarLayoutBinding appbar;
    public final LockPatternView lockPattern;
    public final TextView lockSetupAgain;
    public final TextView lockSetupHint;
    public final LinearLayout lockSetupSmall;

    static {
        // One include in an array of 6 slots: appbar_layout inside the root at slot 0 fills slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{1}, new int[]{R.layout.appbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lock_setup_small, 2);
        sViewsWithIds.put(R.id.lock_setup_hint, 3);
        sViewsWithIds.put(R.id.lock_pattern, 4);
        sViewsWithIds.put(R.id.lock_setup_again, 5);
    }

    public LockStepActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        dirtyFlags = -1L;
        // Slot 0 is the root, slot 1 the app bar binding, and slots 2 to 5 the four ids in
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        // Clearing the root tag removes the marker mapBindings relied on.
        rootLayout.setTag(null);
        lockPattern = (LockPatternView) bindings[4];
        lockSetupAgain = (TextView) bindings[5];
        lockSetupHint = (TextView) bindings[3];
        lockSetupSmall = (LinearLayout) bindings[2];
        // Holds the child binding created for the include, not a view.
        appbar = (AppbarLayoutBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 4 is full invalidation, the only bit that triggers the background.
            dirtyFlags = 4L;
        }
        // Keeps the app bar in step, so one executeBindings pass refreshes both.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has bits set; otherwise it defers to the app bar.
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
            // Id 21 is reported as handled, though the value isn't stored, and getModel returns
            // null.
            case 21:
                return true;
            default:
                return false;
        }
    }

    public void setModel(LockStepModel Model) {
    }

    public LockStepModel getModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is treated as the app bar binding.
                return onAppbarChanged((AppbarLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onAppbarChanged(AppbarLayoutBinding appbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit value 1 isn't read by executeBindings; it only makes hasPendingBindings
                    // true until the next pass.
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot is cleared under the lock, so bits set during this pass survive for the
            // next.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The background is set only when invalidateAll has run since the last pass.
        if ((4 & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, FormatUtils.toBackground(getDrawableFromResource(getRoot(), R.drawable.shape_gradient_lock)));
        }
        // Always runs the included binding's pending work after this binding's own.
        this.appbar.executePendingBindings();
    }

    public static LockStepActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LockStepActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LockStepActBinding) DataBindingUtil.inflate(inflater, R.layout.lock_step_act, root, attachToRoot, bindingComponent);
    }

    public static LockStepActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LockStepActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.lock_step_act, null, false), bindingComponent);
    }

    public static LockStepActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LockStepActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Views that don't carry the lock_step_act root tag throw instead of being bound.
        if ("layout/lock_step_act_0".equals(view.getTag())) {
            return new LockStepActBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
