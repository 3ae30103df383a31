/*
 * One record list binding is shared by four tabs. Selecting a tab binds that tab's adapter to the
 * list, and each adapter is loaded only the first time it is bound.
 */
package com.rd.hdjf.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseActivity;

import unnamed.AccountRecordListAdapter;
import unnamed.CommonRecyclerViewBinding;

/**
 * The user's recharge and withdraw records, investments and bought bonds, a tab each; a tab's first
 * page loads when it is first shown.
 */
public class MoneyRecordAct extends BaseActivity {
    /**
     * Made once per screen, so rows already loaded for a tab are still there when the user
     * switches away and comes back.
     */
    private final AccountRecordListAdapter[] adapters = {new AccountRecordListAdapter(0, null), new AccountRecordListAdapter(1, null),
            new AccountRecordListAdapter(2, null), new AccountRecordListAdapter(3, null)};
    private CommonRecyclerViewBinding list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_record_act);
        setTitle(R.string.money_record_title);
        list = DataBindingUtil.bind(findViewById(R.id.record_list));
        TabLayout tabs = (TabLayout) findViewById(R.id.record_tabs);
        // This screen shows the tab row of account_record_act; the other screens that use this
        // layout leave the row as the layout has it.
        tabs.setVisibility(View.VISIBLE);
        tabs.addTab(tabs.newTab().setText(R.string.recharge_title));
        tabs.addTab(tabs.newTab().setText(R.string.withdraw_title));
        tabs.addTab(tabs.newTab().setText(R.string.invest_records));
        tabs.addTab(tabs.newTab().setText(R.string.bought_bond_title));
        // Only a change of tab switches the list; reselecting the tab already shown does nothing.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                show(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The listener was added after the tabs, so the first tab's selection fired no callback;
        // the first list is shown here instead.
        show(0);
    }

    /**
     * Shows the records of the type (0 recharge, 1 withdraw, 2 investments, 3 bought bonds).
     */
    private void show(int type) {
        AccountRecordListAdapter adapter = adapters[type];
        // Read before setViewModel, because binding attaches the callback and getLayout is no
        // longer null afterwards. For example, showing tab 2 twice loads its records only the
        // first time.
        boolean first = adapter.getLayout() == null;
        list.setViewModel(adapter);
        list.executePendingBindings();
        if (first) {
            adapter.loadRecords(adapter.getLayout());
        }
    }
}
