/*
 * Publishes a loaded team detail page to the view model's detail live data, marked as a refresh or
 * as more results.
 */
package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.Status
import com.fq.haodanku.bean.TeamDetail

class TeamDetailSuccessHandler(private val loadType: Int, private val viewModel: TeamViewModel) : Function1<Base<TeamDetail>, Unit> {

    override fun invoke(it: Base<TeamDetail>) {
        // loadType 3 selects refresh; every other value is treated as loading more.
        if (loadType == 3) {
            viewModel.teamDetailLiveData.value = Status.refreshSuccess(it)
        }else{
            viewModel.teamDetailLiveData.value = Status.moreSuccess(it)
        }

    }
}
