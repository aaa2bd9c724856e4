/*
 * Passes code and reasonStr, in that order, to clearAccount on the API from MineViewModel.apiOf
 * and returns its response.
 */
package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.Space

internal suspend fun clearAccountRequest(model: MineViewModel, code: String, reasonStr: String): Base<Space> =
    MineViewModel.apiOf(model).clearAccount(code, reasonStr)
