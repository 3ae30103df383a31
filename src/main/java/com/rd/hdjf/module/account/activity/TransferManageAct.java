/*
 * Builds a pager of three TransferListFragment pages, types 0 to 2, titled from creditorListTitles
 * in the same order, and ties the tab row to the pager.
 */
package com.rd.hdjf.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseActivity;
import com.rd.hdjf.common.ui.TabPagerAdapter;

import unnamed.CommonViewPagerBinding;
import unnamed.TransferListFragment;

/**
 * The user's bond transfers in three tabs: saleable, selling and sold.
 */
public class TransferManageAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonViewPagerBinding binding = DataBindingUtil.setContentView(this, R.layout.common_view_pager);
        binding.titleBar.mAppBar.setTitle(R.string.transfer_manage);
        TabPagerAdapter adapter = new TabPagerAdapter(getResources().getStringArray(R.array.creditorListTitles), getSupportFragmentManager());
        for (int type = 0; type < 3; type++) {
            adapter.fragments.add(TransferListFragment.of(type));
        }
        binding.setAdapter(adapter);
        binding.executePendingBindings();
        // Runs after the bindings, so the pager already has the adapter the tabs read their titles
        // from.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // With three pages, a limit of 2 keeps every page alive from any position.
        binding.viewPager.setOffscreenPageLimit(2);
    }
}
