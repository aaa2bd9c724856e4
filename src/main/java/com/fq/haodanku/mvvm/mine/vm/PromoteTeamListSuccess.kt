/*
 * Turns a loaded promote-team page into a refresh or append status on the view model's
 * promote-team live data.
 */
package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.PromoteTeamData
import com.fq.haodanku.bean.Status

class PromoteTeamListSuccess(
    private val loadType: Int,
    private val viewModel: TeamViewModel
) : (Base<PromoteTeamData>) -> Unit {
    /**
     * For example, loadType 3 yields refreshSuccess, while 1 or 4 yields moreSuccess.
     */
    override fun invoke(it: Base<PromoteTeamData>) {
        // load type 3 is a refresh, anything else appends more data
        if (loadType == 3) {
            viewModel.promoteTeamLiveData.value = Status.refreshSuccess(it)
        } else {
            viewModel.promoteTeamLiveData.value = Status.moreSuccess(it)
        }
    }
}
