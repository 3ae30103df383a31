/*
 * Builds the home tab from its data-binding layout. The view model is created around the binding
 * and bound to it. The app bar and the content tap are then set up, and a refresh starts so data
 * loads as soon as the view exists.
 */
package com.rd.hdjf.module.homepage.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseFragment;

import unnamed.HomeFragBinding;
import unnamed.HomeViewModel;

/**
 * The home tab: banners, the newest product and the entry blocks; loads as it opens.
 */
public class HomeFrag extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomeFragBinding binding = DataBindingUtil.inflate(inflater, R.layout.home_frag, container, false);
        final HomeViewModel viewModel = new HomeViewModel(binding);
        binding.setViewModel(viewModel);
        // Applies the bindings immediately instead of on the next frame, so the views are bound
        // before the app bar and listener are configured.
        binding.executePendingBindings();
        binding.appbarBinding.mAppBar.setTitle(R.string.tab_home);
        binding.appbarBinding.mAppBar.setBackOption(false);
        binding.llHomeContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap opens the product only once financing holds data; before the first load
                // finishes, taps do nothing.
                if (viewModel.financing.get() != null) {
                    viewModel.onBuyClick(v);
                }
            }
        });
        // Starts the first load as the tab opens, without waiting for the user to pull.
        binding.refreshLayout.autoRefresh();
        return binding.getRoot();
    }
}
