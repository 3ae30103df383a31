package com.rd.hdjf.network.api;

import com.rd.hdjf.module.account.model.RechargeMo;
import com.rd.hdjf.payment.ToPaymentMo;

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

    /**
     * The user's steps at the gateway (real name, cards, pay password), checked before a payment.
     */
    @POST("account/paymentState.html")
    Call<ToPaymentMo> paymentState();
}
