/*
 * Shows a paged list of creditor offers and opens the detail screen for a tapped offer. The
 * refresh callback calls loadCreditors for both refresh and load-more, and onReset sets the page
 * counter back to zero. A tap sends users who are not logged in to the login screen. Otherwise the
 * offer's id, uuid and name go to the bond detail screen as intent extras. An empty first page
 * shows a prompt instead of rows.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.rd.hdjf.MyApplication;
import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseListAdapter;
import com.rd.hdjf.module.product.activity.BondDetailAct;
import com.rd.hdjf.module.product.model.CreditorMo;
import com.rd.hdjf.module.user.activity.LoginAct;
import com.rd.hdjf.network.api.ProductService;
import com.rd.hdjf.network.entity.ListMo;
import com.rd.hdjf.utils.ActivityNav;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

public class CreditorListViewModel extends BaseListAdapter<CreditorMo> {
    private int pageIndex = 0;

    @Override
    protected void onBindItem(ItemBinder itemBinder, int position, CreditorMo item) {
        itemBinder.bind(13, R.layout.product_creditor_list_item);
        itemBinder.setOnItemClickListener(new ItemBinder.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent;
                // The login check runs on every tap, so a user who logs in later can open details
                // without rebuilding the list.
                if (!MyApplication.getInstance().isLogin()) {
                    ActivityNav.start(LoginAct.class);
                } else {
                    intent = new Intent();
                    // The row is looked up by position in the shared items at tap time, so it
                    // reflects any later page loads.
                    CreditorMo creditor = items.get(position);
                    intent.putExtra("id", creditor.getId());
                    intent.putExtra("uuid", creditor.getUuid());
                    intent.putExtra("name", creditor.getName());
                    ActivityNav.startWithIntent(BondDetailAct.class, intent);
                }
            }
        });
    }

    public CreditorListViewModel() {
        // -1 starts the list with no row selected.
        selectedPosition = -1;

        refreshCallback.set(new RefreshCallback() {
            @Override
            public void onLoadMore(PtrClassicFrameLayout sender) {
                loadCreditors(sender);
            }

            @Override
            public void onReset() {
                pageIndex = 0;
            }

            @Override
            public void onRefresh(PtrFrameLayout sender) {
                loadCreditors(sender);
            }
        });
    }

    public void loadCreditors(PtrFrameLayout sender) {
        // The page number is incremented before the request, and a failed request steps it back.
        pageIndex++;
        ServiceFactory.create(ProductService.class).bondList(pageIndex)
                .enqueue(new LoadingApiCallback<ListMo<CreditorMo>>(sender) {
                    @Override
                    public void onSuccess(Call<ListMo<CreditorMo>> call,
                                          Response<ListMo<CreditorMo>> response) {
                        if (response.body().getList() != null) {

                            if (listState.isLoading())
                                listState.setLoading(false);
                            // The first page clears the old rows, so a refresh after onReset
                            // replaces the list rather than appending to it.
                            if (pageIndex == 1)
                                items.clear();
                            items.addAll(response.body().getList());

                            // Items can only be empty here after a first page with no rows, since
                            // later pages append to existing ones.
                            if (items.size() <= 0) {
                                listState.setPrompt(R.string.empty_product);
                            } else {
                                // When there are rows, the response tells the sender whether
                                // further pages exist.
                                response.body().isOver(sender);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ListMo<CreditorMo>> call, Throwable t) {
                        // The failed page is asked for again by the next load.
                        pageIndex--;
                        super.onFailure(call, t);
                    }
                });
    }
}
