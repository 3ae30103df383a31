/*
 * Reads the "id" extra and, depending on the "bond" flag, asks one of two LogService endpoints for
 * the record. It then fills a RecordDetailAdapter with the answer, and the request is tracked so
 * that BaseActivity cancels it if the screen closes first.
 */
package com.rd.hdjf.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseActivity;
import com.rd.hdjf.module.account.model.CashRecordDetailMo;
import com.rd.hdjf.module.account.model.InvestRecordDetailMo;
import com.rd.hdjf.network.api.LogService;

import retrofit2.Call;
import retrofit2.Response;
import unnamed.ApiCallback;
import unnamed.CommonRecyclerViewBinding;
import unnamed.RecordDetailAdapter;
import unnamed.RequestTracker;
import unnamed.ServiceFactory;

/**
 * The detail of one investment ("id"), or of one bought bond when "bond" is true.
 */
public class RecordDetailAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_record_act);
        setTitle(R.string.record_detail_title);
        CommonRecyclerViewBinding list = DataBindingUtil.bind(findViewById(R.id.record_list));
        final RecordDetailAdapter adapter = new RecordDetailAdapter(list);
        // The detail is a single answer, so the list has no pull to refresh.
        adapter.refreshEnabled.set(false);
        list.setViewModel(adapter);
        String id = getIntent().getStringExtra("id");
        // A missing "bond" extra counts as false, so the investment detail is loaded.
        if (getIntent().getBooleanExtra("bond", false)) {
            Call<CashRecordDetailMo> call = ServiceFactory.create(LogService.class).boughtBondDetail(id);
            // Registered with RequestTracker before enqueue, so RequestTracker.cancel in
            // BaseActivity.onDestroy covers the call while it runs.
            RequestTracker.track(call);
            call.enqueue(new ApiCallback<CashRecordDetailMo>() {
                @Override
                public void onSuccess(Call<CashRecordDetailMo> call, Response<CashRecordDetailMo> response) {
                    // Turns off the loading view, then addCashDetail builds the rows from the
                    // bought-bond answer.
                    adapter.listState.setLoading(false);
                    adapter.addCashDetail(response.body());
                }
            });
        } else {
            Call<InvestRecordDetailMo> call = ServiceFactory.create(LogService.class).investRecordDetail(id);
            RequestTracker.track(call);
            call.enqueue(new ApiCallback<InvestRecordDetailMo>() {
                @Override
                public void onSuccess(Call<InvestRecordDetailMo> call, Response<InvestRecordDetailMo> response) {
                    // Turns off the loading view, then addInvestDetail builds the rows from the
                    // investment answer.
                    adapter.listState.setLoading(false);
                    adapter.addInvestDetail(response.body());
                }
            });
        }
    }
}
