/*
 * Binds the shared record layout to a FlowRecordListAdapter and asks for its first page.
 */
package com.rd.hdjf.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseActivity;

import unnamed.CommonRecyclerViewBinding;
import unnamed.FlowRecordListAdapter;

/**
 * The user's flow investments.
 */
public class MyFlowRecordAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_record_act);
        setTitle(R.string.my_flow_record_title);
        CommonRecyclerViewBinding list = DataBindingUtil.bind(findViewById(R.id.record_list));
        FlowRecordListAdapter adapter = new FlowRecordListAdapter(null);
        list.setViewModel(adapter);
        list.executePendingBindings();
        // Called after executePendingBindings, so getLayout returns the frame the binding attached
        // rather than null.
        adapter.loadNextPage(adapter.getLayout());
    }
}
