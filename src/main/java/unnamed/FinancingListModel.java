/*
 * Pages through the product list for one of three categories chosen from a tab bar, and remembers
 * the chosen tab by storing it in the app data. The constructor restores the stored tab,
 * highlights it and sets tabType. Refresh and load-more then go through loadInvestList, which
 * sends tabType as the category. onTabClick resets paging, switches the highlighted tab and loads
 * page 1 of the new category. Each request remembers the category it asked for, so a late answer
 * for an earlier tab neither fills the list nor changes the page count.
 */
package unnamed;

import android.content.Intent;
import android.databinding.ObservableInt;
import android.view.View;

import com.rd.hdjf.MyApplication;
import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseListAdapter;
import com.rd.hdjf.module.product.activity.FinancingDetailAct;
import com.rd.hdjf.module.product.model.FinanceListMo;
import com.rd.hdjf.module.user.activity.LoginAct;
import com.rd.hdjf.network.api.ProductService;
import com.rd.hdjf.network.entity.ListMo;
import com.rd.hdjf.utils.ActivityNav;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

public class FinancingListModel extends BaseListAdapter<FinanceListMo> {
    /**
     * Current category, set to 1, 2 or 3 by selectTab, and sent as the second argument of
     * investList.
     */
    public ObservableInt tabType = new ObservableInt(1);
    private int pageIndex = 0;
    /**
     * Binding that holds the three tab views. Their styles are changed directly by resetTabStyles
     * and selectTab.
     */
    private FinanceViewBinding tabBar;

    public FinancingListModel(final FinanceViewBinding tabBar) {
        this.tabBar = tabBar;

        // 恢复上次选中的产品分类，无效值时默认第一个
        if (MyApplication.getInstance().getAppData().productTab != -1 && MyApplication.getInstance().getAppData().productTab != 0 && MyApplication.getInstance().getAppData().productTab != 4) {
            tabType.set(MyApplication.getInstance().getAppData().productTab);
        } else {
            tabType.set(1);
        }
        if (tabType.get() == 1) {
            resetTabStyles();
            // selectTab decides by view id. shortTermTab must carry finance_tv_dqb, midTermTab
            // finance_tv_zqb and longTermTab finance_tv_cqb, or no tab is highlighted and nothing
            // is stored.
            selectTab(tabBar.shortTermTab);
        } else if (tabType.get() == 2) {
            resetTabStyles();
            selectTab(tabBar.midTermTab);
        } else if (tabType.get() == 3) {
            resetTabStyles();
            selectTab(tabBar.longTermTab);
        }
        // Set the same way in FinancingAllListModel; it is read by the base adapter.
        listType = -1;
        refreshCallback.set(new RefreshCallback() {
            @Override
            public void onLoadMore(PtrClassicFrameLayout frame) {
                loadInvestList(frame);
            }

            @Override
            public void onReset() {
                pageIndex = 0;
            }

            @Override
            public void onRefresh(PtrFrameLayout frame) {
                loadInvestList(frame);
            }
        });
    }

