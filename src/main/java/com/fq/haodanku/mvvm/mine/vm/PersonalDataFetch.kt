/*
 * Runs the view model's personal-data request in a caller-given scope and suspends until its
 * result arrives.
 */
package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.PersonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class PersonalDataFetch(private val viewModel: MineViewModel) {
    suspend operator fun invoke(scope: CoroutineScope): Base<PersonData> =
        scope.async { viewModel.mineApi.getPersonalData() }.await()
}
