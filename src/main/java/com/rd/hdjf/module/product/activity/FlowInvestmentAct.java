/*
 * Builds a FlowInvestViewModel from the passed uuid, the product detail, the purchase start and
 * the binding, then binds it and flushes. Everything that happens after the screen opens is
 * handled by that model.
 */
package com.rd.hdjf.module.product.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseActivity;
import com.rd.hdjf.module.product.model.FlowDetailMO;
import com.rd.hdjf.module.product.model.FlowInitMo;

import unnamed.FlowInvestViewModel;
import unnamed.ProductFlowinvestmentActBinding;

/**
 * Buys copies of a flow product ("uuid", "productdetail") from what the purchase starts with
 * ("investdetail").
 */
public class FlowInvestmentAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProductFlowinvestmentActBinding binding = DataBindingUtil.setContentView(this, R.layout.product_flowinvestment_act);
        binding.titleBar.mAppBar.setTitle(R.string.investment_title);
        // Both serializable extras are cast without a check, so the caller must send a
        // FlowDetailMO under "productdetail" and a FlowInitMo under "investdetail", or null.
        binding.setViewModel(new FlowInvestViewModel(getIntent().getStringExtra("uuid"),
                (FlowDetailMO) getIntent().getSerializableExtra("productdetail"),
                (FlowInitMo) getIntent().getSerializableExtra("investdetail"), binding));
        binding.executePendingBindings();
    }
}