    @Override
    protected void onBindItem(ItemBinder binder, int position, FinanceListMo item) {
        binder.bind(13, R.layout.product_financing_list_item).setOnItemClickListener(new ItemBinder.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Rows that need a login send a logged-out user only to the login screen. Every
                // other tap opens the detail with the row's uuid and name.
                if (items.get(position).isLogonRequired() && !MyApplication.getInstance().isLogin()) {
                    ActivityNav.start(LoginAct.class);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("uuid", items.get(position).getUuid());
                    intent.putExtra("name", items.get(position).getName());
                    ActivityNav.startWithIntent(FinancingDetailAct.class, intent);
                }
            }
        });
    }

    /**
     * 分页加载产品列表
     */
    public void loadInvestList(PtrFrameLayout frame) {
        // Raised before the request. onTabClick and onReset set it to 0, so the next call asks for
        // page 1.
        ++pageIndex;
        // The category asked for: an answer that comes after a switch to another tab is dropped.
        final int type = tabType.get();
        ServiceFactory.create(ProductService.class).investList(pageIndex, type).enqueue(new LoadingApiCallback<ListMo<FinanceListMo>>(frame) {
            @Override
            public void onSuccess(Call<ListMo<FinanceListMo>> call, Response<ListMo<FinanceListMo>> response) {
                // A null list or a changed tab leaves the rows, the loading state and pageIndex
                // untouched.
                if (response.body().getList() != null && type == tabType.get()) {
                    if (listState.isLoading()) {
                        listState.setLoading(false);
                    }
                    // Page 1 replaces the rows of the previous category or of an earlier refresh.
                    // Later pages are appended.
                    if (pageIndex == 1) {
                        items.clear();
                    }
                    items.addAll(response.body().getList());
                    // With no rows at all, the empty-products prompt is shown and isOver is
                    // skipped.
                    if (items.size() <= 0) {
                        listState.setPrompt(R.string.empty_product);
                        return;
                    }
                    response.body().isOver(frame);
                }
            }

            @Override
            public void onFailure(Call<ListMo<FinanceListMo>> call, Throwable t) {
                // The failed page is asked for again by the next load.
                if (type == tabType.get()) {
                    // Only the current tab's page count is rolled back. For example, tab 1 has
                    // page 3 pending when the user switches to tab 2, which sets pageIndex to 0
                    // and then 1. Without the check, a late failure from tab 1 would drop
                    // pageIndex to 0.
                    pageIndex--;
                }
                super.onFailure(call, t);
            }
        });
    }

    /**
     * Paints all three tabs gray on the normal background, so that selectTab can then mark just
     * one of them.
     */
    private void resetTabStyles() {
        tabBar.shortTermTab.setTextColor(tabBar.getRoot().getResources().getColor(R.color.gray));
        tabBar.shortTermTab.setBackgroundDrawable(tabBar.getRoot().getResources().getDrawable(R.drawable.auto_setup_normal));
        tabBar.midTermTab.setTextColor(tabBar.getRoot().getResources().getColor(R.color.gray));
        tabBar.midTermTab.setBackgroundDrawable(tabBar.getRoot().getResources().getDrawable(R.drawable.auto_setup_normal));
        tabBar.longTermTab.setTextColor(tabBar.getRoot().getResources().getColor(R.color.gray));
        tabBar.longTermTab.setBackgroundDrawable(tabBar.getRoot().getResources().getDrawable(R.drawable.auto_setup_normal));
    }

    /**
     * Maps the view id to category 1, 2 or 3 and stores it in tabType and the app data. It then
     * paints that tab in the principal color on the checked background. An unlisted id leaves all
     * tabs reset and tabType unchanged.
     */
    private void selectTab(View view) {
        resetTabStyles();
        switch (view.getId()) {
            case R.id.finance_tv_dqb:
                tabType.set(1);
                // This saved value is what the constructor reads back to restore the tab.
                MyApplication.getInstance().getAppData().setProductTab(1);
                tabBar.shortTermTab.setTextColor(tabBar.getRoot().getResources().getColor(R.color.app_color_principal));
                tabBar.shortTermTab.setBackgroundDrawable(tabBar.getRoot().getResources().getDrawable(R.drawable.auto_setup_checked));
                break;
            case R.id.finance_tv_zqb:
                tabType.set(2);
                MyApplication.getInstance().getAppData().setProductTab(2);
                tabBar.midTermTab.setTextColor(tabBar.getRoot().getResources().getColor(R.color.app_color_principal));
                tabBar.midTermTab.setBackgroundDrawable(tabBar.getRoot().getResources().getDrawable(R.drawable.auto_setup_checked));
                break;
            case R.id.finance_tv_cqb:
                tabType.set(3);
                MyApplication.getInstance().getAppData().setProductTab(3);
                tabBar.longTermTab.setTextColor(tabBar.getRoot().getResources().getColor(R.color.app_color_principal));
                tabBar.longTermTab.setBackgroundDrawable(tabBar.getRoot().getResources().getDrawable(R.drawable.auto_setup_checked));
                break;
        }
    }

    /**
     * The order matters: pageIndex goes to 0 first, so the load after selectTab asks for page 1 of
     * the new category and clears the old rows on success.
     */
    public void onTabClick(View v) {
        pageIndex = 0;
        selectTab(v);
        // The frame comes from getLayout, because a tab click has none of its own.
        loadInvestList(getLayout());
    }
}
