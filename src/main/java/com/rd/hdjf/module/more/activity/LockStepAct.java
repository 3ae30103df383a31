/*
 * Set-gesture screen. A LockStepModel is built around the pattern view and hint, and the again
 * button hands restarting to it. The static entry() lets other screens choose between setting and
 * changing a gesture.
 */
package com.rd.hdjf.module.more.activity;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseActivity;
import com.rd.hdjf.view.lock.LockPatternCache;

import unnamed.LockStepActBinding;
import unnamed.LockStepModel;

/**
 * Sets the gesture password.
 */
public class LockStepAct extends BaseActivity {

    /**
     * The screen the gesture entries open: modify once the user has saved a gesture, else set one.
     */
    public static Class<? extends Activity> entry() {
        // A null from load() means no gesture has been saved. A first visit gets LockStepAct; once
        // a gesture is saved, LockModifyAct.
        return LockPatternCache.load() == null ? LockStepAct.class : LockModifyAct.class;
    }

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
                // Restarting is left to the model; this screen keeps no state of its own.
                model.reset();
            }
        });
    }
}
