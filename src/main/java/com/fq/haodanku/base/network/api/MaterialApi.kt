/*
 * Declares material/ endpoints for community and greeting lists, categories, a search result count
 * and a share URL. The lists are paged by min_id and filtered by category and keyword. Every
 * method except getShareUrl is a suspend call returning Base, while getShareUrl returns a Call
 * that the caller executes.
 */
package com.fq.haodanku.base.network.api

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.CategoryData
import com.fq.haodanku.bean.GoodsListData
import com.fq.haodanku.bean.GreetingData
import com.fq.haodanku.bean.MaterialSearch
import com.fq.haodanku.bean.MaterialShare
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 *  DESC: 素材库（社群、问候语、搜索）相关接口
 */

interface MaterialApi {

    /**
     * page maps to min_id; the community and greeting lists take the same three parameters but
     * parse into different result types.
     */
    @GET("material/communityList")
    suspend fun getCommunityList(
        @Query("category") category: String,
        @Query("min_id") page: Int,
        @Query("keyword") keyword: String
    ): Base<GoodsListData>

    /**
     * Same category, min_id and keyword keys as getCommunityList, parsed as GreetingData.
     */
    @GET("material/greetingList")
    suspend fun getGreetingList(
        @Query("category") category: String,
        @Query("min_id") page: Int,
        @Query("keyword") keyword: String
    ): Base<GreetingData>

    @GET("material/category")
    suspend fun getRankCategory(@Query("type") type: String): Base<CategoryData>

    /**
     * Fetches the result count for keyword, parsed as MaterialSearch.
     */
    @GET("material/searchCount")
    suspend fun getSearchResultCount(@Query("keyword") keyword: String): Base<MaterialSearch>

    /**
     * Not suspend: the Java caller runs execute on a worker thread.
     */
    @GET("material/shareUrl")
    fun getShareUrl(@Query("itemid") itemId: String, @Query("adzone_id") adzoneId: String): Call<Base<MaterialShare>>

}
