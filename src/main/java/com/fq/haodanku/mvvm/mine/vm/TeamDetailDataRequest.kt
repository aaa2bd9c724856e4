/*
 * Fetches one page of a seller's team detail, passing sort order, filter and seller id to the api
 * together with the view model's pageIndex.
 */
package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.TeamDetail

class TeamDetailDataRequest(private val viewModel: TeamViewModel, private val sortOrder: Int, private val filter: Int, private val sellerId: String) {
    suspend operator fun invoke(): Base<TeamDetail> {
        // The api takes pageIndex third, between filter and sellerId.
        return viewModel.api.getTeamDetailList(sortOrder, filter, viewModel.pageIndex, sellerId)
    }
}
