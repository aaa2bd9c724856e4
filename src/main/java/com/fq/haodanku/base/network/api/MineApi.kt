/*
 * Declares the mine/ endpoints behind the personal page: verification codes, the about-us menu, a
 * version check, account removal, poster creation, personal data and WeChat binding. It also
 * declares the same two WeChat OAuth GETs as LoginApi. Account removal takes two calls in a fixed
 * order: verifySmsCode runs first, and its result feeds clearAccount. getCode here sends type as a
 * String, while LoginApi.getCode sends an Int.
 */
package com.fq.haodanku.base.network.api

import com.fq.haodanku.bean.AboutUsData
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.ClearAccountItems
import com.fq.haodanku.bean.IdentifyCode
import com.fq.haodanku.bean.PersonData
import com.fq.haodanku.bean.PreviewData
import com.fq.haodanku.bean.ReasonData
import com.fq.haodanku.bean.ShareAppData
import com.fq.haodanku.bean.SmsCode
import com.fq.haodanku.bean.Space
import com.fq.haodanku.bean.Update
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 *  DESC: 我的（个人数据、关于我们、注销账号、分享海报、微信绑定）相关接口
 */

interface MineApi {

    /**
     * sign is md5(CIPHERTXT + phone + CIPHERTXT).
     */
    @FormUrlEncoded
    @POST("mine/code")
    suspend fun getCode(@Field("phone") phone: String, @Field("type") type: String, @Field("sign") sign: String): Base<IdentifyCode>

    /**
     * Returns the about-us menu as AboutUsData.
     */
    @GET("mine/aboutUs")
    suspend fun aboutUsGetMenu(): Base<AboutUsData>

    /**
     * Shares its name with MainApi.checkVersion but uses the mine/ path; both parse into Update.
     */
    @GET("mine/checkVersion")
    suspend fun checkVersion(): Base<Update>

    /**
     * code is the token that verifySmsCode returned.
     */
    @FormUrlEncoded
    @POST("mine/clearAccount")
    suspend fun clearAccount(@Field("code") code: String, @Field("reason") reasonStr: String): Base<Space>

    /**
     * Parses the answer as ClearAccountItems.
     */
    @GET("mine/interest")
    suspend fun getInterest(): Base<ClearAccountItems>

    /**
     * image carries the picture as a Base64 string in the form body, which keeps a large value out
     * of the URL; banner_id is sent with it.
     */
    @FormUrlEncoded
    @POST("mine/createPoster")
    suspend fun createPoster(@Field("banner_id") bannerId: String, @Field("image") base64Str: String): Base<ShareAppData>

    /**
     * Parses the answer as PersonData.
     */
    @GET("mine/personalData")
    suspend fun getPersonalData(): Base<PersonData>

    /**
     * Parses the answer as PreviewData.
     */
    @GET("mine/imagePreview")
    suspend fun getImagePreview(): Base<PreviewData>

    /**
     * Fetches ReasonData; clearAccount sends its reason as a separate string.
     */
    @GET("mine/reason")
    suspend fun getReason(): Base<ReasonData>

    /**
     * Sends code as a form field and parses the answer as SmsCode.
     */
    @FormUrlEncoded
    @POST("mine/verifySmsCode")
    suspend fun verifySmsCode(@Field("code") code: String): Base<SmsCode>

    /**
     * Sends login_type with the phone and WeChat profile; city comes before sex here, which is the
     * reverse of LoginApi.registerBinder, so positional Kotlin callers have to follow this order.
     */
    @FormUrlEncoded
    @POST("mine/wxBinder")
    suspend fun wxBinder(
        @Field("login_type") loginType: String,
        @Field("phone") phone: String,
        @Field("unionid") unionId: String,
        @Field("nickname") nickName: String,
        @Field("head_img") headImgUrl: String,
        @Field("openid") openId: String,
        @Field("city") city: String,
        @Field("sex") sex: String,
        @Field("province") province: String
    ): Base<Space>

    /**
     * Unbinding sends the unionid together with the phone of the bound account.
     */
    @FormUrlEncoded
    @POST("mine/wxUnBinder")
    suspend fun wxUnBinder(@Field("unionid") unionId: String, @Field("phone") phone: String): Base<Space>

    /**
     * WeChat OAuth, not the app server: the path is relative to the WeChat OAuth base URL (as in LoginApi).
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

}
