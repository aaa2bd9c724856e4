/*
 * Fetches one page of the business team list from the view model's api, reading pageIndex at the
 * moment invoke runs.
 */
package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.BusinessTeamData

class BusinessTeamDataRequest(private val viewModel: TeamViewModel) {
    suspend operator fun invoke(): Base<BusinessTeamData> {
        return viewModel.api.getBusinessTeamList(viewModel.pageIndex)
    }
}
