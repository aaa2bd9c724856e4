/*
 * Fetches the current page of the promote-team list inside a coroutine scope.
 */
package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.PromoteTeamData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadTeamPromoteList(viewModel: TeamViewModel): Base<PromoteTeamData> {
    // Awaiting at once suspends the caller until the request returns.
    return async {
        viewModel.requestTeamPromoteList()
    }.await()
}
