/*
 * Runs the view model's image-preview request in a caller-given scope and returns the awaited
 * result.
 */
package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.PreviewData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class PreviewDataFetch(private val viewModel: MineViewModel) {
    suspend operator fun invoke(scope: CoroutineScope): Base<PreviewData> =
        scope.async { viewModel.mineApi.getImagePreview() }.await()
}
