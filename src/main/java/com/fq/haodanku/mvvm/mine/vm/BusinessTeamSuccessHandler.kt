/*
 * Publishes a loaded business team page to the view model's business list live data, marked as a
 * refresh or as more results.
 */
package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.BusinessTeamData
import com.fq.haodanku.bean.Status

class BusinessTeamSuccessHandler(private val loadType: Int, private val viewModel: TeamViewModel) : Function1<Base<BusinessTeamData>, Unit> {

    override fun invoke(it: Base<BusinessTeamData>) {
        // Only loadType 3 is treated as a refresh; any other value is published as more results.
        if (loadType == 3) {
            viewModel.businessListLiveData.value = Status.refreshSuccess(it)
        }else{
            viewModel.businessListLiveData.value = Status.moreSuccess(it)
        }

    }
}
