/*
 * Binds a LockModel to the pattern view and its hint, so the model reacts to the gesture drawn.
 */
package com.rd.hdjf.module.more.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseActivity;

import unnamed.LockActBinding;
import unnamed.LockModel;

/**
 * The unlock screen over the app while a gesture is set. Back leaves the app rather than
 * revealing it.
 */
public class LockAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LockActBinding binding = DataBindingUtil.setContentView(this, R.layout.lock_act);
        binding.setModel(new LockModel(this, binding.lockPattern, binding.lockHint));
        binding.executePendingBindings();
    }

    @Override
    public void onBackPressed() {
        // Sends the whole task behind other apps instead of finishing, so this screen is still on
        // top when the app comes back.
        moveTaskToBack(true);
    }
}
