/*
 * Runs the team search fetch for name as a child coroutine of the caller's scope and suspends
 * until it returns; await rethrows any failure from the fetch.
 */
package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.BusinessTeamData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class SearchTeamRequest(private val viewModel: TeamViewModel, private val name: String) {
    suspend operator fun invoke(scope: CoroutineScope): Base<BusinessTeamData> {
        return scope.async { SearchTeamDataRequest(viewModel, name).invoke() }.await()
    }
}
