/*
 * Hosts the first step of password recovery: the layout is inflated through data binding, and a
 * FindPwdPresenter built from that binding handles the screen. The app bar back button and the
 * hardware back key both go to the presenter's onBackClick. The binding's codeButton is stopped
 * when the activity is destroyed.
 */
package com.rd.hdjf.module.user.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseActivity;

import unnamed.FindPwdFirstBinding;
import unnamed.FindPwdPresenter;

public class ForgetAct extends BaseActivity {
    /**
     * Assigned in onCreate; onStart, onDestroy and onKeyDown all read it afterwards.
     */
    private FindPwdFirstBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.user_findpwd_first_act);
        binding.setPresenter(new FindPwdPresenter(binding));
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.findpwd_title);
        setLeftButton(R.drawable.appbar_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.getPresenter().onBackClick();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.codeButton.stop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            binding.getPresenter().onBackClick();
            // Returning true consumes the back key, so the default finish does not run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
