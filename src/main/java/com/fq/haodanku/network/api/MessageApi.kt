/*
 * Declares Retrofit suspend calls to page through messages from min_id, read the unread count,
 * fetch one message's detail and mark messages as read.
 */
package com.fq.haodanku.network.api

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.MessageData
import com.fq.haodanku.bean.Space
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 *  DESC: 消息通知相关接口
 */

interface MessageApi {

    @FormUrlEncoded
    @POST("msg/index")
    suspend fun listMessages(@Field("min_id") minId: Int): Base<MessageData>

    /**
     * No return type is declared, so the call returns Unit and the caller receives no response
     * data.
     */
    @GET("msg/unreadmsgnumber")
    suspend fun getUnreadMessageCount()

    /**
     * Also returns Unit, so the detail content is not handed back to the caller.
     */
    @FormUrlEncoded
    @POST("msg/detail")
    suspend fun getMessageDetail(@Field("id") id: String)

    /**
     * msg_ids is a single string field, and the result is a Base<Space>.
     */
    @FormUrlEncoded
    @POST("msg/setasread")
    suspend fun setMessagesRead(@Field("msg_ids") ids: String): Base<Space>

}
