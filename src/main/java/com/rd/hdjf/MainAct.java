/*
 * Sets up the main screen. The tab bar layout gets a MainTabModel, which shows the home tab as
 * soon as it is built. Then a fresh launch with a saved gesture opens the lock screen on top.
 */
package com.rd.hdjf;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.hdjf.common.ui.BaseActivity;
import com.rd.hdjf.module.more.activity.LockAct;
import com.rd.hdjf.utils.ActivityNav;
import com.rd.hdjf.view.lock.LockPatternCache;

import unnamed.MainTabActBinding;

/**
 * The launcher: home, products, account and more, one tab each.
 */
public class MainAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainTabActBinding binding = DataBindingUtil.setContentView(this, R.layout.main_tab_act);
        // The binding must exist before the model, because the model's constructor reads the
        // binding's tab views.
        binding.setModel(new MainTabModel(this, binding));
        binding.executePendingBindings();
        // Opening the app (not coming back to it from a screen) asks for the user's gesture.
        if (savedInstanceState == null && !getIntent().hasExtra("isShow") && LockPatternCache.load() != null) {
            ActivityNav.start(LockAct.class);
        }
    }
}
