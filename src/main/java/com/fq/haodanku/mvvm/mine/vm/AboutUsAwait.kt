/*
 * Starts aboutUsRequest with async in the receiver scope and suspends at await until its Base
 * result arrives.
 */
package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.bean.AboutUsData
import com.fq.haodanku.bean.Base
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.aboutUsAwait(model: MineViewModel): Base<AboutUsData> = async { aboutUsRequest(model) }.await()
