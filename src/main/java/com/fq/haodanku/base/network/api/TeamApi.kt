/*
 * Declares team/ endpoints for team details, business team lists and search, promoted teams, rank
 * data, fans, current rank and monthly figures, plus follow actions. Reads are GETs and follow
 * changes are form-encoded POSTs. Every method is a suspend call parsed into Base. focusChange
 * sends a type with seller_id, while focusBusinessTeam and cancelFocusBusinessTeam send seller_id
 * alone.
 */
package com.fq.haodanku.base.network.api

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.BusinessTeamData
import com.fq.haodanku.bean.CurrentRank
import com.fq.haodanku.bean.FansData
import com.fq.haodanku.bean.MonthData
import com.fq.haodanku.bean.PromoteTeamData
import com.fq.haodanku.bean.Space
import com.fq.haodanku.bean.TeamDetail
import com.fq.haodanku.bean.TeamRankData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 *  DESC: 团队、商圈、粉丝、团长排行相关接口
 *  The lists page by min_id: page is the min_id the previous answer returned (1 for the first page).
 */

interface TeamApi {

    /**
     * sortOrder and filter are integers here, while HomeApi and SearchApi send sort_order as a
     * String.
     */
    @GET("team/detailList")
    suspend fun getTeamDetailList(
        @Query("sort_order") sortOrder: Int,
        @Query("filter") filter: Int,
        @Query("min_id") page: Int,
        @Query("seller_id") sellerId: String
    ): Base<TeamDetail>

    /**
     * page maps to min_id.
     */
    @GET("team/businessList")
    suspend fun getBusinessTeamList(@Query("min_id") page: Int): Base<BusinessTeamData>

    /**
     * Same min_id paging and BusinessTeamData result as getBusinessTeamList, with name added as
     * the search text.
     */
    @GET("team/searchList")
    suspend fun getSearchTeamList(@Query("min_id") page: Int, @Query("name") name: String): Base<BusinessTeamData>

    /**
     * page maps to min_id; the answer parses as PromoteTeamData.
     */
    @GET("team/promoteList")
    suspend fun getPromoteTeamList(@Query("min_id") page: Int): Base<PromoteTeamData>

    /**
     * time_type and index are sent as integer query values alongside min_id.
     */
    @GET("team/rankData")
    suspend fun getTeamRankData(
        @Query("min_id") page: Int,
        @Query("time_type") timeType: Int,
        @Query("index") index: Int
    ): Base<TeamRankData>

    /**
     * page maps to min_id; the answer parses as FansData.
     */
    @GET("team/fansList")
    suspend fun getFansList(@Query("min_id") page: Int): Base<FansData>

    /**
     * type is sent as text.
     */
    @GET("team/currentRank")
    suspend fun getTeamCurrentRank(@Query("type") type: String): Base<CurrentRank>

    @GET("team/monthData")
    suspend fun getTeamMonthData(): Base<MonthData>

    /**
     * type and seller_id are both sent as text form fields.
     */
    @FormUrlEncoded
    @POST("team/focusChange")
    suspend fun focusChange(@Field("type") type: String, @Field("seller_id") sellerId: String): Base<Space>

    /**
     * focusBusinessTeam and cancelFocusBusinessTeam are a POST pair that each send seller_id
     * alone.
     */
    @FormUrlEncoded
    @POST("team/focus")
    suspend fun focusBusinessTeam(@Field("seller_id") sellerId: String): Base<Space>

    @FormUrlEncoded
    @POST("team/cancelFocus")
    suspend fun cancelFocusBusinessTeam(@Field("seller_id") sellerId: String): Base<Space>

}
