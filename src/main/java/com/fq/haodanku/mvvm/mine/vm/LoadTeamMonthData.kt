/*
 * Fetches the team's month data inside a coroutine scope.
 */
package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.MonthData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadTeamMonthData(viewModel: TeamViewModel): Base<MonthData> {
    // Awaiting at once makes this wait just like a direct call.
    return async {
        viewModel.requestTeamMonthData()
    }.await()
}
