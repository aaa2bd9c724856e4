/*
 * Starts checkVersionRequest with async in the receiver scope; await returns its result or
 * rethrows its failure.
 */
package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.Update
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.checkVersionAwait(model: MineViewModel): Base<Update> = async { checkVersionRequest(model) }.await()
