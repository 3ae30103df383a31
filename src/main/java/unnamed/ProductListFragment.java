/*
 * Builds the product tab pager. The title array is picked from two ProductConfig switches, child
 * fragments are added in a fixed order, and the starting page is chosen from the app's productTab.
 * Title index i must name fragment i.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.hdjf.MyApplication;
import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseFragment;
import com.rd.hdjf.common.ui.TabPagerAdapter;
import com.rd.hdjf.utils.ProductConfig;

/**
 * 产品列表，按开关包含定期标和流转标
 */

public class ProductListFragment extends BaseFragment {
    CommonViewPagerBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_view_pager, container, false);
        TabPagerAdapter adapter;
        // There are four cases: bond and flow on use productListTitles, bond only uses
        // productListTitles1, flow only uses productListTitles2, and neither uses
        // productListNoBondTitles.
        if (ProductConfig.isBondOpen()) {
            if (ProductConfig.isFlowOpen()) {
                adapter = new TabPagerAdapter(getResources().getStringArray(R.array.productListTitles), getChildFragmentManager());
            } else {
                adapter = new TabPagerAdapter(getResources().getStringArray(R.array.productListTitles1), getChildFragmentManager());
            }
        } else {
            if (ProductConfig.isFlowOpen()) {
                adapter = new TabPagerAdapter(getResources().getStringArray(R.array.productListTitles2), getChildFragmentManager());
            } else {
                adapter = new TabPagerAdapter(getResources().getStringArray(R.array.productListNoBondTitles), getChildFragmentManager());
            }
        }
        // The first two pages are always ProductFragment and FinanceFragment. A loan page follows
        // if flow is on, then a bond page if bond is on, which gives 2 to 4 pages. For example,
        // bond only gives Product, Finance, BondList.
        adapter.fragments.add(new ProductFragment());
        adapter.fragments.add(new FinanceFragment());
        if (ProductConfig.isFlowOpen()) {
            adapter.fragments.add(new ProductLoanFragment());
        }
        if (ProductConfig.isBondOpen()) {
            adapter.fragments.add(new BondListFragment());
        }
        binding.setAdapter(adapter);
        binding.executePendingBindings();
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The limit is the page count minus one, so every page stays loaded. For example, 4 pages
        // gives a limit of 3.
        binding.viewPager.setOffscreenPageLimit(adapter.fragments.size() - 1);
        binding.titleBar.mAppBar.setTitle(R.string.product_list_title);
        binding.titleBar.mAppBar.setBackOption(false);
        // A productTab of 1, 2 or 3 opens page 1, the finance list. A productTab of 4 opens page
        // 2, which is the loan page when flow is on and the bond list when only bond is on. Any
        // other value leaves page 0.
        if (MyApplication.getInstance().getAppData().productTab == 1
                || MyApplication.getInstance().getAppData().productTab == 2
                || MyApplication.getInstance().getAppData().productTab == 3) {
            binding.viewPager.setCurrentItem(1);
        } else if(MyApplication.getInstance().getAppData().productTab == 4) {
            binding.viewPager.setCurrentItem(2);
        }
        return binding.getRoot();
    }
}
