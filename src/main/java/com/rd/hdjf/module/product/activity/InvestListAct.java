/*
 * Reads a flag and ids from the Intent and builds one InvestRecordListFrag for either kind of
 * record list. It binds that list and loads its first page.
 */
package com.rd.hdjf.module.product.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseActivity;

import unnamed.CommonRecyclerViewBinding;
import unnamed.InvestRecordListFrag;

/**
 * The investments in a product (extra "id"), or with "isInvestRecord" false the purchases of a
 * bond (extras "id", the bond, and "uuid").
 */
public class InvestListAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.invest_records);
        CommonRecyclerViewBinding binding = DataBindingUtil.setContentView(this, R.layout.common_recycler_view);
        // A missing flag defaults to true, so a caller that sends only "id" gets a product's
        // records.
        boolean isInvestRecord = getIntent().getBooleanExtra("isInvestRecord", true);
        String id = getIntent().getStringExtra("id");
        // The first argument is id for product records and uuid otherwise, while id is always
        // second; for example flag false, id "9" and uuid "u" give ("u", "9", false, titles).
        InvestRecordListFrag adapter = new InvestRecordListFrag(isInvestRecord ? id : getIntent().getStringExtra("uuid"), id, isInvestRecord,
                getResources().getStringArray(R.array.investRecordTitles));
        binding.setViewModel(adapter);
        binding.executePendingBindings();
        adapter.loadPage(binding.refreshLayout);
    }
}
