/*
 * Declares the login, registration and password reset endpoints on the app server, plus two WeChat
 * OAuth GETs. The app server calls are form-encoded POSTs whose answers are parsed into Base,
 * while the WeChat calls return the raw ResponseBody. getWxInfo takes the access token and openid,
 * and wxLogin and registerBinder send the same unionid, nickname, head_img, openid, sex, city and
 * province keys.
 */
package com.fq.haodanku.base.network.api

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.IdentifyCode
import com.fq.haodanku.bean.Space
import com.fq.haodanku.bean.UserInfo
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 *  DESC: 登录、注册、找回密码相关接口
 */

interface LoginApi {

    /**
     * sign is md5(CIPHERTXT + phone + CIPHERTXT).
     */
    @FormUrlEncoded
    @POST("login/code")
    suspend fun getCode(@Field("phone") phone: String, @Field("type") type: Int, @Field("sign") sign: String): Base<IdentifyCode>

    /**
     * type is sent as text here, while getCode sends its type as an integer; password and code are
     * both included as form fields on every call.
     */
    @FormUrlEncoded
    @POST("login/login")
    suspend fun login(
        @Field("phone") phone: String,
        @Field("type") type: String,
        @Field("password") password: String,
        @Field("code") code: String
    ): Base<UserInfo>

    /**
     * Sends phone, verification code, qq and password as form fields; the answer is parsed as
     * Base<Space>.
     */
    @FormUrlEncoded
    @POST("login/register")
    suspend fun register(
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("qq") qq: String,
        @Field("password") password: String
    ): Base<Space>

    /**
     * Registers and binds the WeChat account in one step.
     */
    @FormUrlEncoded
    @POST("login/registerBinder")
    suspend fun registerBinder(
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("qq") qq: String,
        @Field("password") password: String,
        @Field("unionid") unionId: String,
        @Field("nickname") nickName: String,
        @Field("head_img") headImgUrl: String,
        @Field("openid") openId: String,
        @Field("sex") sex: String,
        @Field("city") city: String,
        @Field("province") province: String
    ): Base<Space>

    /**
     * A reset needs the phone, the code sent to it and the new password, all as form fields.
     */
    @FormUrlEncoded
    @POST("login/resetPassword")
    suspend fun resetPassword(
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("password") password: String
    ): Base<Space>

    /**
     * WeChat OAuth, not the app server: the path is relative to the WeChat OAuth base URL. The raw
     * body is returned because an error answer has another shape (WxError).
     */
    @GET("sns/oauth2/access_token")
    suspend fun getWxToken(
        @Query("appid") appId: String,
        @Query("secret") secret: String,
        @Query("code") code: String,
        @Query("grant_type") grantType: String
    ): ResponseBody

    /**
     * WeChat OAuth, as getWxToken.
     */
    @GET("sns/userinfo")
    suspend fun getWxInfo(@Query("access_token") accessToken: String, @Query("openid") openId: String): ResponseBody

    /**
     * Sends the WeChat profile as form fields with the same keys registerBinder uses, but without
     * phone, code, qq and password.
     */
    @FormUrlEncoded
    @POST("login/wxLogin")
    suspend fun wxLogin(
        @Field("unionid") unionid: String,
        @Field("nickname") nickname: String,
        @Field("head_img") headImg: String,
        @Field("openid") openid: String,
        @Field("sex") sex: String,
        @Field("city") city: String,
        @Field("province") province: String
    ): Base<UserInfo>

}
