/*
 * Starts clearAccountRequest with async in the receiver scope, forwarding code and reasonStr in
 * that order, and suspends at await until its Base<Space> result arrives.
 */
package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.Space
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.clearAccountAwait(model: MineViewModel, code: String, reasonStr: String): Base<Space> = async {
    clearAccountRequest(
        model,
        code,
        reasonStr
    )
}.await()
