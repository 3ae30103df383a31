/*
 * More tab built from its binding. It titles the app bar without a back option and wires two rows
 * to screens. It holds no data, so each tap decides its destination at that moment.
 */
package com.rd.hdjf.module.more.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.hdjf.MyApplication;
import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseFragment;
import com.rd.hdjf.module.more.activity.FeedbackAct;
import com.rd.hdjf.module.more.activity.LockStepAct;
import com.rd.hdjf.module.user.activity.LoginAct;
import com.rd.hdjf.utils.ActivityNav;

import unnamed.MoreFragBinding;

/**
 * The more tab: feedback and the gesture lock settings (login first when logged out).
 */
public class MoreFrag extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MoreFragBinding binding = DataBindingUtil.inflate(inflater, R.layout.more_frag, container, false);
        binding.titleBar.mAppBar.setTitle(R.string.tab_more);
        binding.titleBar.mAppBar.setBackOption(false);
        binding.feedbackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Feedback opens whether or not the user is logged in.
                ActivityNav.start(FeedbackAct.class);
            }
        });
        binding.lockView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked on every tap, so logging in or out changes the destination. When logged
                // in, entry() picks the set or modify screen depending on whether a gesture is
                // saved.
                ActivityNav.start(MyApplication.getInstance().isLogin() ? LockStepAct.entry() : LoginAct.class);
            }
        });
        return binding.getRoot();
    }
}
