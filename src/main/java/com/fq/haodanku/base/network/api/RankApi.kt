/*
 * Declares rank/ GET endpoints for filter options, categories, the hot rank list and the filtered
 * rank list. Each is a suspend call returning its answer inside Base.
 */
package com.fq.haodanku.base.network.api

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.CategoryData
import com.fq.haodanku.bean.FilterOptionBean
import com.fq.haodanku.bean.HotRankList
import com.fq.haodanku.bean.RankList
import retrofit2.http.GET
import retrofit2.http.Query

/**
 *  DESC: 排行榜相关接口
 */

interface RankApi {

    @GET("rank/filterOption")
    suspend fun getFilterOption(): Base<FilterOptionBean>

    @GET("rank/category")
    suspend fun getRankCategory(@Query("type") type: String): Base<CategoryData>

    /**
     * category is an Int here but a String in getRankList, so callers pass it differently for the
     * two lists.
     */
    @GET("rank/hotRankList")
    suspend fun getHotRankList(
        @Query("rank_type") rankType: Int,
        @Query("category") category: Int,
        @Query("min_id") page: Int
    ): Base<HotRankList>

    /**
     * The filter keys match those HomeApi.getHomeList sends for shop type, character, price, rate
     * and sales bounds; the bounds are Strings, not numbers, and page maps to min_id.
     */
    @GET("rank/rankList")
    suspend fun getRankList(
        @Query("rank_type") rankType: Int,
        @Query("category") category: String,
        @Query("min_id") page: Int,
        @Query("shop_type") shopType: String,
        @Query("character") character: String,
        @Query("end_price_min") endPriceMin: String,
        @Query("end_price_max") endPriceMax: String,
        @Query("rate_min") rateMin: String,
        @Query("rate_max") rateMax: String,
        @Query("sales_min") salesMin: String
    ): Base<RankList>

}
