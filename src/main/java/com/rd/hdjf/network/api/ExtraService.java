/*
 * Retrofit POST endpoints for server info, region data and its version, messages, invitations and
 * feedback. Paged lists send a form page field and come back wrapped in ListMo.
 */
package com.rd.hdjf.network.api;

import com.rd.hdjf.module.account.model.AreaVersionMo;
import com.rd.hdjf.module.account.model.ProvinceListMo;
import com.rd.hdjf.module.homepage.model.ServerModel;
import com.rd.hdjf.module.more.model.InvitationRecordMo;
import com.rd.hdjf.module.more.model.InviteMo;
import com.rd.hdjf.module.more.model.MsgMo;
import com.rd.hdjf.network.entity.ListMo;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ExtraService {
    @POST("extra/servers.html")
    Call<ServerModel> servers();

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * part of the base URL.
     */
    @POST("/themes/theme_default/app/area.json")
    Call<ProvinceListMo> area();

    /**
     * Overload that takes the URL at call time instead of the fixed region path.
     */
    @POST
    Call<ProvinceListMo> area(@Url String url);

    @POST("extra/arealistVersion.html")
    Call<AreaVersionMo> arealistVersion();

    @FormUrlEncoded
    @POST("extra/messageList.html")
    Call<ListMo<MsgMo>> messageList(@Field("page") int page);

    @FormUrlEncoded
    @POST("extra/messageSetting.html")
    Call<String> messageSetting(@Field("id") String id, @Field("type") String type);

    @POST("extra/userInvite.html")
    Call<InviteMo> userInvite();

    @FormUrlEncoded
    @POST("extra/userInviteList.html")
    Call<ListMo<InvitationRecordMo>> userInviteList(@Field("page") int page);

    @FormUrlEncoded
    @POST("extra/feedback.html")
    Call<String> feedback(@Field("content") String content, @Field("phone") String phone);
}
