/*
 * Builds the screen in code: a vertical LinearLayout holding an app bar and a common recycler
 * view, each inflated straight into it. A FlowInvestRecordModel, built from the passed id and the
 * column titles, feeds the list, and it starts loading once bound.
 */
package com.rd.hdjf.module.product.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseActivity;

import unnamed.AppbarLayoutBinding;
import unnamed.CommonRecyclerViewBinding;
import unnamed.FlowInvestRecordModel;

/**
 * The investment records of one flow product ("id"), under an app bar.
 */
public class FlowInvestListAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // With attachToRoot true the bar is added to root, and it goes in first so that it sits
        // above the list.
        AppbarLayoutBinding bar = DataBindingUtil.inflate(getLayoutInflater(), R.layout.appbar_layout, root, true);
        bar.mAppBar.setTitle(R.string.invest_records);
        CommonRecyclerViewBinding list = DataBindingUtil.inflate(getLayoutInflater(), R.layout.common_recycler_view, root, true);
        // root becomes the content only after both children are in it.
        setContentView(root);
        // The id is read as a long, and a missing "id" extra gives 0.
        FlowInvestRecordModel model = new FlowInvestRecordModel(getIntent().getLongExtra("id", 0),
                getResources().getStringArray(R.array.flowInvestRecordTitles));
        list.setViewModel(model);
        list.executePendingBindings();
        model.loadList(list.refreshLayout);
    }
}
