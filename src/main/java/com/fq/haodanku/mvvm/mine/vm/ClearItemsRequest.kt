/*
 * Gets the account-clearing items from getInterest on the API returned by MineViewModel.apiOf.
 */
package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.ClearAccountItems

internal suspend fun clearItemsRequest(model: MineViewModel): Base<ClearAccountItems> =
    MineViewModel.apiOf(model).getInterest()
