/*
 * Declares the single tools/menu GET, which returns the tool page menu inside Base.
 */
package com.fq.haodanku.base.network.api

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.ToolsMenuData
import retrofit2.http.GET

/**
 *  DESC: 工具页相关接口
 */

interface ToolsApi {

    @GET("tools/menu")
    suspend fun getToolMenu(): Base<ToolsMenuData>

}
