/*
 * Fetches team rank data for a time type and index inside a coroutine scope.
 */
package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.TeamRankData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadTeamRankData(viewModel: TeamViewModel, timeType: Int, index: Int): Base<TeamRankData>{
    // Both arguments pass unchanged to the view model request.
    return async {
        viewModel.requestTeamRankData(timeType, index)
    }.await()
}
