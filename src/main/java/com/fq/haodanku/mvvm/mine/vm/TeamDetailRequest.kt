/*
 * Runs the team detail fetch as a child coroutine of the given scope and suspends until it
 * completes, so any failure surfaces from await.
 */
package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.TeamDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class TeamDetailRequest(private val viewModel: TeamViewModel, private val sortOrder: Int,
                        private val filter: Int, private val sellerId: String) {
    suspend operator fun invoke(scope: CoroutineScope): Base<TeamDetail> {
        // A new TeamDetailDataRequest is built on each call, using the sort, filter and seller
        // values held by this object.
        return scope.async {
            TeamDetailDataRequest(viewModel, sortOrder, filter, sellerId).invoke()
        }.await()
    }
}
