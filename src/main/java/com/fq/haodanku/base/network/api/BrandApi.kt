/*
 * Declares Retrofit endpoints under the brand/ path for categories, brand lists, subject items,
 * recommendations, rankings, notices and timed sessions. Every method here is a suspend GET whose
 * parsed body comes back wrapped in Base. Paged lists send their paging value as min_id, and
 * getItemList also sends a session number.
 */
package com.fq.haodanku.base.network.api

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.BrandItems
import com.fq.haodanku.bean.BrandRank
import com.fq.haodanku.bean.BrandRecommendList
import com.fq.haodanku.bean.BrandSortList
import com.fq.haodanku.bean.BrandSubjet
import com.fq.haodanku.bean.CategoryChild
import com.fq.haodanku.bean.HaoDanNotice
import com.fq.haodanku.bean.QuickCommodityList
import com.fq.haodanku.bean.QuickPeriodBean
import retrofit2.http.GET
import retrofit2.http.Query

/**
 *  DESC: 品牌、好单帮、整点抢相关接口
 */

interface BrandApi {

    @GET("brand/categoryList")
    suspend fun getCategoryList(): Base<CategoryChild.CategoryList>

    /**
     * min is sent as the min_id query value.
     */
    @GET("brand/subjectItems")
    suspend fun getSubjectItems(@Query("min_id") min: Int): Base<BrandSubjet>

    /**
     * categoryId, minId and orderIndex map to the category_id, min_id and order query keys;
     * orderIndex is sent as text, not as a number.
     */
    @GET("brand/brandList")
    suspend fun getBrandList(
        @Query("category_id") categoryId: Int,
        @Query("min_id") minId: Int,
        @Query("order") orderIndex: String
    ): Base<BrandSortList>

    @GET("brand/recommendList")
    suspend fun getRecommendList(): Base<BrandRecommendList>

    @GET("brand/brandItems")
    suspend fun getBrandItems(): Base<BrandItems>

    @GET("brand/brandRank")
    suspend fun getBrandRank(): Base<BrandRank>

    /**
     * Uses the same min_id and text order keys as getBrandList.
     */
    @GET("brand/haodanNotice")
    suspend fun getHaodanNotice(@Query("min_id") minId: Int, @Query("order") orderIndex: String): Base<HaoDanNotice>

    @GET("brand/session")
    suspend fun getSession(): Base<QuickPeriodBean>

    /**
     * Sends both session and min_id as integer query values.
     */
    @GET("brand/itemList")
    suspend fun getItemList(@Query("session") session: Int, @Query("min_id") minId: Int): Base<QuickCommodityList>

}
