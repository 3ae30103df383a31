/*
 * Runs a two-step password reset screen. In the verify step, send-code asks the server for an SMS
 * code and starts the countdown on success, and verify checks the code and then swaps in the reset
 * layout. The successful verify response also supplies a sessionId, which the final reset call
 * sends along with the phone and the Base64-encoded new password. Text watchers keep the
 * observable button flags up to date. Those flags read the inputs list, which the screen must fill
 * with its edit fields.
 */
package unnamed;

import android.text.InputType;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.rd.hdjf.R;
import com.rd.hdjf.network.api.UserService;
import com.rd.hdjf.network.entity.HttpResult;
import com.rd.hdjf.utils.ActivityNav;
import com.rd.hdjf.utils.InputValidator;
import com.rd.hdjf.utils.TextWatcherHelper.TextChangeListener;
import com.rd.hdjf.utils.ToastUtil;

import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class FindPwdPresenter {

    private FindPwdFirstBinding binding;
    /**
     * Stays null until a verify request succeeds and its body is parsed; resetPassword sends
     * whatever value it holds at that moment.
     */
    private String sessionId;
    private KeyboardHelper keyboardHelper;

    public FindPwdPresenter(FindPwdFirstBinding binding) {
        this.binding = binding;
        binding.passwordEdit.setFilters(InterestCalc.inputFilters());
        // The keyboard helper starts out tracking verifyLayout; onBackClick and verifyFindPwdCode
        // later call moveTo to switch it between the two layouts.
        keyboardHelper = new KeyboardHelper(binding.verifyLayout, binding.rootLayout);
        keyboardHelper.prepareHide();
    }


    public void onSendCodeClick(View view) {
        String phone = binding.phoneEdit.getText().toString().trim();
        // Checks run in order: a blank phone gets the hint toast, a malformed one gets the error
        // toast, and only a valid number reaches the network.
        if (phone.isEmpty()) {
            ToastUtil.show(view.getContext().getString(R.string.register_phone_hint));
        } else if (!InputValidator.isPhone(phone)) {
            ToastUtil.show(view.getContext().getString(R.string.register_phone_err));
        } else {
            requestFindPwdCode(phone);
        }
    }


    public void onVerifyCodeClick(View view) {
        String phone = binding.phoneEdit.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtil.show(view.getContext().getString(R.string.register_phone_hint));
        } else if (!InputValidator.isPhone(phone)) {
            ToastUtil.show(view.getContext().getString(R.string.register_phone_err));
        } else {
            String code = binding.codeEdit.getText().toString().trim();
            // A blank code is reported separately from a code that fails the InputValidator.isCode
            // format check.
            if (code.equals("")) {
                ToastUtil.show(view.getContext().getString(R.string.resetpaypwd_error_code1));
            } else {
                if (!InputValidator.isCode(code)) {
                    ToastUtil.show(view.getContext().getString(R.string.register_code_err));
                } else {
                    verifyFindPwdCode(phone, code);
                }
            }
        }
    }


    public void onSubmitClick(View view) {
        String password = binding.passwordEdit.getText().toString().trim();
        // The phone is not validated again here, because the reset step reuses the number already
        // checked during the verify step.
        String phone = binding.phoneEdit.getText().toString().trim();

        if (password.isEmpty()) {
            ToastUtil.show(view.getContext().getString(R.string.register_pwd_notnull));
        } else if (!InputValidator.isPassword(password)) {
            ToastUtil.show(view.getContext().getString(R.string.register_pwd_err));
        } else {
            // The password is sent Base64-encoded using the platform default charset. With
            // Base64.DEFAULT the encoded text ends in a newline, and it is sent with that newline.
            resetPassword(phone, Base64.encodeToString(password.getBytes(), Base64.DEFAULT));
        }
    }


    public void onTogglePasswordClick(View view) {
        // passwordVisible holds the state before the tap. If the password is showing, the field
        // goes back to masked text with the closed-eye icon; otherwise the visible-password type
        // is set. The flag is flipped afterwards.
        if(passwordVisible){
            binding.eyeImage.setImageDrawable(binding.getRoot().getResources().getDrawable(R.drawable.eyes_close));
            binding.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }else{
            binding.passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.eyeImage.setImageDrawable(binding.getRoot().getResources().getDrawable(R.drawable.eyes_visible));
        }

        passwordVisible = !passwordVisible;
    }
    public void onBackClick() {
        // On the reset step, where verifyLayout is GONE, back returns to the verify step and its
        // title instead of closing the screen; on the verify step it finishes the activity.
        if (binding.verifyLayout.getVisibility() == View.GONE) {
            keyboardHelper.moveTo(binding.verifyLayout);
            binding.verifyLayout.setVisibility(View.VISIBLE);
            binding.resetLayout.setVisibility(View.GONE);
            binding.titleBar.mAppBar.setTitle(R.string.findpwd_title);
        } else {
            ActivityNav.finishCurrent();
        }
    }
    public void onFocusChange(View view, boolean hasFocus) {
        keyboardHelper.show(view, hasFocus);
    }
    public boolean onTouch(View view, MotionEvent motionEvent)
    {
        // The helper's result becomes the return value of onTouch, which tells Android whether the
        // touch was consumed.
        return keyboardHelper.hide(view);
    }

    private boolean passwordVisible = false;

    public TextChangeListener submitWatcher = new TextChangeListener() {
        @Override
        public void onTextChanged(String s) {
            // Submit is enabled only when the code has exactly 6 characters, the phone exactly 11,
            // and every field in inputs is filled.
            if(binding.codeEdit.getText().length() == 6 && binding.phoneEdit.getText().length() ==11){
                submitEnabled.set(InputValidator.allFilled(inputs));
                // notifyChange forces a refresh of bound views even when set stored the same
                // value.
                submitEnabled.notifyChange();
            } else {
                submitEnabled.set(false);
                submitEnabled.notifyChange();
            }

        }
    };

    /**
     * 必须将输入框添加到集合中，否则验证不通过！！！
     */
    public LinkedList<EditText> inputs = new LinkedList<>();

    public android.databinding.ObservableField<Boolean> submitEnabled = new android.databinding.ObservableField<>(false);
    public android.databinding.ObservableField<Boolean> getCodeEnabled = new android.databinding.ObservableField<>(false);

    public TextChangeListener phoneWatcher = new TextChangeListener() {
        @Override
        public void onTextChanged(String s) {
            // While the code countdown runs, the get-code flag is left as it is and only the
            // submit flag below is updated.
            if(!binding.codeButton.isCounting()){
                // The number must be 11 characters long, start with 1, and have a second digit
                // other than 0, 1, 2, 6 or 9. For example, 13912345678 passes, and 12345678901
                // fails on its second digit.
                if(binding.phoneEdit.getText().length()==11&&binding.phoneEdit.getText().toString().substring(0, 1).equals("1")&&
                        !(binding.phoneEdit.getText().toString().substring(1, 2).equals("0")||binding.phoneEdit.getText().toString().substring(1, 2).equals("1")||binding.phoneEdit.getText().toString().substring(1, 2).equals("2")|| binding.phoneEdit.getText().toString().substring(1, 2).equals("6")||binding.phoneEdit.getText().toString().substring(1, 2).equals("9"))) {
                    // The length check above guarantees the text is not empty, so this sets true.
                    getCodeEnabled.set(!TextUtils.isEmpty(binding.phoneEdit.getText()));
                    getCodeEnabled.notifyChange();
                }else {
                    getCodeEnabled.set(false);
                    getCodeEnabled.notifyChange();
                    // The early return skips the submit update, so submitEnabled keeps its
                    // previous value while the phone fails this check.
                    return;
                }
            }
            if(binding.codeEdit.getText().length() == 6 && binding.phoneEdit.getText().length() ==11){
                submitEnabled.set(InputValidator.allFilled(inputs));
                submitEnabled.notifyChange();
            } else {
                submitEnabled.set(false);
                submitEnabled.notifyChange();
            }
        }
    };

    public android.databinding.ObservableField<Boolean> passwordValid = new android.databinding.ObservableField<>(false);
    public TextChangeListener passwordWatcher = new TextChangeListener() {
        @Override
        public void onTextChanged(String s) {
            // Checks the raw text passed to the watcher, without the trimming that onSubmitClick
            // applies.
            passwordValid.set(InputValidator.isPassword(s));
            passwordValid.notifyChange();
        }
    };

    private void requestFindPwdCode(String phone) {
        Call<String> call = ServiceFactory.create(UserService.class).getFindPwdCode(phone);
        RequestTracker.track(call);
        call.enqueue(new LoadingApiCallback<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The countdown starts only after the server accepts the request, so a failed send
                // leaves the button usable.
                binding.codeButton.startCountdown();
                ToastUtil.show(ActivityNav.currentActivity().getString(R.string.register_code_send));
            }
        });
    }

    private void verifyFindPwdCode(String phone, String code) {
        Call<HttpResult> call = ServiceFactory.create(UserService.class).checkFindPwdCode(phone, code);
        RequestTracker.track(call);
        call.enqueue(new LoadingApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // The layouts are switched before the body is parsed, so the reset step appears
                // even if parsing fails.
                keyboardHelper.moveTo(binding.resetLayout);
                binding.verifyLayout.setVisibility(View.GONE);
                binding.resetLayout.setVisibility(View.VISIBLE);
                binding.titleBar.mAppBar.setTitle(R.string.findpwd_setpwd);
                try {
                    JSONObject json = new JSONObject(response.body().getBody());
                    // The id is read from resData.sessionId in the JSON body; on a JSONException
                    // the stack trace is printed and sessionId keeps its old value.
                    sessionId = json.getJSONObject("resData").getString("sessionId");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void resetPassword(String phone, String password) {
        Call<HttpResult> call = ServiceFactory.create(UserService.class).resetPwd(phone, password, sessionId);
        RequestTracker.track(call);
        call.enqueue(new LoadingApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtil.show(response.body().getResMsg());
                // Closes the screen after showing the server's message.
                ActivityNav.finishCurrent();
            }
        });
    }
}
