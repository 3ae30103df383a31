/*
 * Builds an InvestViewModel from the passed uuid, the product and the investment start, binds it,
 * and asks it to check the minimum amount. The model is kept in a field because results of pages
 * started from here are forwarded to it.
 */
package com.rd.hdjf.module.product.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseActivity;
import com.rd.hdjf.module.product.model.FinancingMo;
import com.rd.hdjf.module.product.model.InvestmentMo;

import unnamed.InvestViewModel;
import unnamed.ProductInvestmentBinding;

/**
 * The invest page of a product (extras "uuid", "productdetail", "investdetail"). The vouchers
 * chosen come back here; so does the gateway's answer.
 */
public class InvestmentAct extends BaseActivity {
    /**
     * Set in onCreate, and onActivityResult relies on it being set.
     */
    private InvestViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProductInvestmentBinding binding = DataBindingUtil.setContentView(this, R.layout.product_investment_act);
        binding.appBar.mAppBar.setTitle(R.string.investment_title);
        viewModel = new InvestViewModel(getIntent().getStringExtra("uuid"), (FinancingMo) getIntent().getSerializableExtra("productdetail"),
                (InvestmentMo) getIntent().getSerializableExtra("investdetail"), binding);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        // Called only after executePendingBindings, so the check runs against views that already
        // show the model.
        viewModel.checkMinAmount();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the model whatever its request code, and the model tells the
        // results apart.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }
}
