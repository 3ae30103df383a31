/*
 * Change-gesture screen. It hands the pattern view and its hint to a LockModifyModel, which reacts
 * to what is drawn. Unlike LockAct, it has a title and keeps the default back behaviour.
 */
package com.rd.hdjf.module.more.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseActivity;

import unnamed.LockModifyActBinding;
import unnamed.LockModifyModel;

/**
 * Changes the gesture password.
 */
public class LockModifyAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LockModifyActBinding binding = DataBindingUtil.setContentView(this, R.layout.lock_modify_act);
        binding.setModel(new LockModifyModel(this, binding.lockPattern, binding.lockModifyHint));
        setTitle(R.string.lock_modify_title);
    }
}
