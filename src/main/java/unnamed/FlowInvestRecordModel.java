/*
 * Pages through the investment records of one flow product and binds each record to the record
 * list layout, with no click handling. Refresh and load-more both call loadList, which raises
 * pageIndex before asking for flowId's records. onReset returns pageIndex to 0, so the next answer
 * replaces the rows. A failed request lowers pageIndex again so the next load repeats that page.
 */
package unnamed;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseListAdapter;
import com.rd.hdjf.module.product.model.FlowTenderMo;
import com.rd.hdjf.network.api.ProductService;
import com.rd.hdjf.network.entity.ListMo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

public class FlowInvestRecordModel extends BaseListAdapter<FlowTenderMo> {
    private int pageIndex = 0;
    /**
     * Id of the flow product whose records are listed. It is sent to the server as a decimal
     * string.
     */
    private long flowId;


    public FlowInvestRecordModel(long flowId, String[] titles) {
        this.flowId = flowId;
        // Stores the titles in the field that the base adapter declares.
        this.titles=titles;
        refreshEnabled.set(false);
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
    protected void onBindItem(ItemBinder binder, int position, FlowTenderMo item) {
        binder.bind(18, R.layout.product_flow_invest_record_list_item);
    }

    /**
     * 投资记录列表
     */
    public void loadList(PtrFrameLayout frame) {
        ++pageIndex;
        // flowId goes first as a string, then the page number. This is the reverse of the order
        // investList uses.
        ServiceFactory.create(ProductService.class).flowInvestRecordList(String.valueOf(flowId), pageIndex).enqueue(new LoadingApiCallback<ListMo<FlowTenderMo>>(frame) {
            @Override
            public void onSuccess(Call<ListMo<FlowTenderMo>> call, Response<ListMo<FlowTenderMo>> response) {
                // A null list leaves the rows as they are, and pageIndex keeps its raised value.
                if (response.body().getList() != null) {
                    if (listState.isLoading()) {
                        listState.setLoading(false);
                    }
                    // Unlike the product lists, this has no empty prompt. For example, a first
                    // page with zero records clears the rows and goes straight on to isOver.
                    if (pageIndex == 1) {
                        items.clear();
                    }
                    items.addAll(response.body().getList());
                    response.body().isOver(frame);
                }
            }

            @Override
            public void onFailure(Call<ListMo<FlowTenderMo>> call, Throwable t) {
                // The failed page is asked for again by the next load.
                pageIndex--;
                super.onFailure(call, t);
            }
        });
    }
}
