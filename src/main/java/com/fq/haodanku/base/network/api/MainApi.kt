/*
 * Declares the main/ GET endpoints for the version check, the home guide, guess-you-like
 * suggestions by keyword and a buy link by item id. Each returns its answer inside Base.
 */
package com.fq.haodanku.base.network.api

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.BuyLink
import com.fq.haodanku.bean.GuessYouLike
import com.fq.haodanku.bean.SearchRule
import com.fq.haodanku.bean.Update
import retrofit2.http.GET
import retrofit2.http.Query

/**
 *  DESC: 首页框架（版本检查、引导、猜你喜欢、购买链接）相关接口
 */

interface MainApi {

    @GET("main/checkVersion")
    suspend fun checkVersion(): Base<Update>

    @GET("main/homeGuide")
    suspend fun getHomeGuide(): Base<SearchRule>

    @GET("main/guessYouLike")
    suspend fun guessYouLike(@Query("keyword") keyword: String): Base<GuessYouLike>

    /**
     * itemId goes out as the itemid query value; MomentApi and ShareApi declare a method of the
     * same name under their own paths.
     */
    @GET("main/kzBuyLink")
    suspend fun getKzBuyLink(@Query("itemid") itemId: String): Base<BuyLink>

}
