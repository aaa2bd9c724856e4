/*
 * Starts createPosterRequest with async in the receiver scope, forwarding bannerId and base64Str
 * unchanged, and suspends at await for its ShareAppData result.
 */
package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.ShareAppData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.createPosterAwait(model: MineViewModel, bannerId: String, base64Str: String): Base<ShareAppData> =
    async { createPosterRequest(model, bannerId, base64Str) }.await()
