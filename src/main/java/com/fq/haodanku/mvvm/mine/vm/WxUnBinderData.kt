/*
 * Unbinds the WeChat account with the given unionId from the phone number through MineApi and
 * returns the Base<Space> reply.
 */
package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.Space
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.wxUnBinderData(
    viewModel: MineViewModel,
    unionId: String,
    phone: String
): Base<Space> = async { viewModel.apiOf().wxUnBinder(unionId, phone) }.await()
