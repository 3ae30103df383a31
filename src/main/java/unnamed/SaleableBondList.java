/*
 * Feeds the saleable-bond list. The pull-to-refresh callbacks reset and advance a page counter,
 * and each load asks the log service for the next page. Page 1 replaces the items, and later pages
 * append to them. An empty result shows the empty-record prompt; otherwise the response body is
 * handed the frame to judge whether more pages remain. Tapping a row opens the transfer screen
 * with that row's item.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseListAdapter;
import com.rd.hdjf.module.account.activity.BondTransferAct;
import com.rd.hdjf.module.account.model.TransferMo;
import com.rd.hdjf.network.api.LogService;
import com.rd.hdjf.network.entity.ListMo;
import com.rd.hdjf.utils.ActivityNav;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Paged list of the user's holdings that can be put up for transfer; a tap opens the sale form.
 */
public class SaleableBondList extends BaseListAdapter<TransferMo> {
    /**
     * The last page asked for. It is 0 before the first load, so the first load asks for page 1.
     */
    private int pageIndex = 0;

    public SaleableBondList() {
        refreshCallback.set(new RefreshCallback() {
            @Override
            public void onLoadMore(PtrClassicFrameLayout frame) {
                loadSaleableBonds(frame);
            }

            @Override
            public void onReset() {
                // After a reset the next load asks for page 1, whose answer replaces the items
                // instead of appending to them.
                pageIndex = 0;
            }

            @Override
            public void onRefresh(PtrFrameLayout frame) {
                loadSaleableBonds(frame);
            }
        });
    }

    @Override
    protected void onBindItem(ItemBinder binder, int index, TransferMo item) {
        binder.bind(31, R.layout.account_can_transfer_list_item).setOnItemClickListener(new ItemBinder.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent();
                // The item is looked up by position at click time, so it matches the list as it
                // stands then.
                intent.putExtra("transfermo", items.get(position));
                ActivityNav.startWithIntent(BondTransferAct.class, intent);
            }
        });
    }

    private void loadSaleableBonds(final PtrFrameLayout frame) {
        pageIndex++;
        ServiceFactory.create(LogService.class).saleableBondList(pageIndex).enqueue(new LoadingApiCallback<ListMo<TransferMo>>(frame) {
            @Override
            public void onSuccess(Call<ListMo<TransferMo>> call, Response<ListMo<TransferMo>> response) {
                listState.setLoading(false);
                // For example, a refresh after three loaded pages asks for page 1 and clears the
                // old rows before adding the new ones.
                if (pageIndex == 1) {
                    items.clear();
                }
                // A null list in the answer adds nothing, but the empty check below still runs.
                if (response.body().getList() != null) {
                    items.addAll(response.body().getList());
                }
                if (items.isEmpty()) {
                    listState.setPrompt(R.string.empty_record);
                } else {
                    // Only a non-empty list reaches isOver, which is handed the frame.
                    response.body().isOver(frame);
                }
            }

            @Override
            public void onFailure(Call<ListMo<TransferMo>> call, Throwable t) {
                // The failed page is asked for again by the next load.
                pageIndex--;
                super.onFailure(call, t);
            }
        });
    }
}
