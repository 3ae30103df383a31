/*
 * Sets the title from the passed name and builds a FlowDetailModel from the uuid and the binding.
 * It flushes the bindings, then starts the first load.
 */
package com.rd.hdjf.module.product.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseActivity;

import unnamed.FlowDetailHost;
import unnamed.FlowDetailModel;

/**
 * A flow product ("uuid"), titled with its name ("name"); its detail loads on opening and on
 * each pull.
 */
public class FlowDetailAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FlowDetailHost binding = DataBindingUtil.setContentView(this, R.layout.product_flow_detail_act);
        binding.titleBar.mAppBar.setTitle(getIntent().getStringExtra("name"));
        binding.setViewModel(new FlowDetailModel(getIntent().getStringExtra("uuid"), binding));
        binding.executePendingBindings();
        // The model is read back from the binding, so this is the same instance set two lines
        // above.
        binding.getViewModel().loadDetail(binding.refreshLayout);
    }
}
