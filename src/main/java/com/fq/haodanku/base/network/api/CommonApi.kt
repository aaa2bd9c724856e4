/*
 * Declares Retrofit endpoints under common/ for categories, the authorization result and a mall
 * code. The two suspend methods return the parsed Base body directly, while getMallCode returns a
 * Call that the caller has to execute itself.
 */
package com.fq.haodanku.base.network.api

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.CategoryData
import com.fq.haodanku.bean.MallTaoCode
import com.fq.haodanku.bean.TBAuthResult
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 *  DESC: 公共接口（分类、淘宝授权结果、商城口令）
 */

interface CommonApi {

    /**
     * type is passed through unchanged as the type query value.
     */
    @GET("common/category")
    suspend fun getCategory(@Query("type") type: String): Base<CategoryData>

    @GET("common/authResult")
    suspend fun getAuthResult(): Base<TBAuthResult>

    /**
     * Not suspend: the Java caller runs execute on a worker thread.
     */
    @GET("common/mallCode")
    fun getMallCode(
        @Query("author_id") authorId: String,
        @Query("pid") pid: String,
        @Query("sid") sid: String
    ): Call<Base<MallTaoCode>>

}
