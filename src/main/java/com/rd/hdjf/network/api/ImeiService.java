/*
 * Retrofit endpoint that posts a LoginingMo as the body on app start and returns one.
 */
package com.rd.hdjf.network.api;

import com.rd.hdjf.module.account.model.LoginingMo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ImeiService {
    @POST("user/appStart.html")
    Call<LoginingMo> appStart(@Body LoginingMo data);
}
