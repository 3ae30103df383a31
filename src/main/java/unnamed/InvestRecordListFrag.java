/*
 * Shows a paged list of investment records for one product. isInvestRecord decides whether they
 * come from the invest record request or the bond record request. Load-more and refresh both go
 * through loadPage, and pageIndex tracks the last requested page. onReset returns it to 0, page 1
 * replaces the items and later pages append.
 */
package unnamed;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseListAdapter;
import com.rd.hdjf.module.product.model.InvestRecordMo;
import com.rd.hdjf.network.api.ProductService;
import com.rd.hdjf.network.entity.ListMo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

public class InvestRecordListFrag extends BaseListAdapter<InvestRecordMo> {
    private int pageIndex = 0;
    private String productId;
    private String bondId;
    /**
     * Fixed in the constructor. bondId is sent only with the bond record request.
     */
    private boolean isInvestRecord;

    public InvestRecordListFrag(String productId, String bondId, boolean isInvestRecord, String[] titles) {
        this.productId = productId;
        this.bondId = bondId;
        this.isInvestRecord = isInvestRecord;

        this.titles = titles;
        // Refreshing is turned off through refreshEnabled, yet the callback still handles refresh
        // and reset.
        refreshEnabled.set(false);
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
    protected void onBindItem(ItemBinder itemBinder, final int position, InvestRecordMo product) {
        itemBinder.bind(18, R.layout.product_invest_record_list_item);
    }

    public void loadPage(final PtrFrameLayout ptr) {
        // Example: after onReset the first call asks for page 1 with productId, and also with
        // bondId when isInvestRecord is false.
        pageIndex++;
        Call<ListMo<InvestRecordMo>> call;
        if(isInvestRecord)
            call = ServiceFactory.create(ProductService.class).investRecordList(productId, pageIndex);
        else
            call = ServiceFactory.create(ProductService.class).bondRecordList(productId, bondId, pageIndex);

        call.enqueue(new LoadingApiCallback<ListMo<InvestRecordMo>>(ptr) {
            @Override
            public void onSuccess(Call<ListMo<InvestRecordMo>> call, Response<ListMo<InvestRecordMo>> response) {
                // A null list leaves the items and the loading flag unchanged. No empty prompt is
                // set here, so an empty first page just leaves the list empty.
                if (response.body().getList() != null) {
                    if (listState.isLoading())
                        listState.setLoading(false);
                    if (pageIndex == 1) items.clear();
                    items.addAll(response.body().getList());
                    response.body().isOver(ptr);
                }
            }

            @Override
            public void onFailure(Call<ListMo<InvestRecordMo>> call, Throwable t) {
                // The failed page is asked for again by the next load.
                pageIndex--;
                super.onFailure(call, t);
            }
        });
    }
}
