/*
 * Retrofit interface in which every call is a POST. The form-encoded calls send named fields,
 * while toAddBond and doAddBond send a request body. Paged list calls return ListMo wrappers, and
 * the detail and initialize calls return the models that the activities pass on as extras. A few
 * account calls for vouchers and commission also live here.
 */
package com.rd.hdjf.network.api;

import com.rd.hdjf.module.account.model.CouponMo;
import com.rd.hdjf.module.account.model.DoAddBondMo;
import com.rd.hdjf.module.account.model.ToAddBondMo;
import com.rd.hdjf.module.account.model.TransferMo;
import com.rd.hdjf.module.account.model.TransferingMo;
import com.rd.hdjf.module.product.model.BondMo;
import com.rd.hdjf.module.product.model.BondTenderMo;
import com.rd.hdjf.module.product.model.BorrowerDetailMo;
import com.rd.hdjf.module.product.model.ChuangyeRecordMo;
import com.rd.hdjf.module.product.model.CreditorMo;
import com.rd.hdjf.module.product.model.FinanceListMo;
import com.rd.hdjf.module.product.model.FinancingMo;
import com.rd.hdjf.module.product.model.FlowDetailMO;
import com.rd.hdjf.module.product.model.FlowInitMo;
import com.rd.hdjf.module.product.model.FlowTenderMo;
import com.rd.hdjf.module.product.model.InvestRecordMo;
import com.rd.hdjf.module.product.model.InvestmentMo;
import com.rd.hdjf.network.entity.HttpResult;
import com.rd.hdjf.network.entity.ListMo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Products: financing (invest/), flow (flow/) and transferred bonds (bond/). Paged calls send the
 * page number as form field "page".
 */
public interface ProductService {
    /**
     * type 1, 2 or 3 lists one kind of financing product; 4 lists all.
     */
    @FormUrlEncoded
    @POST("invest/investList.html")
    Call<ListMo<FinanceListMo>> investList(@Field("page") int page, @Field("type") int type);

    /**
     * Detail of one financing product, looked up by its uuid.
     */
    @FormUrlEncoded
    @POST("invest/investDetail.html")
    Call<FinancingMo> investDetail(@Field("uuid") String uuid);

    /**
     * Returns InvestmentMo, the type InvestmentAct reads from its "investdetail" extra.
     */
    @FormUrlEncoded
    @POST("invest/investInitialize.html")
    Call<InvestmentMo> investInitialize(@Field("uuid") String uuid);

    /**
     * The id is text here, and the page number follows it.
     */
    @FormUrlEncoded
    @POST("invest/investRecordList.html")
    Call<ListMo<InvestRecordMo>> investRecordList(@Field("id") String id, @Field("page") int page);

    /**
     * A product's borrower and checks, by the product's uuid or (from a bond) its borrow id.
     */
    @FormUrlEncoded
    @POST("invest/borrowerDetail.html")
    Call<BorrowerDetailMo> borrowerDetail(@Field("uuid") String uuid, @Field("id") String borrowId);

    @FormUrlEncoded
    @POST("flow/flowList.html")
    Call<ListMo<FlowDetailMO>> flowList(@Field("page") int page);

    /**
     * Returns FlowDetailMO, the type FlowInvestmentAct reads as "productdetail".
     */
    @FormUrlEncoded
    @POST("flow/flowDetail.html")
    Call<FlowDetailMO> flowDetail(@Field("uuid") String uuid);

    /**
     * Returns FlowInitMo, which FlowInvestmentAct reads as "investdetail".
     */
    @FormUrlEncoded
    @POST("flow/flowInvestInitialize.html")
    Call<FlowInitMo> flowInvestInitialize(@Field("uuid") String uuid);

    /**
     * The id goes as text, whereas FlowInvestListAct holds the flow id as a long, so the caller
     * converts it.
     */
    @FormUrlEncoded
    @POST("flow/flowInvestRecordList.html")
    Call<ListMo<FlowTenderMo>> flowInvestRecordList(@Field("id") String id, @Field("page") int page);

    /**
     * Rows are CreditorMo; the full bond comes from bondDetail.
     */
    @FormUrlEncoded
    @POST("bond/bondList.html")
    Call<ListMo<CreditorMo>> bondList(@Field("page") int page);

    /**
     * Needs both the product uuid and the bond id, the same pair InvestListAct receives for a
     * bond.
     */
    @FormUrlEncoded
    @POST("bond/bondDetail.html")
    Call<BondMo> bondDetail(@Field("uuid") String uuid, @Field("id") String bondId);

    /**
     * Takes only the bond id, unlike bondDetail.
     */
    @FormUrlEncoded
    @POST("bond/bondInitialize.html")
    Call<BondTenderMo> bondInitialize(@Field("id") String bondId);

    /**
     * Uses the same row type as investRecordList, so one list can show either kind; uuid and id
     * come before the page.
     */
    @FormUrlEncoded
    @POST("bond/bondRecordList.html")
    Call<ListMo<InvestRecordMo>> bondRecordList(@Field("uuid") String uuid, @Field("id") String bondId, @Field("page") int page);

    /**
     * The holding to sell goes as a JSON body; the answer is the terms of the sale.
     */
    @POST("bond/toAddBond.html")
    Call<ToAddBondMo> toAddBond(@Body TransferMo transfer);

    /**
     * Sends and returns the same DoAddBondMo type.
     */
    @POST("bond/doAddBond.html")
    Call<DoAddBondMo> doAddBond(@Body DoAddBondMo bond);

    /**
     * Takes one of the user's bonds off sale.
     */
    @FormUrlEncoded
    @POST("bond/stopBond.html")
    Call<TransferingMo> stopBond(@Field("id") String id);

    /**
     * The user's red envelopes.
     */
    @POST("account/redEnvelopeList.html")
    Call<List<CouponMo>> redEnvelopeList();

    /**
     * Turns one of the user's red envelopes into balance.
     */
    @FormUrlEncoded
    @POST("account/redEnvelopeExchange.html")
    Call<HttpResult> redEnvelopeExchange(@Field("id") String id);

    /**
     * Commission earned from invited friends, page by page.
     */
    @FormUrlEncoded
    @POST("account/chuangyeRecordList.html")
    Call<ListMo<ChuangyeRecordMo>> chuangyeRecordList(@Field("page") int page);
}
