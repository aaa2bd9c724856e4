package com.fq.haodanku.base.network.api

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.FilterOptionBean
import com.fq.haodanku.bean.Function
import com.fq.haodanku.bean.MsgCount
import com.fq.haodanku.bean.Splash
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 *  DESC: 首页相关接口
 */

interface HomeApi {

    @GET("home/filterOption")
    suspend fun getFilterOption(): Base<FilterOptionBean>

    @GET("home/msgCount")
    suspend fun getMsgCount(): Base<MsgCount>

    /**
     * The whole response is read as a Function: its data holds list and min_id.
     */
    @GET("home/list")
    suspend fun getHomeList(
        @Query("cid") cid: Int,
        @Query("sort_name") sortName: String,
        @Query("sort_order") sortOrder: String,
        @Query("min_id") minId: Int,
        @Query("shop_type") shopType: String,
        @Query("character") character: String,
        @Query("brand") brand: Int,
        @Query("end_price_min") endPriceMin: String,
        @Query("end_price_max") endPriceMax: String,
        @Query("rate_min") rateMin: String,
        @Query("rate_max") rateMax: String,
        @Query("sales_min") salesMin: String
    ): Function

    /**
     * Same shape as getHomeList: one block's items under data.list, paged by min_id.
     */
    @GET("home/queryBlock")
    suspend fun getQueryBlock(@Query("key") key: String, @Query("min_id") minId: Int): Function

    @GET("home/staticData")
    suspend fun getStaticData(): Splash?

    @GET("home/dynamicData")
    suspend fun getDynanicData(): Splash?

    /**
     * Not suspend: the Java caller runs execute on a worker thread.
     */
    @GET("home/checkFilterOption")
    fun checkFilterOption(@Query("cid") cid: String): Call<Base<FilterOptionBean>>

}
