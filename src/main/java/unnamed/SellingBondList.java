/*
 * Paged list adapter for bonds that are being transferred. onReset sets pageIndex back to 0, and
 * both refresh and load-more call loadSellingBonds, which raises pageIndex before each request.
 * Page 1 replaces the items and later pages append, with upDataListener attached to each item.
 * Tapping a row opens TransferDetailAct for a result, passing transferType 1 and the tapped item.
 */
package unnamed;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseListAdapter;
import com.rd.hdjf.module.account.activity.TransferDetailAct;
import com.rd.hdjf.module.account.model.TransferingMo;
import com.rd.hdjf.network.api.LogService;
import com.rd.hdjf.network.entity.ListMo;
import com.rd.hdjf.utils.ResultCallback;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

public class SellingBondList extends BaseListAdapter<TransferingMo> {
    /**
     * Number of the last page requested. 0 means nothing has been requested yet; it is raised
     * before each request and lowered again on failure.
     */
    private int pageIndex = 0;
    private Fragment fragment;
    private ResultCallback<Boolean> upDataListener;
    public SellingBondList(Fragment fragment,ResultCallback<Boolean> upDataListener) {
        this.fragment = fragment;
        this.upDataListener = upDataListener;
        refreshCallback.set(new RefreshCallback() {
            @Override
            public void onLoadMore(PtrClassicFrameLayout frame) {
                loadSellingBonds(frame);
            }

            @Override
            public void onReset() {
                pageIndex = 0;
            }

            @Override
            public void onRefresh(PtrFrameLayout frame) {
                loadSellingBonds(frame);
            }
        });
    }

    /**
     * 绑定布局
     */
    @Override
    protected void onBindItem(ItemBinder binder, int index, TransferingMo item) {
        // Started through the fragment, so the result comes back to that fragment's
        // onActivityResult with request code 7.
        binder.bind(31, R.layout.account_transfering_list_item).setOnItemClickListener(new ItemBinder.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                TransferingMo transfer = items.get(position);
                Intent intent = new Intent(fragment.getActivity(), TransferDetailAct.class);
                intent.putExtra("transferType", 1);
                intent.putExtra("transfermo",transfer);
                fragment.startActivityForResult(intent, 7);
            }
        });
    }


    /**
     * 分页加载转让中债权列表
     */
    public void loadSellingBonds(final PtrFrameLayout frame) {

        // Raised before the call, so the request and the pageIndex == 1 check in onSuccess see the
        // same number. Example: after onReset the next load asks for page 1 and clears items, and
        // a load-more after that asks for page 2 and appends.
        pageIndex++;
        ServiceFactory.create(LogService.class).sellingBondList(pageIndex).enqueue(new LoadingApiCallback<ListMo<TransferingMo>>(frame) {
            @Override
            public void onSuccess(Call<ListMo<TransferingMo>> call, Response<ListMo<TransferingMo>> response) {
                // A null list leaves both items and the loading state unchanged.
                if (response.body().getList() != null) {
                    // The loading flag is cleared only when a list arrives.
                    if (listState.isLoading()) {
                        listState.setLoading(false);
                    }
                    if (pageIndex == 1) {
                        items.clear();
                    }
                    for (TransferingMo transferingMo : response.body().getList()) {
                        // Attached before the item enters items, so every row shown from this
                        // list carries the listener.
                        transferingMo.setUpDataListener(upDataListener);
                        items.add(transferingMo);
                    }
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
            public void onFailure(Call<ListMo<TransferingMo>> call, Throwable t) {
                // The failed page is asked for again by the next load.
                pageIndex--;
                super.onFailure(call, t);
            }
        });
    }

}
