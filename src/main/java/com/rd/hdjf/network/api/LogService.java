/*
 * Retrofit endpoints for the account's records: bond transfers, flow and regular investments, auto
 * tenders, recharges, withdrawals and repayment plans. Each list call is a form-encoded POST with
 * a page field and returns its rows wrapped in ListMo. The detail calls take a single identifier
 * instead of a page.
 */
package com.rd.hdjf.network.api;

import com.rd.hdjf.module.account.model.AutoLogMo;
import com.rd.hdjf.module.account.model.CashRecordDetailMo;
import com.rd.hdjf.module.account.model.CashRecordMo;
import com.rd.hdjf.module.account.model.InvestRecordDetailMo;
import com.rd.hdjf.module.account.model.InvestmentRecordMo;
import com.rd.hdjf.module.account.model.PendingPaymentMo;
import com.rd.hdjf.module.account.model.RechargeRecordMo;
import com.rd.hdjf.module.account.model.TransferMo;
import com.rd.hdjf.module.account.model.TransferedMo;
import com.rd.hdjf.module.account.model.TransferingMo;
import com.rd.hdjf.module.account.model.WithdrawRecordMo;
import com.rd.hdjf.module.product.model.FlowTenderMo;
import com.rd.hdjf.network.entity.ListMo;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LogService {

    /**
     * The sold, selling and saleable bond lists share this page-only shape; only the result model
     * differs.
     */
    @FormUrlEncoded
    @POST("bond/soldBondList.html")
    Call<ListMo<TransferedMo>> soldBondList(@Field("page") int page);

    @FormUrlEncoded
    @POST("flow/myTenderFlow.html")
    Call<ListMo<FlowTenderMo>> flowInvestRecordList(@Field("page") int page);

    @FormUrlEncoded
    @POST("bond/sellingBondList.html")
    Call<ListMo<TransferingMo>> sellingBondList(@Field("page") int page);

    @FormUrlEncoded
    @POST("bond/saleableBondList.html")
    Call<ListMo<TransferMo>> saleableBondList(@Field("page") int page);

    /**
     * Bought bonds come back as CashRecordMo rows, while boughtBondDetail takes a tender_id and
     * returns a CashRecordDetailMo.
     */
    @FormUrlEncoded
    @POST("bond/boughtBondList.html")
    Call<ListMo<CashRecordMo>> boughtBondList(@Field("page") int page);

    @FormUrlEncoded
    @POST("invest/autoTenderList.html")
    Call<ListMo<AutoLogMo>> autoTenderList(@Field("page") int page);

    @FormUrlEncoded
    @POST("account/rechargeLogList.html")
    Call<ListMo<RechargeRecordMo>> rechargeLoglist(@Field("page") int page);

    @FormUrlEncoded
    @POST("account/cashLogList.html")
    Call<ListMo<WithdrawRecordMo>> cashLogList(@Field("page") int page);

    @FormUrlEncoded
    @POST("bond/boughDetail.html")
    Call<CashRecordDetailMo> boughtBondDetail(@Field("tender_id") String tenderId);

    @FormUrlEncoded
    @POST("account/investRecordList.html")
    Call<ListMo<InvestmentRecordMo>> investRecordList(@Field("page") int page);

    /**
     * Besides the page, this call also sends an integer status field with the form.
     */
    @FormUrlEncoded
    @POST("account/investRepayPlan.html")
    Call<ListMo<PendingPaymentMo>> investRepayPlan(@Field("page") int page, @Field("status") int status);

    /**
     * Posts the record id as a string field and returns a single InvestRecordDetailMo rather than
     * a page.
     */
    @FormUrlEncoded
    @POST("account/investRecordDetail.html")
    Call<InvestRecordDetailMo> investRecordDetail(@Field("id") String id);
}
