/*
 * Requests the promote-team list page chosen by the view model's pageIndex.
 */
package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.PromoteTeamData

suspend fun TeamViewModel.requestTeamPromoteList(): Base<PromoteTeamData> {
    return mApi.getPromoteTeamList(pageIndex)
}
