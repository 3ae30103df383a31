/*
 * Retrofit interface with three POST calls that take no parameters; commissionDetail returns the
 * commission model, and the other two return only the generic HttpResult.
 */
package com.rd.hdjf.network.api;

import com.rd.hdjf.module.account.model.CommissionMo;
import com.rd.hdjf.network.entity.HttpResult;

import retrofit2.Call;
import retrofit2.http.POST;

/**
 * The user's commission for inviting friends.
 */
public interface AccountService {
    @POST("account/commissionDetail.html")
    Call<CommissionMo> commissionDetail();

    /**
     * Pays the commission that can be cashed into the balance.
     */
    @POST("account/cashCommission.html")
    Call<HttpResult> cashCommission();

    /**
     * Claims the commission earned so far, so that it can be cashed.
     */
    @POST("account/addCommission.html")
    Call<HttpResult> addCommission();
}
