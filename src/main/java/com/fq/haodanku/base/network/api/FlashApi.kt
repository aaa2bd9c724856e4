/*
 * Declares the flash news endpoints: a GET list paged by min_id and filtered by keyword, and a
 * form-encoded POST that records an agree or disagree vote.
 */
package com.fq.haodanku.base.network.api

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.FlashAgree
import com.fq.haodanku.bean.FlashData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 *  DESC: 快讯相关接口
 */

interface FlashApi {

    /**
     * The Kotlin name page maps to the min_id query key.
     */
    @GET("flash/list")
    suspend fun getNewsFlashList(@Query("min_id") page: Int, @Query("keyword") keyword: String): Base<FlashData>

    /**
     * type tells agree from disagree; the answer carries the new counts.
     */
    @FormUrlEncoded
    @POST("flash/agree")
    suspend fun getAgreeOrDisagree(@Field("id") id: String, @Field("type") type: Int): Base<FlashAgree>

}
