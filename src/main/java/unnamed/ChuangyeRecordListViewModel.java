package unnamed;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseListAdapter;
import com.rd.hdjf.module.product.model.ChuangyeRecordMo;
import com.rd.hdjf.network.api.ProductService;
import com.rd.hdjf.network.entity.ListMo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shows a paged list of records that grows by loading more pages. The refresh callback drives
 * loadRecords, and onReset sets the page counter back so the next load starts over from page one.
 * Each success either replaces the items (page one) or appends to them, and hands the end-of-list
 * decision to the response.
 */
public class ChuangyeRecordListViewModel extends BaseListAdapter<ChuangyeRecordMo> {
    /**
     * Holds the last page requested; it is 0 before any load, so the first request asks for page
     * 1.
     */
    private int pageIndex = 0;

    public ChuangyeRecordListViewModel(String[] tabTitles) {
        titles = tabTitles;
        // Pull-to-refresh is switched off, so new pages arrive through load-more, which calls
        // loadRecords.
        refreshEnabled.set(false);

        refreshCallback.set(new RefreshCallback() {
            @Override
            public void onLoadMore(PtrClassicFrameLayout sender) {
                loadRecords(sender);
            }

            @Override
            public void onReset() {
                pageIndex = 0;
            }

            @Override
            public void onRefresh(PtrFrameLayout sender) {
                loadRecords(sender);
            }

        });
    }

    @Override
    protected void onBindItem(ItemBinder itemBinder, int position, ChuangyeRecordMo item) {
        itemBinder.bind(18, R.layout.chuangye_record_list_item);
    }

    public void loadRecords(PtrFrameLayout sender) {
        // The counter goes up before the request, so onFailure steps it back to keep it in line
        // with the items shown.
        pageIndex++;
        ServiceFactory.create(ProductService.class).chuangyeRecordList(pageIndex)
                .enqueue(new LoadingApiCallback<ListMo<ChuangyeRecordMo>>(sender) {
                    @Override
                    public void onSuccess(Call<ListMo<ChuangyeRecordMo>> call,
                                          Response<ListMo<ChuangyeRecordMo>> response) {
                        if (response.body().getList() != null) {
                            if (listState.isLoading())
                                listState.setLoading(false);
                            // Page 1 replaces the list so that a reset followed by a load does not
                            // keep old rows; later pages append.
                            if (pageIndex == 1)
                                items.clear();
                            items.addAll(response.body().getList());

                            // The response decides, through the sender, whether more pages remain.
                            response.body().isOver(sender);
                        }
                    }

                    @Override
                    public void onFailure(Call<ListMo<ChuangyeRecordMo>> call, Throwable t) {
                        // The failed page is asked for again by the next load.
                        pageIndex--;
                        super.onFailure(call, t);
                    }
                });
    }
}
