/*
 * Declares prod/ endpoints for a product detail page: detail data, a coupon buy URL, collect and
 * cancel collect, guess-like items, the getCat3Hot list and share items. Every call except
 * getCat3Hot is keyed only by itemid; getCat3Hot takes a cid and a page. All are suspend calls
 * parsed into Base.
 */
package com.fq.haodanku.base.network.api

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.CouponUrl
import com.fq.haodanku.bean.DetailData
import com.fq.haodanku.bean.GoodsListData
import com.fq.haodanku.bean.ShareItem
import com.fq.haodanku.bean.Space
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 *  DESC: 商品详情相关接口
 */

interface ProdApi {

    @GET("prod/detail")
    suspend fun getProdData(@Query("itemid") itemId: String): Base<DetailData>

    /**
     * itemid is the only query value; the answer parses as CouponUrl.
     */
    @GET("prod/couponBuy")
    suspend fun getCouponBuy(@Query("itemid") itemId: String): Base<CouponUrl>

    /**
     * collect and cancelCollect form a POST pair with the same itemid form field, and both answers
     * parse as Base<Space>.
     */
    @FormUrlEncoded
    @POST("prod/collect")
    suspend fun getCollect(@Field("itemid") itemId: String): Base<Space>

    @FormUrlEncoded
    @POST("prod/cancelCollect")
    suspend fun cancelCollect(@Field("itemid") itemId: String): Base<Space>

    /**
     * Returns a GoodsListData for the given itemid.
     */
    @GET("prod/guessLike")
    suspend fun getGuessLike(@Query("itemid") itemId: String): Base<GoodsListData>

    /**
     * page maps to min_id, and cid is sent as text.
     */
    @GET("prod/cat3Hot")
    suspend fun getCat3Hot(@Query("cid") cid: String, @Query("min_id") page: Int): Base<GoodsListData>

    @GET("prod/shareItems")
    suspend fun getShareItems(@Query("itemid") itemId: String): Base<ShareItem>

}
