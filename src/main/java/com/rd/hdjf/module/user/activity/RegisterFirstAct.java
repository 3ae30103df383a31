/*
 * Two buttons drive the page. The code button checks the phone and asks the server for an SMS
 * code, starting its countdown only on success. The next button checks the phone and the code,
 * asks the server to verify them, and then opens RegisterSecondAct with both. Both paths share
 * phone(), which toasts the first problem it finds and returns null. Every call is tracked by
 * RequestTracker and answered through a LoadingApiCallback that overrides only onSuccess here.
 */
package com.rd.hdjf.module.user.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseActivity;
import com.rd.hdjf.network.api.UserService;
import com.rd.hdjf.utils.ActivityNav;
import com.rd.hdjf.utils.InputValidator;
import com.rd.hdjf.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Response;
import unnamed.LoadingApiCallback;
import unnamed.RegisterFirstBinding;
import unnamed.RequestTracker;
import unnamed.ServiceFactory;

/**
 * Registration step 1: the phone and the SMS code sent to it; once the code checks out,
 * RegisterSecondAct sets the password.
 */
public class RegisterFirstAct extends BaseActivity {
    /**
     * Kept as a field because the click handlers and onDestroy reach the views through it.
     */
    private RegisterFirstBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.user_register_first_act);
        binding.codeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCode();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set in onStart rather than onCreate, so the title and the back button are applied each
        // time the page starts again.
        setTitle(R.string.register);
        setLeftButton(R.drawable.appbar_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the countdown begun in sendCode when the page is destroyed.
        binding.codeButton.stop();
    }

    /**
     * The phone typed, or null after telling what is wrong with it.
     */
    private String phone() {
        // Trimmed first, so surrounding spaces never count; an empty phone and a malformed phone
        // each get their own toast.
        String phone = binding.phoneEdit.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtil.show(getString(R.string.register_phone_hint));
        } else if (!InputValidator.isPhone(phone)) {
            ToastUtil.show(getString(R.string.register_phone_err));
        } else {
            return phone;
        }
        // Reached only from the two error branches, after their toast.
        return null;
    }

    private void sendCode() {
        String phone = phone();
        if (phone == null) {
            return;
        }
        Call<String> call = ServiceFactory.create(UserService.class).getRegisterCode(phone);
        RequestTracker.track(call);
        call.enqueue(new LoadingApiCallback<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The countdown starts only in onSuccess, so a failed request does not start it.
                binding.codeButton.startCountdown();
                ToastUtil.show(getString(R.string.register_code_send));
            }
        });
    }

    private void checkCode() {
        final String phone = phone();
        // The code is read before the phone check, but a bad phone returns first, so phone errors
        // are always reported ahead of code errors.
        final String code = binding.codeEdit.getText().toString().trim();
        if (phone == null) {
            return;
        }
        if (!InputValidator.isCode(code)) {
            // An empty code and a malformed code get different messages; the empty case reuses a
            // string from the pay-password reset page.
            ToastUtil.show(getString(code.isEmpty() ? R.string.resetpaypwd_error_code1 : R.string.register_code_err));
            return;
        }
        Call<String> call = ServiceFactory.create(UserService.class).checkRegisterCode(phone, code);
        RequestTracker.track(call);
        call.enqueue(new LoadingApiCallback<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Intent intent = new Intent();
                intent.putExtra("phone", phone);
                intent.putExtra("code", code);
                ActivityNav.startWithIntent(RegisterSecondAct.class, intent);
            }
        });
    }
}
