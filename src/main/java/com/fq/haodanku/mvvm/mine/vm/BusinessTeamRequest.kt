/*
 * Runs the business team page fetch as a child coroutine of the caller's scope and suspends until
 * it finishes; await rethrows any failure from the fetch.
 */
package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.BusinessTeamData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class BusinessTeamRequest(private val viewModel: TeamViewModel) {
    suspend operator fun invoke(scope: CoroutineScope): Base<BusinessTeamData> {
        return scope.async { BusinessTeamDataRequest(viewModel).invoke() }.await()
    }
}
