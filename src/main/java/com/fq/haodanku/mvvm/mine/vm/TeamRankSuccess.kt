/*
 * Turns loaded team rank data into a refresh or append status on the view model's team rank live
 * data.
 */
package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.Status
import com.fq.haodanku.bean.TeamRankData

class TeamRankSuccess(
    private val loadType: Int,
    private val viewModel: TeamViewModel
) : (Base<TeamRankData>) -> Unit {
    /**
     * For example, loadType 3 yields refreshSuccess, while 1 or 4 yields moreSuccess.
     */
    override fun invoke(it: Base<TeamRankData>) {
        // load type 3 is a refresh, anything else appends more data
        if (loadType == 3) {
            viewModel.teamRankLiveData.value = Status.refreshSuccess(it)
        } else {
            viewModel.teamRankLiveData.value = Status.moreSuccess(it)
        }
    }
}
