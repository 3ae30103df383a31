/*
 * Second registration step: it takes the phone and code from the launching intent and passes them,
 * with the binding, to a RegisterSecondHandler that drives the password screen.
 */
package com.rd.hdjf.module.user.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputFilter;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseActivity;
import com.rd.hdjf.utils.FilterUtils;

import unnamed.RegisterSecondBinding;
import unnamed.RegisterSecondHandler;

public class RegisterSecondAct extends BaseActivity {
    private RegisterSecondBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.user_register_second_act);
        // getStringExtra yields null when an extra is absent, so the handler may receive a null
        // phone or code.
        String phone = getIntent().getStringExtra("phone");
        String code = getIntent().getStringExtra("code");
        binding.setHandler(new RegisterSecondHandler(phone, code, binding));
        // setFilters replaces any existing filters; input must pass the password filter and is
        // capped at 16 characters.
        binding.passwordEdit.setFilters(new InputFilter[]{FilterUtils.passwordFilter(), new InputFilter.LengthFilter(16)});
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.register_set_password);
    }
}
