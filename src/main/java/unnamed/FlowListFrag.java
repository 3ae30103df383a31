/*
 * Shows a paged list of flow products with pull-to-refresh and load-more, and sends both through
 * loadPage. pageIndex holds the last page requested. onReset sets it to 0 so the next load fetches
 * page 1, which replaces the items, and later pages are appended. Tapping an item opens its detail
 * screen for a logged-in user and the login screen otherwise.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.rd.hdjf.MyApplication;
import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseListAdapter;
import com.rd.hdjf.module.product.activity.FlowDetailAct;
import com.rd.hdjf.module.product.model.FlowDetailMO;
import com.rd.hdjf.module.user.activity.LoginAct;
import com.rd.hdjf.network.api.ProductService;
import com.rd.hdjf.network.entity.ListMo;
import com.rd.hdjf.utils.ActivityNav;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

public class FlowListFrag extends BaseListAdapter<FlowDetailMO> {
    /**
     * Starts at 0, so the first loadPage asks for page 1.
     */
    private int pageIndex = 0;

    public FlowListFrag() {
        //设置分割线
        listType = -1;
        //设置下拉刷新
        refreshCallback.set(new RefreshCallback() {
            @Override
            public void onLoadMore(PtrClassicFrameLayout ptr) {
                loadPage(ptr);
            }

            @Override
            public void onReset() {
                pageIndex = 0;
            }

            @Override
            public void onRefresh(PtrFrameLayout ptr) {
                loadPage(ptr);
            }
        });
    }

    @Override
    protected void onBindItem(ItemBinder itemBinder, final int position, FlowDetailMO product) {
        // The clicked item is read from items using the listener's own position argument, which
        // hides the outer position parameter.
        itemBinder.bind(13, R.layout.product_flow_list_item).setOnItemClickListener(new ItemBinder.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Login is checked at tap time, so a user who logs in later gets the detail screen
                // on the next tap.
                if (!MyApplication.getInstance().isLogin()) {
                    ActivityNav.start(LoginAct.class);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("uuid", items.get(position).getUuid());
                    intent.putExtra("name", items.get(position).getName());
                    ActivityNav.startWithIntent(FlowDetailAct.class, intent);
                }
            }
        });
    }

    /**
     * Example: after onReset, two calls ask for pages 1 and 2. The page 1 response clears the old
     * items before adding its own, and the page 2 response appends to them.
     */
    public void loadPage(final PtrFrameLayout ptr) {
        pageIndex++;
        ServiceFactory.create(ProductService.class).flowList(pageIndex).enqueue(new LoadingApiCallback<ListMo<FlowDetailMO>>(ptr) {
            @Override
            public void onSuccess(Call<ListMo<FlowDetailMO>> call, Response<ListMo<FlowDetailMO>> response) {
                // A null list leaves the items and the loading flag untouched.
                if (response.body().getList() != null) {
                    if (listState.isLoading())
                        listState.setLoading(false);
                    if (pageIndex == 1) items.clear();
                    items.addAll(response.body().getList());
                    // The empty prompt appears only when nothing is left after adding the page.
                    // Otherwise isOver is given ptr together with the list.
                    if (items.size() <= 0) {
                        listState.setPrompt(R.string.empty_product);
                    } else {
                        response.body().isOver(ptr);
                    }
                }
            }

            @Override
            public void onFailure(Call<ListMo<FlowDetailMO>> call, Throwable t) {
                // The failed page is asked for again by the next load.
                pageIndex--;
                super.onFailure(call, t);
            }
        });
    }
}
