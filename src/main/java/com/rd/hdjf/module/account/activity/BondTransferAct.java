/*
 * Binds the transfer form and titles its bar. It then hands the binding and the holding passed in
 * the intent to BondTransferViewModel.
 */
package com.rd.hdjf.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseActivity;
import com.rd.hdjf.module.account.model.TransferMo;

import unnamed.BondEditBinding;
import unnamed.BondTransferViewModel;

/**
 * Putting one of the user's holdings ("transfermo") up for transfer: amount, discount rate and the
 * transfer agreement. Closes with result 6 once the bond is on sale.
 */
public class BondTransferAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BondEditBinding binding = DataBindingUtil.setContentView(this, R.layout.account_do_transfer_act);
        binding.titleBar.mAppBar.setTitle(R.string.transfer_title);
        // The "transfermo" extra must be a TransferMo; any other serializable type throws
        // ClassCastException here.
        binding.setTransferVm(new BondTransferViewModel(binding, (TransferMo) getIntent().getSerializableExtra("transfermo")));
        binding.executePendingBindings();
    }
}
