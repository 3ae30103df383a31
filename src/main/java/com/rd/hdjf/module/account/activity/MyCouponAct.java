/*
 * The coupon list comes from one unpaged request. loadCoupons fetches all red envelopes and
 * replaces the rows, both on opening and after an exchange made from a row's dialog succeeds.
 */
package com.rd.hdjf.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseActivity;
import com.rd.hdjf.common.ui.BaseListAdapter;
import com.rd.hdjf.module.account.model.CouponMo;
import com.rd.hdjf.network.api.ProductService;
import com.rd.hdjf.utils.ResultCallback;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import unnamed.AccountNavigator;
import unnamed.ApiCallback;
import unnamed.CommonRecyclerViewBinding;
import unnamed.ItemBinder;
import unnamed.ServiceFactory;

/**
 * The user's red envelopes; a tap on one offers to exchange it into the balance.
 */
public class MyCouponAct extends BaseActivity {
    /**
     * Each row gets the coupon item layout and a click listener that opens the exchange dialog for
     * that row's coupon id.
     */
    private final BaseListAdapter<CouponMo> coupons = new BaseListAdapter<CouponMo>() {
        @Override
        protected void onBindItem(ItemBinder binder, int position, final CouponMo item) {
            // The row layout and its variables are set through the binder.
            binder.bind(18, R.layout.account_my_coupon_item).setVariable(17, false);
            binder.setOnItemClickListener(new ItemBinder.ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    AccountNavigator.showCouponDialog(item.getId(), new ResultCallback<Boolean>() {
                        @Override
                        public void onResult(int code, Boolean exchanged) {
                            // Only an exchange reported as done reloads the whole list; otherwise
                            // the rows stay as they are.
                            if (exchanged) {
                                loadCoupons();
                            }
                        }
                    });
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_record_act);
        setTitle(R.string.account_coupon);
        CommonRecyclerViewBinding list = DataBindingUtil.bind(findViewById(R.id.record_list));
        // The list can't be pulled, since one request returns every coupon; loadCoupons is the
        // only way the rows change.
        coupons.refreshEnabled.set(false);
        list.setViewModel(coupons);
        list.executePendingBindings();
        loadCoupons();
    }

    private void loadCoupons() {
        ServiceFactory.create(ProductService.class).redEnvelopeList().enqueue(new ApiCallback<List<CouponMo>>() {
            @Override
            public void onSuccess(Call<List<CouponMo>> call, Response<List<CouponMo>> response) {
                // Clearing first makes a reload replace the rows instead of appending them a
                // second time.
                coupons.items.clear();
                coupons.items.addAll(response.body());
                // An empty answer shows the empty-coupon prompt in the state view; otherwise the
                // loading view is turned off so the rows show.
                if (coupons.items.isEmpty()) {
                    coupons.listState.setPrompt(R.string.empty_coupon);
                } else {
                    coupons.listState.setLoading(false);
                }
            }
        });
    }
}
