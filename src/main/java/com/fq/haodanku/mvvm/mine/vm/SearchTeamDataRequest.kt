/*
 * Fetches one page of team search results for name, reading the view model's current pageIndex
 * when invoke runs.
 */
package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.BusinessTeamData

class SearchTeamDataRequest(private val viewModel: TeamViewModel, private val name: String) {
    suspend operator fun invoke(): Base<BusinessTeamData> {
        return viewModel.api.getSearchTeamList(viewModel.pageIndex, name)
    }
}
