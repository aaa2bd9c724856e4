/*
 * Calls the team API for month data, passing no page or filter arguments.
 */
package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.MonthData

suspend fun TeamViewModel.requestTeamMonthData(): Base<MonthData> {
    return mApi.getTeamMonthData()
}
