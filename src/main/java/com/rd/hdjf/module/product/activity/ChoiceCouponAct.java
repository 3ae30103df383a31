/*
 * Coupon chooser. It reads the coupon list, the rate and amount that cap them, and the
 * already-chosen ids from the Intent, and gives them all to a CouponSelectViewModel bound to the
 * layout.
 */
package com.rd.hdjf.module.product.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseActivity;
import com.rd.hdjf.module.account.model.CouponMo;

import java.util.ArrayList;

import unnamed.CouponSelectViewModel;
import unnamed.ProductChoiceCouponBinding;

/**
 * Chooses the red envelopes of an investment ("couponList", capped by "tenderRedEnvelopeRate" of
 * "tenderMoney"; "redstring" the ids already chosen) and returns them.
 */
public class ChoiceCouponAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProductChoiceCouponBinding binding = DataBindingUtil.setContentView(this, R.layout.product_choice_coupon);
        binding.appBar.mAppBar.setTitle(R.string.investment_xzhb);
        Intent intent = getIntent();
        // The list cast is unchecked, so the extra must be an ArrayList of CouponMo; it travels
        // because CouponMo is Serializable. A missing rate becomes 0, and missing strings arrive
        // as null.
        binding.setViewModel(new CouponSelectViewModel((ArrayList<CouponMo>) intent.getSerializableExtra("couponList"),
                intent.getDoubleExtra("tenderRedEnvelopeRate", 0), intent.getStringExtra("tenderMoney"), intent.getStringExtra("redstring")));
    }
}
