/*
 * Pages through the product list for a list screen and opens a product's detail screen when a row
 * is tapped. Pull-to-refresh and load-more both go through loadList, which raises pageIndex before
 * each request. onReset puts pageIndex back to 0, so the next request is page 1 and replaces the
 * rows instead of appending to them. Rows that need a login send a logged-out user to the login
 * screen instead of the detail.
 */
package unnamed;

import android.content.Intent;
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

public class FinancingAllListModel extends BaseListAdapter<FinanceListMo> {
    /**
     * Last page asked for. It is 0 right after construction or onReset, so the following request
     * asks for page 1.
     */
    private int pageIndex = 0;

    public FinancingAllListModel() {
        listType = -1;
        refreshCallback.set(new RefreshCallback() {
            @Override
            public void onLoadMore(PtrClassicFrameLayout frame) {
                loadList(frame);
            }

            @Override
            public void onReset() {
                pageIndex = 0;
            }

            @Override
            public void onRefresh(PtrFrameLayout frame) {
                loadList(frame);
            }
        });
    }


    @Override
    protected void onBindItem(ItemBinder binder, int position, FinanceListMo item) {
        binder.bind(13, R.layout.product_financing_list_item).setOnItemClickListener(new ItemBinder.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The login check is made only for rows that say they need a login. Every other
                // row opens the detail screen with its uuid and name.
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

    public void loadList(PtrFrameLayout frame) {
        ++pageIndex;
        // The second argument gets 4 here. FinancingListModel passes its tab value, 1 to 3, in the
        // same place.
        ServiceFactory.create(ProductService.class).investList(pageIndex, 4).enqueue(new LoadingApiCallback<ListMo<FinanceListMo>>(frame) {
            @Override
            public void onSuccess(Call<ListMo<FinanceListMo>> call, Response<ListMo<FinanceListMo>> response) {
                // A body with a null list leaves the rows and the loading state as they are, and
                // pageIndex keeps its raised value.
                if (response.body().getList() != null) {
                    if (listState.isLoading()) {
                        listState.setLoading(false);
                    }
                    // Page 1 is a fresh start: after onReset, 0 becomes 1 and the old rows are
                    // dropped. Pages 2, 3 and so on are appended after them.
                    if (pageIndex == 1) {
                        items.clear();
                    }
                    items.addAll(response.body().getList());
                    // The count is taken after merging, so the empty prompt shows only when there
                    // are no rows at all. The method then returns before isOver is called.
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
                pageIndex--;
                super.onFailure(call, t);
            }
        });
    }

}
