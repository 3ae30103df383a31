package com.rd.hdjf;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.hdjf.common.ui.BaseActivity;

import unnamed.MainTabActBinding;

/**
 * The launcher: home, products, account and more, one tab each.
 */
public class MainAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainTabActBinding binding = DataBindingUtil.setContentView(this, R.layout.main_tab_act);
        binding.setModel(new MainTabModel(this, binding));
        binding.executePendingBindings();
    }
}
