/*
 * Declares taocash/ endpoints for creating, listing and sharing tao cash, running batch tasks,
 * checking profit and commission, and managing app keys. Reads and creation are suspend calls,
 * while app key management and executeBatchTask return a Call for blocking execution.
 * createTaoCash posts 22 String form fields. executeBatchTask handles one position per call, so a
 * batch takes one call for each position.
 */
package com.fq.haodanku.base.network.api

import com.fq.haodanku.bean.AppKeyData
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.BatchCode
import com.fq.haodanku.bean.CheckCommission
import com.fq.haodanku.bean.DefaultData
import com.fq.haodanku.bean.GoodsItem
import com.fq.haodanku.bean.PidBean
import com.fq.haodanku.bean.ProfitCalc
import com.fq.haodanku.bean.ShareTaoCash
import com.fq.haodanku.bean.ShortSendUrl
import com.fq.haodanku.bean.Space
import com.fq.haodanku.bean.TaoCashData
import com.fq.haodanku.bean.TaoCashDetail
import com.fq.haodanku.bean.TaoCashListData
import com.fq.haodanku.bean.TbAuthorData
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 *  DESC: 淘礼金、AppKey 相关接口
 *  The fun returning Call are for the Java caller, which runs execute on a worker thread.
 */

interface TaoCashApi {

    /**
     * link is sent as a query value, so Retrofit URL-encodes it.
     */
    @GET("taocash/goodsInfo")
    suspend fun getGoodsInfo(@Query("link") link: String): Base<GoodsItem>

    /**
     * url goes in the form body together with goods_id.
     */
    @FormUrlEncoded
    @POST("taocash/shortUrl")
    suspend fun generateShortUrl(@Field("goods_id") goodsId: String, @Field("url") url: String): Base<ShortSendUrl>

    /**
     * price and tkrates are Strings, so the caller formats the numbers as text before sending.
     */
    @GET("taocash/profitCalc")
    suspend fun profitCalc(
        @Query("price") price: String,
        @Query("tkrates") tkrates: String,
        @Query("cash_type") cashType: String
    ): Base<ProfitCalc>

    /**
     * The arguments are positional Strings: the order must stay the same as in the caller.
     */
    @FormUrlEncoded
    @POST("taocash/create")
    suspend fun createTaoCash(
        @Field("app_key") appKey: String,
        @Field("user_id") userId: String,
        @Field("pid") pid: String,
        @Field("relation_id") relationId: String,
        @Field("goods_id") goodsId: String,
        @Field("goods_name") goodsName: String,
        @Field("goods_itempic") goodsItempic: String,
        @Field("goods_tkrates") goodsTkrates: String,
        @Field("goods_itemprice") goodsItemprice: String,
        @Field("goods_itemendprice") goodsItemendprice: String,
        @Field("activity_id") activityId: String,
        @Field("name") name: String,
        @Field("num") num: String,
        @Field("price") price: String,
        @Field("count") count: String,
        @Field("campaign_type") campaignType: String,
        @Field("receive_start_time") receiveStartTime: String,
        @Field("receive_end_time") receiveEndTime: String,
        @Field("use_start_time") useStartTime: String,
        @Field("use_end_time") useEndTime: String,
        @Field("batch_num") batchNum: String,
        @Field("crontab_time") crontabTime: String
    ): Base<TaoCashData>

    /**
     * page maps to min_id; getPopupAppKeyList sends the same key as a blocking call.
     */
    @GET("taocash/appKeyList")
    suspend fun getAppKeyList(@Query("min_id") page: Int): Base<AppKeyData>

    /**
     * getTaoCashList and getBatchTaoCashList send the same min_id and status keys and parse into
     * TaoCashListData; only the path differs.
     */
    @GET("taocash/list")
    suspend fun getTaoCashList(@Query("min_id") minId: Int, @Query("status") status: String): Base<TaoCashListData>

    /**
     * Same keys and result type as getTaoCashList, under taocash/batchList.
     */
    @GET("taocash/batchList")
    suspend fun getBatchTaoCashList(@Query("min_id") minId: Int, @Query("status") status: String): Base<TaoCashListData>

    @GET("taocash/defaultData")
    suspend fun getDefaultData(): Base<DefaultData>

    /**
     * type and id are sent together; checkCommission sends the same two keys plus goods_id and
     * tkrates.
     */
    @GET("taocash/detail")
    suspend fun getTaoCashDetail(@Query("type") type: String, @Query("id") id: String): Base<TaoCashDetail>

    /**
     * Posts crontab_id as a form field and parses the answer as ShareTaoCash.
     */
    @FormUrlEncoded
    @POST("taocash/share")
    suspend fun shareTaoCash(@Field("crontab_id") crontabId: String): Base<ShareTaoCash>

    /**
     * userId maps to the taobao_user_id key, not to the user_id key that createTaoCash uses.
     */
    @GET("taocash/userPid")
    suspend fun getUserPid(@Query("taobao_user_id") userId: String): Base<PidBean>

    /**
     * All four values are sent as query strings, with tkrates as text just as in profitCalc.
     */
    @GET("taocash/checkCommission")
    suspend fun checkCommission(
        @Query("type") type: String,
        @Query("id") id: String,
        @Query("goods_id") goodsId: String,
        @Query("tkrates") tkrates: String
    ): Base<CheckCommission>

    /**
     * Returns a Call, so nothing is sent until the caller executes it, and each Call instance can
     * run only once.
     */
    @GET("taocash/authorList")
    fun authorList(): Call<Base<TbAuthorData>>

    /**
     * Adding sends nick, while modifyAppKey sends app_key in its place; both send openid,
     * realname, phone and wechat.
     */
    @FormUrlEncoded
    @POST("taocash/addAppKey")
    fun addAppKey(
        @Field("openid") openid: String,
        @Field("nick") nick: String,
        @Field("realname") realname: String,
        @Field("phone") phone: String,
        @Field("wechat") wechat: String
    ): Call<Base<Space>>

    /**
     * app_key identifies the key to change and goes in the form with the new details.
     */
    @FormUrlEncoded
    @POST("taocash/modifyAppKey")
    fun modifyAppKey(
        @Field("app_key") appKey: String,
        @Field("openid") openid: String,
        @Field("realname") realname: String,
        @Field("phone") phone: String,
        @Field("wechat") wechat: String
    ): Call<Base<Space>>

    /**
     * id and nick both go in the form, and the answer parses as Base<Space>.
     */
    @FormUrlEncoded
    @POST("taocash/setDefaultAppKey")
    fun setDefaultAppKey(@Field("id") id: String, @Field("nick") nick: String): Call<Base<Space>>

    /**
     * Sends only app_key, and the answer parses as Base<Space>.
     */
    @FormUrlEncoded
    @POST("taocash/deleteAppKey")
    fun deleteAppKey(@Field("app_key") appKey: String): Call<Base<Space>>

    /**
     * Uses the same min_id paging as getAppKeyList, but as a blocking Call under a separate
     * popupAppKeyList path.
     */
    @GET("taocash/popupAppKeyList")
    fun getPopupAppKeyList(@Query("min_id") page: Int): Call<Base<AppKeyData>>

    /**
     * Creates the tao code at one position of a batch; position is sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("taocash/batchTask")
    fun executeBatchTask(
        @Field("relation_id") relationId: String,
        @Field("position") position: String,
        @Field("sid") sid: String
    ): Call<Base<BatchCode>>

}
