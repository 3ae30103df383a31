/*
 * Pages through flow investment records into a list with one row layout. Refresh and load-more
 * both go to loadNextPage, which raises pageIndex before loadFlowRecords sends it. onReset puts
 * pageIndex back to 0, so the next load is page 1. Page 1 replaces the items and later pages
 * append. A failed page is taken back, so the next load asks for it again.
 */
package unnamed;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseListAdapter;
import com.rd.hdjf.module.product.model.FlowTenderMo;
import com.rd.hdjf.network.api.LogService;
import com.rd.hdjf.network.entity.ListMo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

public class FlowRecordListAdapter
    extends BaseListAdapter<Object> {
  /**
   * Last page asked for; 0 before any load.
   */
  private int pageIndex = 0;

  public FlowRecordListAdapter(String[] titles) {
    this.titles = titles;
    refreshCallback.set(new RefreshCallback() {

      @Override
      public void onLoadMore(PtrClassicFrameLayout ptrFrame) {
        loadNextPage(ptrFrame);
      }

      @Override
      public void onReset() {
        pageIndex = 0;
      }

      @Override
      public void onRefresh(PtrFrameLayout ptrFrame) {
        loadNextPage(ptrFrame);
      }
    });
  }

  @Override
  protected void onBindItem(ItemBinder binder, int position,
      Object item) {
    binder.bind(18, R.layout.account_flow_record_item).setVariable(18, item);
  }

  public void loadNextPage(PtrFrameLayout ptrFrame) {
    pageIndex++;
    loadFlowRecords(ptrFrame);
  }

  /**
   * Sends pageIndex as it stands, so it must already be raised; loadNextPage does that before
   * calling here.
   */
  public void loadFlowRecords(final PtrFrameLayout ptrFrame) {
    ServiceFactory.create(LogService.class)
        .flowInvestRecordList(
            pageIndex)
        .enqueue(
            new LoadingApiCallback<ListMo<FlowTenderMo>>(
                ptrFrame) {
              @Override
              public void onSuccess(
                  Call<ListMo<FlowTenderMo>> call,
                  Response<ListMo<FlowTenderMo>> response) {
                // A body without a list ends the callback with items and listState unchanged.
                if (response.body().getList() == null) {
                  return;
                }
                if (listState.isLoading()) {
                  listState.setLoading(false);
                }
                // After onReset and a refresh, pageIndex is 1 and the old rows are dropped; a
                // load-more then sends 2 and appends.
                if (pageIndex == 1) {
                  items.clear();
                }
                items.addAll(response.body().getList());
                // The empty prompt depends on the whole list staying empty, not on this page
                // alone.
                if (items.size() <= 0) {
                  listState.setPrompt(R.string.empty_invest);
                }
                else {
                  response.body().isOver(ptrFrame);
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
