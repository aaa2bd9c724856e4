/*
 * Requests team rank data for the view model's pageIndex plus the given time type and index.
 */
package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.TeamRankData

suspend fun TeamViewModel.requestTeamRankData(timeType: Int, index: Int) : Base<TeamRankData>{
    return mApi.getTeamRankData(pageIndex, timeType, index)
}
