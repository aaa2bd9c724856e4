/*
 * Starts clearItemsRequest with async in the receiver scope and suspends at await until it
 * completes or rethrows its failure.
 */
package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.ClearAccountItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.clearItemsAwait(model: MineViewModel): Base<ClearAccountItems> =
    async { clearItemsRequest(model) }.await()
