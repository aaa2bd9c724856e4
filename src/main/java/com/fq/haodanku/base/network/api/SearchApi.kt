/*
 * Declares search/ GET endpoints for filter options, keyword suggestions, the hot search list and
 * the item search. Each is a suspend call returning its answer inside Base.
 */
package com.fq.haodanku.base.network.api

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.FilterOptionBean
import com.fq.haodanku.bean.HotSearchBean
import com.fq.haodanku.bean.KeyWordList
import com.fq.haodanku.bean.SearchGoodsList
import retrofit2.http.GET
import retrofit2.http.Query

/**
 *  DESC: 商品搜索相关接口
 */

interface SearchApi {

    @GET("search/filterOption")
    suspend fun getFilterOption(): Base<FilterOptionBean>

    /**
     * The current keyword is sent as the keyword query value.
     */
    @GET("search/hotKeyword")
    suspend fun getHotKeyword(@Query("keyword") keyword: String): Base<KeyWordList>

    @GET("search/hotSearchList")
    suspend fun getHotSearchList(): Base<HotSearchBean>

    /**
     * Sort and shop filters use the same keys as HomeApi.getHomeList, but only keyword, sort_name,
     * sort_order, min_id, shop_type and character are sent.
     */
    @GET("search/items")
    suspend fun getSearchItems(
        @Query("keyword") keyword: String,
        @Query("sort_name") sortName: String,
        @Query("sort_order") sortOrder: String,
        @Query("min_id") minId: Int,
        @Query("shop_type") shopType: String,
        @Query("character") character: String
    ): Base<SearchGoodsList>

}
