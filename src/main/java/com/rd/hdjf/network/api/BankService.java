/*
 * Retrofit endpoints for bank cards: loading data for the add-card screen, submitting a card
 * binding as the request body, and listing the user's cards, each sent as a POST.
 */
package com.rd.hdjf.network.api;

import com.rd.hdjf.module.account.model.BankCardMo;
import com.rd.hdjf.module.account.model.BindBnakMo;
import com.rd.hdjf.module.account.model.InitialAddBankMo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BankService {
    @POST("account/toAddBank.html")
    Call<InitialAddBankMo> toAddBank();

    @POST("account/addBank.html")
    Call<String> addBank(@Body BindBnakMo data);

    @POST("account/banklist.html")
    Call<List<BankCardMo>> bankList();
}
