/*
 * Titles the bar with the passed name and builds a FinancingDetailModel from the passed uuid and
 * the binding. The info row opens the product info through that model, and the first load starts
 * only after the bindings have been flushed.
 */
package com.rd.hdjf.module.product.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseActivity;

import unnamed.FinancingDetailModel;
import unnamed.ProductFinancingDetailActBinding;

/**
 * A financing product's detail (extras "uuid" and "name"), loaded on opening and on each pull.
 */
public class FinancingDetailAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProductFinancingDetailActBinding binding = DataBindingUtil.setContentView(this, R.layout.product_financing_detail_act);
        binding.includedAppBar.mAppBar.setTitle(getIntent().getStringExtra("name"));
        final FinancingDetailModel model = new FinancingDetailModel(getIntent().getStringExtra("uuid"), binding);
        binding.setViewModel(model);
        // Flushes pending bindings so that the views already show the model before the click
        // listener is attached and loading begins.
        binding.executePendingBindings();
        findViewById(R.id.financing_product_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.openProductInfo(v);
            }
        });
        // The model receives the refresh layout along with the first load request.
        model.loadDetail(binding.refreshLayout);
    }
}
