/*
 * Reads name, uuid and id from the Intent and binds a BondDetailPresenter to the layout. It then
 * starts a refresh so the bond's figures load on open.
 */
package com.rd.hdjf.module.product.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseActivity;

import unnamed.BondDetailPresenter;
import unnamed.BondDetailViewHolder;

/**
 * A transferred bond on sale ("id", "uuid", titled "name"): its figures, calculator, records and
 * the way to buy it.
 */
public class BondDetailAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BondDetailViewHolder binding = DataBindingUtil.setContentView(this, R.layout.product_bond_detail_act);
        binding.titleBar.mAppBar.setTitle(getIntent().getStringExtra("name"));
        // uuid is the first argument and id the second, the reverse of BondTenderAct's order;
        // swapping them passes the wrong key.
        binding.setViewModel(new BondDetailPresenter(getIntent().getStringExtra("uuid"), getIntent().getStringExtra("id"), binding));
        binding.executePendingBindings();
        binding.refreshLayout.autoRefresh();
    }
}
