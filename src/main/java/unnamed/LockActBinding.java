/*
 * Binds the lock screen layout to a LockModel. It sets the title from the model's prompt text,
 * wires two text views to click handlers that forward to the model, and paints the root
 * background. setModel and model property changes only record dirty bits and request a rebind.
 * executeBindings later reads and clears those bits and updates just the views each bit affects.
 * The inflate and bind factories build an instance from the lock_act layout, and the constructor
 * ends with invalidateAll so the first pass updates every view.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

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

public class LockActBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array, so
     * lockPattern (slot 6) and the others can be found without a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    // bit 0: model replaced, bit 1: model field 24 changed, bit 2: full invalidation
    private long dirtyFlags;
    /**
     * Listener instances are cached here on the first pass that has a model and reused afterwards,
     * so rebinding doesn't allocate new listeners.
     */
    private ActionClickListener actionListener;
    private ForgetClickListener forgetListener;
    public final LinearLayout gestureBottom;
    public final TextView forgetText;
    public final TextView lockHint;
    public final TextView titleText;
    public final LockPatternView lockPattern;
    public final LinearLayout lockSmall;
    public final TextView actionText;
    private LockModel model;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lock_small, 4);
        sViewsWithIds.put(R.id.lock_hint, 5);
        sViewsWithIds.put(R.id.lock_pattern, 6);
        sViewsWithIds.put(R.id.gesture_bottom, 7);
    }

    public LockActBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed local field, slot 0, which setModel uses for the
        // model.
        super(bindingComponent, root, 1);
        // Marks every bit dirty for the moment; invalidateAll at the end of the constructor
        // overwrites it with 4.
        dirtyFlags = -1L;
        // Fills 8 slots: slot 0 is the root, slots 1 to 3 are views found by their binding tags,
        // and slots 4 to 7 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        gestureBottom = (LinearLayout) bindings[7];
        forgetText = (TextView) bindings[2];
        // Clearing the tag removes the marker mapBindings used to locate this view.
        forgetText.setTag(null);
        lockHint = (TextView) bindings[5];
        titleText = (TextView) bindings[1];
        titleText.setTag(null);
        lockPattern = (LockPatternView) bindings[6];
        lockSmall = (LinearLayout) bindings[4];
        actionText = (TextView) bindings[3];
        actionText.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Leaves only the full-invalidation bit set. Every mask executeBindings tests (7, 5 and 4)
        // includes it, so the first pass sets the prompt, the listeners and the background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 4 rather than OR-ing, which is enough because 4 is
            // inside every mask executeBindings tests.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 34:
                setModel((LockModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setModel(LockModel Model) {
        // Moves the slot-0 observer from the old model to the new one, so later property changes
        // of this model arrive in onFieldChange with local field id 0.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            // Through mask 5 this bit refreshes the listeners and through mask 7 the title, but
            // not the background.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public LockModel getModel() {
        return this.model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model registered in setModel; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onModelChanged((LockModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onModelChanged(LockModel Model, int fieldId) {
        // Field 0 is handled like a full model replacement, while field 24 sets the narrower bit
        // that refreshes only the title. Returning true makes the base class schedule a rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 24:
                synchronized (this) {
                    this.dirtyFlags |= 2;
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
            // Snapshots and clears the bits under the lock, so a change made while this pass runs
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String promptText = null;
        String prompt = null;
        View.OnClickListener actionModelHandlerAction = null;
        ForgetClickListener actionModelHandlerForget = null;
        LockModel model = this.model;
        // Example: after only a field-24 change the bits are 2. Then 2 & 7 is nonzero, so the
        // prompt is recomputed, while 2 & 5 and 2 & 4 are zero, so the listeners and background
        // stay as they are.
        if ((dirtyFlags & 7) != 0) {
            // Listeners are prepared only when bit 1 or 4 is set and a model exists. With a null
            // model both stay null, and the block below clears the views' click listeners.
            if (!((dirtyFlags & 5) == 0 || model == null)) {
                ActionClickListener actionModelHandlerAction2;
                if (this.actionListener == null) {
                    actionModelHandlerAction2 = new ActionClickListener();
                    this.actionListener = actionModelHandlerAction2;
                } else {
                    actionModelHandlerAction2 = this.actionListener;
                }
                // For a non-null model, setModel returns the listener itself.
                actionModelHandlerAction = actionModelHandlerAction2.setModel(model);
                if (this.forgetListener == null) {
                    actionModelHandlerForget = new ForgetClickListener();
                    this.forgetListener = actionModelHandlerForget;
                } else {
                    actionModelHandlerForget = this.forgetListener;
                }
                actionModelHandlerForget = actionModelHandlerForget.setModel(model);
            }
            if (model != null) {
                promptText = model.getPromptText();
            }
            // Formats the lock_prompt string resource with promptText as its argument, which is
            // null when there is no model.
            prompt = getRoot().getResources().getString(R.string.lock_prompt, promptText);
        }
        if ((dirtyFlags & 5) != 0) {
            this.forgetText.setOnClickListener(actionModelHandlerForget);
            this.actionText.setOnClickListener(actionModelHandlerAction);
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.titleText, prompt);
        }
        if ((dirtyFlags & 4) != 0) {
            // Runs only on full invalidation, because the background doesn't depend on the model.
            ViewBindingAdapter.setBackground(this.rootLayout, FormatUtils.toBackground(getDrawableFromResource(getRoot(), R.drawable.shape_gradient_lock)));
        }
    }

    public static LockActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LockActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LockActBinding) DataBindingUtil.inflate(inflater, R.layout.lock_act, root, attachToRoot, bindingComponent);
    }

    public static LockActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LockActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag before building the binding.
        return bind(inflater.inflate(R.layout.lock_act, null, false), bindingComponent);
    }

    public static LockActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LockActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag that the lock_act layout gives it; any other view throws.
        if ("layout/lock_act_0".equals(view.getTag())) {
            return new LockActBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Forwards clicks to the model's onActionClick. setModel returns null for a null model, so the
     * binding installs no listener in that case.
     */
    public static class ActionClickListener implements View.OnClickListener {
        private LockModel model;

        public ActionClickListener setModel(LockModel Model) {
            this.model = Model;
            if (Model == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            // Needs a model set before the first click; executeBindings installs this listener
            // only after setModel with a non-null model.
            this.model.onActionClick(arg0);
        }
    }

    /**
     * Works like ActionClickListener but forwards to the model's onForgetClick.
     */
    public static class ForgetClickListener implements View.OnClickListener {
        private LockModel model;

        public ForgetClickListener setModel(LockModel Model) {
            this.model = Model;
            if (Model == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.model.onForgetClick(arg0);
        }
    }
}
