/*
 * Builds a BondTenderViewModel from the Intent's keys and the bond data, prepares its input state,
 * then binds it and applies the bindings at once.
 */
package com.rd.hdjf.module.product.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseActivity;
import com.rd.hdjf.module.product.model.BondMo;
import com.rd.hdjf.module.product.model.BondTenderMo;

import unnamed.BondTenderBinding;
import unnamed.BondTenderViewModel;

/**
 * Buying part or all of a transferred bond: the amount, what it earns, and payment at the gateway.
 */
public class BondTenderAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BondTenderBinding binding = DataBindingUtil.setContentView(this, R.layout.product_bondtender_act);
        binding.titleBar.mAppBar.setTitle(R.string.bond_tender_title);
        // Besides the three keys, it takes the bond and its tender terms as Serializable extras. A
        // missing extra gives null, and the cast passes null on.
        BondTenderViewModel viewModel = new BondTenderViewModel(getIntent().getStringExtra("id"), getIntent().getStringExtra("uuid"),
                getIntent().getStringExtra("borrowId"), (BondMo) getIntent().getSerializableExtra("bonddetail"),
                (BondTenderMo) getIntent().getSerializableExtra("bondtenderdetail"), binding);
        // Before the amount is watched: a locked amount is written formatted, which the watcher can't read.
        viewModel.initInputState();
        // Bound only after initInputState, so the binding starts from the prepared state.
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }
}
