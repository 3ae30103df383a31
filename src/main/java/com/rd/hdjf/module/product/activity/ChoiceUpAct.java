/*
 * Sets the layout and title, then hands the passed list and the preselected id to an
 * UpRateSelectViewModel bound to the layout, which does all choosing and returning.
 */
package com.rd.hdjf.module.product.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseActivity;
import com.rd.hdjf.module.account.model.UpRateMo;

import java.util.ArrayList;

import unnamed.ProductChoiceUpBinding;
import unnamed.UpRateSelectViewModel;

/**
 * Chooses one rate-up voucher of an investment ("upList"; "upID" the one already chosen) and
 * returns it.
 */
public class ChoiceUpAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProductChoiceUpBinding binding = DataBindingUtil.setContentView(this, R.layout.product_choice_up);
        binding.appBar.mAppBar.setTitle(R.string.investment_xzup);
        // The "upList" extra is cast without a check, so it must be an ArrayList of UpRateMo; if
        // "upID" is absent, the model receives null.
        binding.setViewModel(new UpRateSelectViewModel((ArrayList<UpRateMo>) getIntent().getSerializableExtra("upList"),
                getIntent().getStringExtra("upID")));
    }
}
