/*
 * Chooses the transfer's model type by "transferType" and gives it to TransferInfoAdapter for the
 * detail list; only an on-sale transfer shows the recall button.
 */
package com.rd.hdjf.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseActivity;
import com.rd.hdjf.module.account.model.TransferedMo;
import com.rd.hdjf.module.account.model.TransferingMo;

import unnamed.AccountNavigator;
import unnamed.TransferDetailActBinding;
import unnamed.TransferInfoAdapter;

/**
 * The details of one transfer ("transfermo"): on sale ("transferType" 1, which can be recalled,
 * closing with result 7) or sold (0).
 */
public class TransferDetailAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TransferDetailActBinding binding = DataBindingUtil.setContentView(this, R.layout.transfer_detail_act);
        binding.titleBar.mAppBar.setTitle(R.string.transfer_detail);
        // A missing "transferType" reads as 0, which takes the sold branch.
        if (getIntent().getIntExtra("transferType", 0) == 1) {
            // In this branch the extra must be a TransferingMo, and in the sold branch a
            // TransferedMo; a mismatch throws ClassCastException.
            final TransferingMo transfer = (TransferingMo) getIntent().getSerializableExtra("transfermo");
            binding.list.setViewModel(new TransferInfoAdapter(binding, transfer));
            binding.recallButton.setVisibility(View.VISIBLE);
            binding.recallButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The recall dialog gets the transfer's id and no result callback.
                    AccountNavigator.showRecallDialog(transfer.getId(), null);
                }
            });
        } else {
            binding.list.setViewModel(new TransferInfoAdapter(binding, (TransferedMo) getIntent().getSerializableExtra("transfermo")));
        }
        binding.executePendingBindings();
    }
}
