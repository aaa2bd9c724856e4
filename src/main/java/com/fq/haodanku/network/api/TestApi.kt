/*
 * Declares one Retrofit GET to free/day, passing type as a query parameter and returning
 * Base<TestData>.
 */
package com.fq.haodanku.network.api

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.TestData
import retrofit2.http.GET
import retrofit2.http.Query

interface TestApi {

    @GET("free/day")
    suspend fun getFreeDay(@Query("type") type: String): Base<TestData>

}
