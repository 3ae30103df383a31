/*
 * Wires a password-reset screen's views to a FindPwdPresenter. Clicks, touches, focus changes and
 * text changes go to the presenter, while three of its Boolean flags decide which buttons are
 * enabled. setPresenter raises bit 0x8, and the next executeBindings re-registers the flags in
 * slots 0 to 2 and re-attaches every listener. When a registered flag changes, onFieldChange
 * raises only that slot's bit, so just the matching button is updated. The included app bar is
 * invalidated, queried and executed along with this binding.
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

import com.rd.hdjf.R;
import com.rd.hdjf.view.TimeButton;

/**
 * Binding for user_findpwd_first_act: the presenter's clicks, focus, touch and text watchers, and
 * the buttons enabled from its flags. Dirty bits: 0x1 submitEnabled, 0x2 getCodeEnabled,
 * 0x4 passwordValid, 0x8 the presenter.
 */
public class FindPwdFirstBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout rootLayout;
    public final AppbarLayoutBinding titleBar;
    public final LinearLayout verifyLayout;
    public final EditText phoneEdit;
    public final EditText codeEdit;
    public final TimeButton codeButton;
    public final LinearLayout resetLayout;
    public final EditText passwordEdit;
    public final ImageView eyeImage;
    public final Button verifyButton;
    public final Button submitButton;
    private FindPwdPresenter mPresenter;
    /**
     * The listener objects are made once and re-pointed at each new presenter rather than created
     * on every pass.
     */
    private final SendCodeClickListener sendCodeListener = new SendCodeClickListener();
    private final VerifyClickListener verifyListener = new VerifyClickListener();
    private final SubmitClickListener submitListener = new SubmitClickListener();
    private final EyeClickListener eyeListener = new EyeClickListener();
    private final RootTouchListener touchListener = new RootTouchListener();
    private final EditFocusListener focusListener = new EditFocusListener();
    /**
     * All bits start set, and the constructor's invalidateAll then narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{1}, new int[]{R.layout.appbar_layout});
    }

    public FindPwdFirstBinding(DataBindingComponent bindingComponent, View root) {
        // Three observable slots, one for each presenter flag.
        super(bindingComponent, root, 3);
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleBar = (AppbarLayoutBinding) bindings[1];
        verifyLayout = (LinearLayout) bindings[2];
        verifyLayout.setTag(null);
        phoneEdit = (EditText) bindings[3];
        phoneEdit.setTag(null);
        codeEdit = (EditText) bindings[4];
        codeEdit.setTag(null);
        codeButton = (TimeButton) bindings[5];
        codeButton.setTag(null);
        resetLayout = (LinearLayout) bindings[6];
        resetLayout.setTag(null);
        passwordEdit = (EditText) bindings[7];
        passwordEdit.setTag(null);
        eyeImage = (ImageView) bindings[8];
        eyeImage.setTag(null);
        verifyButton = (Button) bindings[9];
        verifyButton.setTag(null);
        submitButton = (Button) bindings[10];
        submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The presenter bit alone is enough, since every button check below also tests 0x8 and
            // so refreshes all three.
            mDirtyFlags = 8;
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
        // Pending work in the included app bar counts as pending for the whole screen.
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 34) {
            setPresenter((FindPwdPresenter) variable);
            return true;
        }
        return false;
    }

    public void setPresenter(FindPwdPresenter mPresenter) {
        this.mPresenter = mPresenter;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public FindPwdPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // The slot number is the bit number: a change in slot 2 (passwordValid) sets 1 << 2 =
            // 0x4, which only the third check below tests.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /**
     * Registers the presenter's flag in the slot and tells whether it is set.
     */
    private boolean flag(int localFieldId, ObservableField<Boolean> field) {
        // Registering a null field stops observing the flag of the previous presenter in that
        // slot.
        updateRegistration(localFieldId, field);
        // A null field, or a null or false value, gives false, so the button is disabled.
        return field != null && Boolean.TRUE.equals(field.get());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FindPwdPresenter presenter = mPresenter;
        // 9 is 0x8 | 0x1, so this button is refreshed when either the presenter or slot 0 changes;
        // 10 and 12 do the same for slots 1 and 2.
        if ((dirtyFlags & 9) != 0) {
            verifyButton.setEnabled(flag(0, presenter == null ? null : presenter.submitEnabled));
        }
        if ((dirtyFlags & 10) != 0) {
            codeButton.setEnabled(flag(1, presenter == null ? null : presenter.getCodeEnabled));
        }
        if ((dirtyFlags & 12) != 0) {
            submitButton.setEnabled(flag(2, presenter == null ? null : presenter.passwordValid));
        }
        if ((dirtyFlags & 8) != 0) {
            // Listeners change only when the presenter does, because each one forwards to the
            // presenter it was last bound to.
            codeButton.setOnClickListener(sendCodeListener.bindViewModel(presenter));
            verifyButton.setOnClickListener(verifyListener.bindViewModel(presenter));
            submitButton.setOnClickListener(submitListener.bindViewModel(presenter));
            eyeImage.setOnClickListener(eyeListener.bindViewModel(presenter));
            rootLayout.setOnTouchListener(touchListener.bindViewModel(presenter));
            phoneEdit.setOnFocusChangeListener(focusListener.bindViewModel(presenter));
            // One focus listener serves all three edit fields, so the view passed to onFocusChange
            // is all that tells them apart.
            codeEdit.setOnFocusChangeListener(focusListener.bindViewModel(presenter));
            passwordEdit.setOnFocusChangeListener(focusListener.bindViewModel(presenter));
            // The text watchers come from the presenter's fields, so they are attached only when
            // there is a presenter.
            if (presenter != null) {
                BindingAdapters.setTextChangeListener(phoneEdit, presenter.phoneWatcher, presenter.inputs);
                BindingAdapters.setTextChangeListener(codeEdit, presenter.submitWatcher, presenter.inputs);
                // The new password is on the second step, so it is not among the inputs the
                // first step needs filled.
                BindingAdapters.setTextChangeListener(passwordEdit, presenter.passwordWatcher, null);
            }
        }
        // The app bar's pending bindings run after this screen's, in the same pass.
        titleBar.executePendingBindings();
    }

    public static FindPwdFirstBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check makes sure the view was inflated from user_findpwd_first_act before its
        // children are cast.
        if (!"layout/user_findpwd_first_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FindPwdFirstBinding(bindingComponent, view);
    }

    /**
     * bindViewModel returns null for a null presenter, so its result can be passed straight to
     * the view's setter to clear the listener.
     */
    public static class SendCodeClickListener implements View.OnClickListener {
        private FindPwdPresenter value;

        public SendCodeClickListener bindViewModel(FindPwdPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // While attached, this listener holds the presenter it was last bound to, because
            // binding a null presenter also detaches it from the view.
            value.onSendCodeClick(view);
        }
    }

    public static class VerifyClickListener implements View.OnClickListener {
        private FindPwdPresenter value;

        public VerifyClickListener bindViewModel(FindPwdPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onVerifyCodeClick(view);
        }
    }

    public static class SubmitClickListener implements View.OnClickListener {
        private FindPwdPresenter value;

        public SubmitClickListener bindViewModel(FindPwdPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onSubmitClick(view);
        }
    }

    public static class EyeClickListener implements View.OnClickListener {
        private FindPwdPresenter value;

        public EyeClickListener bindViewModel(FindPwdPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onTogglePasswordClick(view);
        }
    }

    public static class RootTouchListener implements View.OnTouchListener {
        private FindPwdPresenter value;

        public RootTouchListener bindViewModel(FindPwdPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // The presenter's answer is returned as is, which tells the view whether the touch was
            // consumed.
            return value.onTouch(view, event);
        }
    }

    public static class EditFocusListener implements View.OnFocusChangeListener {
        private FindPwdPresenter value;

        public EditFocusListener bindViewModel(FindPwdPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            value.onFocusChange(view, hasFocus);
        }
    }
}
