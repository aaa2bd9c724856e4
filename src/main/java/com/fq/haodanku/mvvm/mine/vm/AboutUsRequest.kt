/*
 * Calls aboutUsGetMenu on the API from MineViewModel.apiOf and returns its result unchanged.
 */
package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.bean.AboutUsData
import com.fq.haodanku.bean.Base

internal suspend fun aboutUsRequest(model: MineViewModel): Base<AboutUsData> = MineViewModel.apiOf(model).aboutUsGetMenu()
