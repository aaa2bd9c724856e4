/*
 * Calls checkVersion on the API from MineViewModel.apiOf and passes its result back as is.
 */
package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.Update

internal suspend fun checkVersionRequest(model: MineViewModel): Base<Update> = MineViewModel.apiOf(model).checkVersion()
