/*
 * Keeps one fragment per tab and swaps them in the main_content container by hiding and showing,
 * not replacing, so a page keeps its state between visits. The constructor and the four click
 * handlers all go through showTab, which also recolors the tab labels.
 */
package com.rd.hdjf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.rd.hdjf.module.account.fragment.AccountFrag;
import com.rd.hdjf.module.homepage.fragment.HomeFrag;
import com.rd.hdjf.module.more.fragment.MoreFrag;

import unnamed.MainTabActBinding;
import unnamed.ProductListFragment;

/**
 * Switches the main screen between its four tabs; each tab's page is made once and kept.
 */
public class MainTabModel {
    private final FragmentActivity activity;
    private final MainTabActBinding binding;
    private final Fragment[] pages = {new HomeFrag(), new ProductListFragment(), new AccountFrag(), new MoreFrag()};
    /**
     * Starts at -1 so that the constructor's showTab(0) is not skipped as a repeat of the current
     * tab.
     */
    private int current = -1;

    public MainTabModel(FragmentActivity activity, MainTabActBinding binding) {
        this.activity = activity;
        this.binding = binding;
        showTab(0);
    }

    public void onTab1Click(View view) {
        showTab(0);
    }

    public void onTab2Click(View view) {
        showTab(1);
    }

    public void onTab3Click(View view) {
        showTab(2);
    }

    public void onTab4Click(View view) {
        showTab(3);
    }

    /**
     * Going from tab 0 to tab 2 for the first time hides page 0 and adds page 2, turns label 3 the
     * principal color and turns the others black. A click on the tab already shown returns at
     * once.
     */
    public void showTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        TextView[] tabs = {binding.tab1, binding.tab2, binding.tab3, binding.tab4};
        for (int i = 0; i < pages.length; i++) {
            if (i == index) {
                if (pages[i].isAdded()) {
                    transaction.show(pages[i]);
                } else {
                    transaction.add(R.id.main_content, pages[i]);
                }
            } else if (pages[i].isAdded()) {
                transaction.hide(pages[i]);
            }
            tabs[i].setTextColor(activity.getResources().getColor(i == index ? R.color.app_color_principal : R.color.text_black));
        }
        // commitNow applies the change before returning, so isAdded() is already true for this
        // page at the next switch.
        transaction.commitNow();
        current = index;
    }
}
