/*
 * Declares moment/ endpoints for the moment feed, team lists, categories, tao code creation, buy
 * links and the auto-send feed. Every method is a suspend call. getAutoSendMomentData is declared
 * nullable, so its caller has to handle a null result.
 */
package com.fq.haodanku.base.network.api

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.BuyLink
import com.fq.haodanku.bean.CategoryData
import com.fq.haodanku.bean.GoodsListData
import com.fq.haodanku.bean.TaoCode
import com.fq.haodanku.bean.TeamData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 *  DESC: 素材库朋友圈、自动发圈相关接口
 */

interface MomentApi {

    /**
     * All eight query values are sent on every call; page maps to min_id, and type is the only
     * other integer value.
     */
    @GET("moment/list")
    suspend fun getMomentList(
        @Query("min_id") page: Int,
        @Query("type") type: Int,
        @Query("cid") cid: String,
        @Query("seller_id") sellerId: String,
        @Query("keyword") keyword: String,
        @Query("itemid") itemid: String,
        @Query("page_type") pageType: String,
        @Query("material_id") materialId: String
    ): Base<GoodsListData>

    /**
     * Unlike ShareApi.getTeamList, this call also sends material_id.
     */
    @GET("moment/teamList")
    suspend fun getTeamList(@Query("itemid") itemId: String, @Query("material_id") materialId: String): Base<TeamData>

    /**
     * type is passed through unchanged as the type query value.
     */
    @GET("moment/category")
    suspend fun getCategory(@Query("type") type: String): Base<CategoryData>

    /**
     * content is the text to turn into a tao code; it goes in the form body, since comments can be long.
     */
    @FormUrlEncoded
    @POST("moment/taoCode")
    suspend fun getTaoCode(@Field("itemid") itemId: String, @Field("content") content: String): Base<TaoCode>

    /**
     * Same itemid key as MainApi.getKzBuyLink, under the moment/ path.
     */
    @GET("moment/kzBuyLink")
    suspend fun getKzBuyLink(@Query("itemid") itemId: String): Base<BuyLink>

    /**
     * The newest moment for the auto-send service.
     */
    @GET("moment/autoSend")
    suspend fun getAutoSendMomentData(): Base<GoodsListData>?

}
