/*
 * Paged list adapter for bonds already transferred, with the same paging as SellingBondList.
 * Refresh and load-more both call loadSoldBonds, which raises pageIndex before each request. Page
 * 1 replaces the items and later pages append the returned entries unchanged. Tapping a row starts
 * TransferDetailAct through ActivityNav, passing transferType 0 and the tapped item, without
 * asking for a result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseListAdapter;
import com.rd.hdjf.module.account.activity.TransferDetailAct;
import com.rd.hdjf.module.account.model.TransferedMo;
import com.rd.hdjf.network.api.LogService;
import com.rd.hdjf.network.entity.ListMo;
import com.rd.hdjf.utils.ActivityNav;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

public class SoldBondList extends BaseListAdapter<TransferedMo> {
    /**
     * Last page requested. It is raised before each call and lowered on failure, so it stays in
     * step with what the server has returned.
     */
    private int pageIndex = 0;

    public SoldBondList() {
        refreshCallback.set(new RefreshCallback() {
            @Override
            public void onLoadMore(PtrClassicFrameLayout frame) {
                loadSoldBonds(frame);
            }

            @Override
            public void onReset() {
                // Back to 0 so the next load requests page 1, which replaces items instead of
                // appending.
                pageIndex = 0;
            }

            @Override
            public void onRefresh(PtrFrameLayout frame) {
                loadSoldBonds(frame);
            }
        });
    }

    /**
     * 绑定布局
     */
    @Override
    protected void onBindItem(ItemBinder binder, int index, TransferedMo item) {
        binder.bind(31, R.layout.account_transfered_list_item).setOnItemClickListener(new ItemBinder.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The position indexes items directly. transferType 0 goes with a TransferedMo,
                // while SellingBondList sends 1 with a TransferingMo.
                TransferedMo transfer = items.get(position);
                Intent intent = new Intent();
                intent.putExtra("transferType", 0);
                intent.putExtra("transfermo",transfer);
                ActivityNav.startWithIntent(TransferDetailAct.class,intent);
            }
        });
    }


    /**
     * 分页加载已转让债权列表
     */
    public void loadSoldBonds(final PtrFrameLayout frame) {

        // Raised before the call, so the request and the pageIndex == 1 check in onSuccess see the
        // same number. Example: the first load after a reset asks for page 1 and clears items.
        pageIndex++;
        ServiceFactory.create(LogService.class).soldBondList(pageIndex).enqueue(new LoadingApiCallback<ListMo<TransferedMo>>(frame) {
            @Override
            public void onSuccess(Call<ListMo<TransferedMo>> call, Response<ListMo<TransferedMo>> response) {
                // A null list leaves both items and the loading state unchanged.
                if (response.body().getList() != null) {
                    // The loading flag is cleared only when a list arrives.
                    if (listState.isLoading()) {
                        listState.setLoading(false);
                    }
                    if (pageIndex == 1) {
                        items.clear();
                    }
                    // Entries are appended as returned, with no listener attached, unlike
                    // SellingBondList.
                    items.addAll(response.body().getList());

                    // The empty prompt is set only when items is still empty after this page;
                    // otherwise the body's isOver is given the frame.
                    if (items.size() <= 0) {
                        listState.setPrompt(R.string.empty_record);
                    } else {
                        response.body().isOver(frame);
                    }
                }
            }

            @Override
            public void onFailure(Call<ListMo<TransferedMo>> call, Throwable t) {
                // The failed page is asked for again by the next load.
                pageIndex--;
                super.onFailure(call, t);
            }
        });
    }

}
