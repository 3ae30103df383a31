/*
 * Wires a LoginViewModel into a nine-view login layout. setViewModel or invalidateAll marks the
 * model bit and requests a rebind; the framework then runs executeBindings, which rewires every
 * listener and text watcher for the model and re-reads loginEnabled. A change of loginEnabled
 * alone arrives through slot 0 and onFieldChange and updates only the button's enabled state. The
 * included title bar is kept in step through invalidation, pending checks and execution.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.hdjf.R;

/**
 * Binding for user_login_act: the view model's clicks, focus, touch and text watcher, and the
 * login button enabled from loginEnabled. Dirty bits: 0x1 loginEnabled, 0x2 the view model.
 */
public class LoginBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout rootLayout;
    public final AppbarLayoutBinding titleBar;
    public final LinearLayout formLayout;
    public final EditText phoneEdit;
    public final EditText passwordEdit;
    public final ImageView eyeImage;
    public final Button loginButton;
    public final TextView forgetText;
    public final TextView registerText;
    private LoginViewModel mViewModel;
    private final LoginClickListener loginListener = new LoginClickListener();
    private final ForgetClickListener forgetListener = new ForgetClickListener();
    private final RegisterClickListener registerListener = new RegisterClickListener();
    private final EyeClickListener eyeListener = new EyeClickListener();
    private final RootTouchListener touchListener = new RootTouchListener();
    private final EditFocusListener focusListener = new EditFocusListener();
    /**
     * The constructor's invalidateAll replaces this with 2, which is enough, since the model bit
     * runs both update blocks.
     */
    private long mDirtyFlags = -1;

    static {
        // Nine views: the root at 0 with the title bar included at 1, then the form, the two edit
        // fields, the eye icon, the login button and the two links at 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{1}, new int[]{R.layout.appbar_layout});
    }

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, used for loginEnabled.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        // Each tag served only to find its view in mapBindings, so it is cleared once the view is
        // held.
        rootLayout.setTag(null);
        titleBar = (AppbarLayoutBinding) bindings[1];
        formLayout = (LinearLayout) bindings[2];
        formLayout.setTag(null);
        phoneEdit = (EditText) bindings[3];
        phoneEdit.setTag(null);
        passwordEdit = (EditText) bindings[4];
        passwordEdit.setTag(null);
        eyeImage = (ImageView) bindings[5];
        eyeImage.setTag(null);
        loginButton = (Button) bindings[6];
        loginButton.setTag(null);
        forgetText = (TextView) bindings[7];
        forgetText.setTag(null);
        registerText = (TextView) bindings[8];
        registerText.setTag(null);
        // Storing the binding on the root lets DataBindingUtil find it again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
        // Pending work in the title bar counts too.
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 34) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(LoginViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            // A new model needs all listeners redone and loginEnabled re-registered. Bit 2
            // triggers both, because the enabled block tests mask 3.
            mDirtyFlags |= 2;
        }
        // Tells observers of this binding that its variable 34 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds loginEnabled, so only its changes set bit 1; any other slot is ignored and
        // reported as unhandled.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a change made during binding set
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        if ((dirtyFlags & 3) != 0) {
            ObservableField<Boolean> enabled = viewModel == null ? null : viewModel.loginEnabled;
            // Moves observation to the current model's field, or drops it for a null model.
            updateRegistration(0, enabled);
            // A null model, a null field and a null value all leave the button disabled; only
            // Boolean.TRUE enables it.
            loginButton.setEnabled(enabled != null && Boolean.TRUE.equals(enabled.get()));
        }
        if ((dirtyFlags & 2) != 0) {
            // A null model leaves these views with no click, touch or focus listeners.
            loginButton.setOnClickListener(loginListener.bindViewModel(viewModel));
            forgetText.setOnClickListener(forgetListener.bindViewModel(viewModel));
            registerText.setOnClickListener(registerListener.bindViewModel(viewModel));
            eyeImage.setOnClickListener(eyeListener.bindViewModel(viewModel));
            rootLayout.setOnTouchListener(touchListener.bindViewModel(viewModel));
            phoneEdit.setOnFocusChangeListener(focusListener.bindViewModel(viewModel));
            // One focus listener serves both fields; the view passed to onFocusChange tells them
            // apart.
            passwordEdit.setOnFocusChangeListener(focusListener.bindViewModel(viewModel));
            if (viewModel != null) {
                // The shared watcher and input list go to both fields, and they are attached only
                // when a model exists.
                BindingAdapters.setTextChangeListener(phoneEdit, viewModel.submitWatcher, viewModel.inputs);
                BindingAdapters.setTextChangeListener(passwordEdit, viewModel.submitWatcher, viewModel.inputs);
            }
        }
        titleBar.executePendingBindings();
    }

    public static LoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without the user_login_act tag is refused with an exception rather than bound.
        if (!"layout/user_login_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginBinding(bindingComponent, view);
    }

    /**
     * bindViewModel returns null for a null model, so its result can be passed straight to
     * the view's setter to clear the listener.
     */
    public static class LoginClickListener implements View.OnClickListener {
        private LoginViewModel value;

        public LoginClickListener bindViewModel(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onLoginClick(view);
        }
    }

    /**
     * Forwards to onForgetClick in the same way as LoginClickListener.
     */
    public static class ForgetClickListener implements View.OnClickListener {
        private LoginViewModel value;

        public ForgetClickListener bindViewModel(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onForgetClick(view);
        }
    }

    /**
     * Forwards to onRegisterClick like the other click listeners.
     */
    public static class RegisterClickListener implements View.OnClickListener {
        private LoginViewModel value;

        public RegisterClickListener bindViewModel(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onRegisterClick(view);
        }
    }

    /**
     * The eye icon forwards to onTogglePasswordClick.
     */
    public static class EyeClickListener implements View.OnClickListener {
        private LoginViewModel value;

        public EyeClickListener bindViewModel(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onTogglePasswordClick(view);
        }
    }

    /**
     * Touches on the root go to the model's onTouch, and its result decides whether the touch is
     * consumed.
     */
    public static class RootTouchListener implements View.OnTouchListener {
        private LoginViewModel value;

        public RootTouchListener bindViewModel(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            return value.onTouch(view, event);
        }
    }

    /**
     * Shared by both edit fields; their focus changes go to the model's onFocusChange.
     */
    public static class EditFocusListener implements View.OnFocusChangeListener {
        private LoginViewModel value;

        public EditFocusListener bindViewModel(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            value.onFocusChange(view, hasFocus);
        }
    }
}
