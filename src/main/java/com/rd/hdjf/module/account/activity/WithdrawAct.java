/*
 * Binds the withdraw layout with a CashWithdrawPresenter, which receives the binding, as its view
 * model. The title is set after the content so BaseActivity finds the layout's AppBar.
 */
package com.rd.hdjf.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseActivity;

import unnamed.AccountWithdrawBinding;
import unnamed.CashWithdrawPresenter;

/**
 * Withdraws cash from the balance to a bank card through the gateway (CashWithdrawPresenter).
 */
public class WithdrawAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountWithdrawBinding binding = DataBindingUtil.setContentView(this, R.layout.account_withdraw_act);
        binding.setViewModel(new CashWithdrawPresenter(binding));
        setTitle(R.string.withdraw_title);
    }
}
