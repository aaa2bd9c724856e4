/*
 * Declares Retrofit calls to update and read user settings and to read and change the share
 * domain. modifyShareDomain returns a Call that the caller must execute or enqueue itself. The
 * others are suspend functions.
 */
package com.fq.haodanku.network.api

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.Domain
import com.fq.haodanku.bean.SettingsContent
import com.fq.haodanku.bean.Space
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 *  DESC: 设置相关接口
 */

interface SettingsApi {

    @FormUrlEncoded
    @POST("Mysetting/update")
    suspend fun updateSettings(@Field("watchword") watchword: String, @Field("moment_comment") momentComment: String): Base<Space>

    @POST("Mysetting/detail")
    suspend fun getSettingsDetail(): Base<SettingsContent>

    @GET("Mysetting/shareDomain")
    suspend fun getShareDomain(): Base<Domain>

    @FormUrlEncoded
    @POST("Mysetting/modifyShareDomain")
    fun modifyShareDomain(@Field("domain_type") type: String, @Field("domain") domain: String): Call<Base<Space>>

}
