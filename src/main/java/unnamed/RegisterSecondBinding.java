/*
 * Ties the second registration layout to a RegisterSecondHandler. The constructor maps the
 * inflated views, including the included app bar, into fields and marks everything dirty.
 * setHandler records the handler and sets the single dirty bit. executeBindings then clears the
 * flags under the lock and wires the submit button's click to the handler through one reused
 * SubmitClickListener. The app bar's binding is invalidated, queried and executed alongside this
 * one, so pending work in either counts as pending here.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.rd.hdjf.R;

/**
 * Binding for user_register_second_act: the password and the button that registers through the
 * handler.
 */
public class RegisterSecondBinding extends ViewDataBinding {
    /**
     * Four bound slots: the root is 0, the included app bar 1, the password field 2 and the submit
     * button 3. Only slot 0 carries an include.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No views are looked up by id alone, so mapBindings gets null for them.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    public final AppbarLayoutBinding titleBar;
    public final EditText passwordEdit;
    public final Button submitButton;
    private RegisterSecondHandler mHandler;
    private final SubmitClickListener submitListener = new SubmitClickListener();
    /**
     * Bit 1 stands for the handler. Starting at -1 marks every bit dirty until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{1}, new int[]{R.layout.appbar_layout});
    }

    public RegisterSecondBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        // The tag has served mapBindings in finding the view and is cleared once the view is held
        // in a field.
        rootLayout.setTag(null);
        titleBar = (AppbarLayoutBinding) bindings[1];
        passwordEdit = (EditText) bindings[2];
        passwordEdit.setTag(null);
        submitButton = (Button) bindings[3];
        submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        titleBar.invalidateAll();
        // requestRebind schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included app bar decides only when this binding has nothing dirty of its own.
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 34 is the only variable id this binding takes; any other id is declined with false.
        if (variableId == 34) {
            setHandler((RegisterSecondHandler) variable);
            return true;
        }
        return false;
    }

    /**
     * The handler is stored before its bit is set, so the rebind that follows reads the new value.
     * A null handler later clears the button's listener.
     */
    public void setHandler(RegisterSecondHandler mHandler) {
        this.mHandler = mHandler;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public RegisterSecondHandler getHandler() {
        return mHandler;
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
            // Reading and zeroing the flags under one lock means a change made during binding sets
            // them again and gets its own pass.
            mDirtyFlags = 0;
        }
        RegisterSecondHandler handler = mHandler;
        if ((dirtyFlags & 1) != 0) {
            // The same listener object is rebound each time. For a null handler bindViewModel
            // yields null, and the button loses its click handler.
            submitButton.setOnClickListener(submitListener.bindViewModel(handler));
        }
        titleBar.executePendingBindings();
    }

    public static RegisterSecondBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted, so a view from another layout fails here
        // instead of at a wrong cast.
        if (!"layout/user_register_second_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisterSecondBinding(bindingComponent, view);
    }

    /**
     * bindViewModel returns null for a null handler, so its result can be passed straight to
     * setOnClickListener to clear the listener.
     */
    public static class SubmitClickListener implements View.OnClickListener {
        private RegisterSecondHandler value;

        public SubmitClickListener bindViewModel(RegisterSecondHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the click to whichever handler was last passed to bindViewModel.
            value.onSubmitClick(view);
        }
    }
}
