/*
 * Sends bannerId and the base64Str payload to createPoster on the API from MineViewModel.apiOf and
 * returns its response as is.
 */
package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.ShareAppData

internal suspend fun createPosterRequest(model: MineViewModel, bannerId: String, base64Str: String): Base<ShareAppData> =
    MineViewModel.apiOf(model).createPoster(bannerId, base64Str)
