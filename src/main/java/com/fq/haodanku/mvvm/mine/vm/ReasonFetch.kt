/*
 * Fetches reason data through the view model's API, started in the given scope and awaited before
 * returning.
 */
package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.ReasonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ReasonFetch(private val viewModel: MineViewModel) {
    suspend operator fun invoke(scope: CoroutineScope): Base<ReasonData> =
        scope.async {
            viewModel.mineApi
                .getReason() }.await()
}
