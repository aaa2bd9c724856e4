/*
 * Declares share/ endpoints for sharing an item: share data, tao code creation, team and moment
 * lists, buy links, and the comment and custom text templates. Each template is read by a GET and
 * saved by a form-encoded POST. getBuyLink returns a Call for blocking use, and every other method
 * is a suspend call.
 */
package com.fq.haodanku.base.network.api

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.BuyLink
import com.fq.haodanku.bean.GoodsListData
import com.fq.haodanku.bean.SettingsContent
import com.fq.haodanku.bean.ShareItem
import com.fq.haodanku.bean.Space
import com.fq.haodanku.bean.TaoCode
import com.fq.haodanku.bean.TeamData
import com.fq.haodanku.bean.Template
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 *  DESC: 分享（分享商品、文案模板、转链）相关接口
 */

interface ShareApi {

    /**
     * Parses the answer as ShareItem.
     */
    @GET("share/shareItem")
    suspend fun getShareItem(@Query("itemid") itemId: String): Base<ShareItem>

    /**
     * Sends the same itemid as getShareItem to a different path, share/shareItems, and parses the
     * answer into the same ShareItem type.
     */
    @GET("share/shareItems")
    suspend fun getShareItems(@Query("itemid") itemId: String): Base<ShareItem>

    /**
     * Uses the same form keys as MomentApi.getTaoCode, posted under share/.
     */
    @FormUrlEncoded
    @POST("share/taoCode")
    suspend fun getTaoCode(@Field("itemid") itemId: String, @Field("content") content: String): Base<TaoCode>

    /**
     * Sends only itemid, while MomentApi.getTeamList also sends material_id.
     */
    @GET("share/teamList")
    suspend fun getTeamList(@Query("itemid") itemId: String): Base<TeamData>

    /**
     * page maps to min_id; seller_id and itemid are sent as text.
     */
    @GET("share/momentList")
    suspend fun getMomentList(
        @Query("min_id") page: Int,
        @Query("seller_id") sellerId: String,
        @Query("itemid") itemid: String
    ): Base<GoodsListData>

    /**
     * Same itemid key as MainApi.getKzBuyLink, under the share/ path.
     */
    @GET("share/kzBuyLink")
    suspend fun getKzBuyLink(@Query("itemid") itemId: String): Base<BuyLink>

    @GET("share/commentTemplate")
    suspend fun getCommentTemplate(): Base<SettingsContent>

    @FormUrlEncoded
    @POST("share/saveCommentTemplate")
    suspend fun saveCommentTemplate(@Field("content") content: String): Base<Space>

    @GET("share/customTemplate")
    suspend fun getCustomTemplate(): Base<Template>

    /**
     * tkl, url and text are sent together in one form.
     */
    @FormUrlEncoded
    @POST("share/saveCustomTemplate")
    suspend fun saveCustomTemplate(
        @Field("tkl") tkl: String,
        @Field("url") url: String,
        @Field("text") text: String
    ): Base<Space>

    /**
     * Not suspend: the Java caller runs execute on a worker thread.
     */
    @GET("share/buyLink")
    fun getBuyLink(@Query("itemid") itemId: String): Call<Base<BuyLink>>

}
