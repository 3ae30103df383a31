/*
 * Shows the login screen by inflating its layout through data binding and attaching a
 * LoginViewModel built from that binding; the title is set again each time the activity starts.
 */
package com.rd.hdjf.module.user.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseActivity;

import unnamed.LoginBinding;
import unnamed.LoginViewModel;

public class LoginAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginBinding binding = DataBindingUtil.setContentView(this, R.layout.user_login_act);
        binding.setViewModel(new LoginViewModel(binding));
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.login_btn_login);
    }
}
