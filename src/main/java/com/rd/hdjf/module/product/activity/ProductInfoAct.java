/*
 * Puts three fragments into a TabPagerAdapter whose titles come from a string array, binds the
 * adapter to the pager and links the tabs to it. The fragments get no arguments here, so the
 * extras stay on this activity's Intent.
 */
package com.rd.hdjf.module.product.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseActivity;
import com.rd.hdjf.common.ui.TabPagerAdapter;

import unnamed.BorrowUploadsFragment;
import unnamed.BorrowerDetailFragment;
import unnamed.CommonViewPagerBinding;
import unnamed.WebViewFragment;

/**
 * A product's information in three tabs: its facts, the borrower's documents and the borrower's
 * checks. The tabs read the extras ("uuid", "isFlow", "isBondDetail", "borrowId").
 */
public class ProductInfoAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonViewPagerBinding binding = DataBindingUtil.setContentView(this, R.layout.common_view_pager);
        TabPagerAdapter adapter = new TabPagerAdapter(getResources().getStringArray(R.array.productInfoTitles), getSupportFragmentManager());
        // The fragments are added in tab order, which must line up with the order of
        // productInfoTitles.
        adapter.fragments.add(new WebViewFragment());
        adapter.fragments.add(new BorrowUploadsFragment());
        adapter.fragments.add(new BorrowerDetailFragment());
        binding.setAdapter(adapter);
        binding.executePendingBindings();
        // Linked after executePendingBindings, so the pager already has its adapter when the tabs
        // are built from it.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.titleBar.mAppBar.setTitle(R.string.product_info);
    }
}
