/*
 * Handles the submit tap of the second registration step. It reads and trims the password from the
 * binding and shows a toast when it is empty or rejected by the validator. Otherwise it sends a
 * register request carrying the phone, the Base64 form of the password, the code and the device's
 * ack token. The call is tracked against the current screen, and a successful answer's token is
 * handed on to enter the main screen logged in.
 */
package unnamed;

import android.util.Base64;
import android.view.View;

import com.rd.hdjf.R;
import com.rd.hdjf.module.user.model.OauthTokenMo;
import com.rd.hdjf.module.user.model.dto.RegisterDTO;
import com.rd.hdjf.network.api.UserService;
import com.rd.hdjf.utils.DeviceUtil;
import com.rd.hdjf.utils.InputValidator;
import com.rd.hdjf.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Registration step 2: checks the password, registers the phone with its checked SMS code and
 * opens the app logged in.
 */
public class RegisterSecondHandler {
    private final String phone;
    private final String code;
    private final RegisterSecondBinding binding;

    public RegisterSecondHandler(String phone, String code, RegisterSecondBinding binding) {
        this.phone = phone;
        this.code = code;
        this.binding = binding;
    }

    public void onSubmitClick(View view) {
        // Because of the trim, a password made only of spaces counts as empty.
        String pwd = binding.passwordEdit.getText().toString().trim();
        if (pwd.isEmpty()) {
            ToastUtil.show(view.getContext().getString(R.string.register_pwd_notnull));
        } else if (!InputValidator.isPassword(pwd)) {
            ToastUtil.show(view.getContext().getString(R.string.register_pwd_err));
        } else {
            // Base64.DEFAULT ends the encoded text with a line break, and getBytes uses the
            // platform charset.
            RegisterDTO data = new RegisterDTO(phone, Base64.encodeToString(pwd.getBytes(), Base64.DEFAULT), code,
                    DeviceUtil.getAckToken(view.getContext()), "YOUR_ACK_APP_KEY");
            Call<OauthTokenMo> call = ServiceFactory.create(UserService.class).doRegister(data);
            // The call is tracked before enqueue, so it is cancelled if the screen closes before
            // the answer arrives.
            RequestTracker.track(call);
            call.enqueue(new LoadingApiCallback<OauthTokenMo>() {
                @Override
                public void onSuccess(Call<OauthTokenMo> call, Response<OauthTokenMo> response) {
                    AccountNavigator.enterMainAfterLogin(response.body());
                }
            });
        }
    }
}
