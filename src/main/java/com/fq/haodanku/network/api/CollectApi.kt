/*
 * Declares Retrofit suspend calls to list favorites page by page from min_id, cancel favorites
 * given an item_ids string, and clear expired items. All three return Base<CollectData>.
 */
package com.fq.haodanku.network.api

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.CollectData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 *  DESC: 收藏相关接口
 */

interface CollectApi {

    @FormUrlEncoded
    @POST("myfavorites/index")
    suspend fun listCollect(@Field("min_id") minId: Int): Base<CollectData>

    /**
     * itemIds goes out as one form field, so several ids must already be joined into one string.
     */
    @FormUrlEncoded
    @POST("myfavorites/cancelfavorites")
    suspend fun cancelCollect(@Field("item_ids") itemIds: String): Base<CollectData>

    @POST("myfavorites/clearexpireditems")
    suspend fun clearExpiredItems(): Base<CollectData>

}
