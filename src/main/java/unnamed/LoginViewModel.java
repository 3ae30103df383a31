/*
 * View model for the login form. A click validates the phone and password, Base64-encodes the
 * password and sends the login request. Success hands the token to AccountNavigator.refreshLogin,
 * which stores it and closes the screen. An API error instead shows a dialog offering password
 * recovery. A text watcher keeps loginEnabled in step with the password rules and with whether
 * every field in inputs is filled.
 */
package unnamed;

import android.text.InputType;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.rd.hdjf.R;
import com.rd.hdjf.module.user.activity.ForgetAct;
import com.rd.hdjf.module.user.activity.RegisterFirstAct;
import com.rd.hdjf.module.user.model.OauthTokenMo;
import com.rd.hdjf.network.api.UserService;
import com.rd.hdjf.utils.ActivityNav;
import com.rd.hdjf.utils.InputValidator;
import com.rd.hdjf.utils.TextWatcherHelper.TextChangeListener;
import com.rd.hdjf.utils.ToastUtil;

import java.util.LinkedList;

import retrofit2.Call;
import retrofit2.Response;

public class LoginViewModel {
    private LoginBinding binding;
    private KeyboardHelper keyboardHelper;

    public LoginViewModel(LoginBinding binding) {
        this.binding = binding;
        keyboardHelper = new KeyboardHelper(binding.formLayout, binding.rootLayout);
        keyboardHelper.prepareHide();
    }


    public void onLoginClick(View view) {
        String phone = binding.phoneEdit.getText().toString().trim();
        // The phone is only checked for being non-empty here; no format check is applied before
        // login.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(binding.getRoot().getContext().getString(R.string.register_phone_notnull));
        } else {
            String password = binding.passwordEdit.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                ToastUtil.show(binding.getRoot().getContext().getString(R.string.register_pwd_notnull));
            } else if (!InputValidator.isPassword(password)) {
                ToastUtil.show(binding.getRoot().getContext().getString(R.string.register_pwd_err));
            } else {
                // Encoded the same way as a password reset: default-charset bytes with
                // Base64.DEFAULT, whose output ends in a newline.
                String encodedPassword = new String(Base64.encode(password.getBytes(), Base64.DEFAULT));
                doLogin(phone, encodedPassword);
            }
        }
    }
    public void doLogin(String phone, String password) {
        Call<OauthTokenMo> httpResultCall = ServiceFactory.create(UserService.class).doLogin(phone,password);

        RequestTracker.track(httpResultCall);
        httpResultCall.enqueue(new LoadingApiCallback<OauthTokenMo>() {

            @Override
            public void onSuccess(Call<OauthTokenMo> call, Response<OauthTokenMo> response) {
                // refreshLogin stores the token and finishes the login activity, which shows
                // whatever screen lies beneath it.
                AccountNavigator.refreshLogin(response.body());
            }

            @Override
            public void onFailure(Call<OauthTokenMo> call, Throwable e) {
                // Only ApiException failures get the find-password dialog; other errors get
                // nothing further from this override.
                if (e instanceof ApiException) {
                    ApiException ade = (ApiException) e;
                    ade.apiExceptionCode(ade.getCode());
                    // The dialog's find-password button opens ForgetAct; passing true as clearLock
                    // has no effect inside showForgetPwdDialog.
                    AccountNavigator.showForgetPwdDialog(ade.getMsg(),true);
                }
            }
        });
    }
    public void onForgetClick(View view) {
        ActivityNav.start(ForgetAct.class);
    }


    public void onRegisterClick(View view) {
        ActivityNav.start(RegisterFirstAct.class);
    }
    public void onFocusChange(View view, boolean hasFocus) {
        keyboardHelper.show(view, hasFocus);
    }
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return keyboardHelper.hide(view);
    }
    private boolean passwordVisible = false;
    /**
     * passwordVisible holds the state before the tap and is flipped after the input type and icon
     * have been swapped.
     */
    public void onTogglePasswordClick(View view) {
        if(passwordVisible){
            binding.eyeImage.setImageDrawable(binding.getRoot().getResources().getDrawable(R.drawable.eyes_close));
            binding.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }else{
            binding.passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.eyeImage.setImageDrawable(binding.getRoot().getResources().getDrawable(R.drawable.eyes_visible));
        }

        passwordVisible = !passwordVisible;
    }

    public TextChangeListener submitWatcher = new TextChangeListener() {
        @Override
        public void onTextChanged(String s) {
            // Login is enabled only when the trimmed password passes isPassword and is 8 to 16
            // characters long, and every field in inputs is filled. For example, a 7-character
            // password disables it even when all fields have text.
            if(!InputValidator.isPassword(binding.passwordEdit.getText().toString().trim())){
                loginEnabled.set(false);
                loginEnabled.notifyChange();
            }else if(binding.passwordEdit.getText().toString().trim().length() > 16 || binding.passwordEdit.getText().toString().trim().length() < 8){
                loginEnabled.set(false);
                loginEnabled.notifyChange();
            }else{
                loginEnabled.set(InputValidator.allFilled(inputs));
                loginEnabled.notifyChange();
            }

        }
    };
    /**
     * 必须将输入框添加到集合中，否则验证不通过！！！
     */
    public LinkedList<EditText> inputs = new LinkedList<>();

    public android.databinding.ObservableField<Boolean> loginEnabled = new android.databinding.ObservableField<>(false);

}
