/*
 * Binds the commission layout to CommissionViewModel and its nested record list to a list model
 * whose column titles come from chuangyeRecordTitles, then loads the records.
 */
package com.rd.hdjf.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseActivity;

import unnamed.ChuangyeRecordListViewModel;
import unnamed.CommissionViewModel;
import unnamed.HostView;

/**
 * The commission screen: claim or cash out the commission, share the invite link, and the
 * commission earned from each invited friend.
 */
public class CommissionAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HostView binding = DataBindingUtil.setContentView(this, R.layout.account_chuangye);
        binding.setViewModel(new CommissionViewModel(binding));
        ChuangyeRecordListViewModel records = new ChuangyeRecordListViewModel(getResources().getStringArray(R.array.chuangyeRecordTitles));
        // recordList is an included layout with its own binding, so the list model is set on it
        // directly.
        binding.recordList.setViewModel(records);
        binding.executePendingBindings();
        // The list is not pulled, so the screen loads it.
        records.loadRecords(records.getLayout());
        // Called after setContentView, so BaseActivity's search finds the layout's AppBar.
        setTitle(R.string.commission_title);
    }
}
