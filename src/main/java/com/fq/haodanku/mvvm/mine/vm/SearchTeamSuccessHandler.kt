/*
 * Publishes a page of team search results to the view model's search live data, as a refresh or as
 * more results.
 */
package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.BusinessTeamData
import com.fq.haodanku.bean.Status

class SearchTeamSuccessHandler(private val loadType: Int, private val viewModel: TeamViewModel) : Function1<Base<BusinessTeamData>, Unit> {

    override fun invoke(it: Base<BusinessTeamData>) {
        // Only loadType 3 means refresh; every other value is published as more results.
        if (loadType == 3) {
            viewModel.searchTeamLiveData.value = Status.refreshSuccess(it)
        }else{
            viewModel.searchTeamLiveData.value = Status.moreSuccess(it)
        }

    }
}
