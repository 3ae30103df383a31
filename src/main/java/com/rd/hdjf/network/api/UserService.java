/*
 * Retrofit endpoints for login, registration, password reset, withdrawal codes and token refresh,
 * mostly form-encoded POSTs. Registration and reset each pair a code request with a code check
 * keyed by the same phone field, followed by a final call. doRegister sends a RegisterDTO as the
 * serialized request body. Login, registration and refresh all return OauthTokenMo.
 */
package com.rd.hdjf.network.api;

import com.rd.hdjf.module.user.model.OauthTokenMo;
import com.rd.hdjf.module.user.model.dto.RegisterDTO;
import com.rd.hdjf.network.entity.HttpResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserService {
    @FormUrlEncoded
    @POST("user/doLogin.html")
    Call<OauthTokenMo> doLogin(@Field("id") String id, @Field("pwd") String pwd);

    @FormUrlEncoded
    @POST("user/getRegisterCode.html")
    Call<String> getRegisterCode(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("user/checkRegisterCode.html")
    Call<String> checkRegisterCode(@Field("phone") String phone, @Field("code") String code);

    /**
     * All three reset calls send the phone under the phone_or_email field name.
     */
    @FormUrlEncoded
    @POST("user/getResetPwdCode.html")
    Call<String> getFindPwdCode(@Field("phone_or_email") String phone);

    @FormUrlEncoded
    @POST("user/checkResetPwdCode.html")
    Call<HttpResult> checkFindPwdCode(@Field("phone_or_email") String phone, @Field("code") String code);

    /**
     * Carries the new pwd together with session_id.
     */
    @FormUrlEncoded
    @POST("user/resetPwd.html")
    Call<HttpResult> resetPwd(@Field("phone_or_email") String phone, @Field("pwd") String pwd, @Field("session_id") String sessionId);

    /**
     * The withdrawal code calls send only a code field, with no phone.
     */
    @FormUrlEncoded
    @POST("account/getCashCode.html")
    Call<HttpResult> getWithdrawCode(@Field("code") String code);

    @FormUrlEncoded
    @POST("account/checkCashCode.html")
    Call<HttpResult> checkWithdrawCheckCode(@Field("code") String code);

    @POST("user/doRegister.html")
    Call<OauthTokenMo> doRegister(@Body RegisterDTO data);

    @FormUrlEncoded
    @POST("user/refreshToken.html")
    Call<OauthTokenMo> refreshToken(@Field("refresh_token") String token);
}
