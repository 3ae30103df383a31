package com.rd.hdjf.module.more.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseActivity;

import unnamed.LockStepActBinding;
import unnamed.LockStepModel;

/**
 * Sets the gesture password.
 */
public class LockStepAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LockStepActBinding binding = DataBindingUtil.setContentView(this, R.layout.lock_step_act);
        final LockStepModel model = new LockStepModel(this, binding.lockPattern, binding.lockSetupHint);
        binding.setModel(model);
        setTitle(R.string.lock_setup_title);
        binding.lockSetupAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.reset();
            }
        });
    }
}
