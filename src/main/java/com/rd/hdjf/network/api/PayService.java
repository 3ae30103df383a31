package com.rd.hdjf.network.api;

import com.rd.hdjf.module.account.model.RechargeMo;

import retrofit2.Call;
import retrofit2.http.POST;

/**
 * What a payment through the gateway starts from.
 */
public interface PayService {
    /**
     * The balance, cards and payment session for a withdrawal.
     */
    @POST("account/toCash.html")
    Call<RechargeMo> toCash();
}
