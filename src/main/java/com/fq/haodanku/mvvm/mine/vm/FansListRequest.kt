/*
 * Loads the fans list by running the view model's loadFansData in a child coroutine of the given
 * scope and awaiting its result.
 */
package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.FansData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class FansListRequest(private val viewModel: TeamViewModel) {
    suspend operator fun invoke(scope: CoroutineScope): Base<FansData> {
        return scope.async { viewModel.loadFansData() }.await()
    }
}
