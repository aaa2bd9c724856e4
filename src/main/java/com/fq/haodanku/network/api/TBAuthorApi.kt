/*
 * Declares Retrofit calls for managing linked Taobao accounts and their PIDs. They read account
 * info, cancel an authorization, set a default account, run a PID operation and request the
 * authorization endpoint with an app key. The PID operation appears twice against the same
 * endpoint: once as a suspend function and once returning a Call for callers outside coroutines.
 */
package com.fq.haodanku.network.api

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.PidBean
import com.fq.haodanku.bean.Space
import com.fq.haodanku.bean.TbAuthorData
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 *  DESC: 淘宝账号添加、删除等相关列表
 */

interface TBAuthorApi {

    /**
     * Like the other field-less POSTs, this one is not form-encoded.
     */
    @POST("userinfo/user_tb_info")
    suspend fun getTbUserInfo(): Base<TbAuthorData>

    @FormUrlEncoded
    @POST("userinfo/cancel_tbauth")
    suspend fun cancelTbAuth(@Field("taobao_user_id") userId: String): Base<Space>

    @FormUrlEncoded
    @POST("Userinfo/setAsDefault")
    suspend fun setDefaultAuthor(@Field("taobao_user_id") userId: String): Base<Space>

    @FormUrlEncoded
    @POST("userinfo/pid_operation")
    suspend fun pidOperation(@Field("type")
                             type: Int,
                             @Field("id") id: String,
                             @Field("relationid") relationid: String,
                             @Field("pid") pid: String,
                             @Field("taobao_user_id") taobao_user_id: String,
                             @Field("access_token") access_token: String,
                             @Field("pid_remark") pid_remark: String,
                             @Field("is_default") is_default: String
    ): Base<PidBean>

    /**
     * Mirrors pidOperation field for field. Change both signatures together, or the two paths will
     * send different forms to the same endpoint.
     */
    @FormUrlEncoded
    @POST("userinfo/pid_operation")
    fun pidOperationCall(@Field("type")
                         type: Int,
                         @Field("id") id: String,
                         @Field("relationid") relationid: String,
                         @Field("pid") pid: String,
                         @Field("taobao_user_id") taobao_user_id: String,
                         @Field("access_token") access_token: String,
                         @Field("pid_remark") pid_remark: String,
                         @Field("is_default") is_default: String
    ): Call<Base<PidBean>>

    /**
     * appkey goes in the query string, and the Unit return means no body is parsed.
     */
    @GET("Tbview/tbauth")
    suspend fun getTbAuth(@Query("appkey") appkey: String)

}
