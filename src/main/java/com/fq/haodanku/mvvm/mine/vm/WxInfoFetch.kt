/*
 * Returns the raw response body of the view model's getWxInfo call for the token and open id given
 * at construction.
 */
package com.fq.haodanku.mvvm.mine.vm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import okhttp3.ResponseBody

class WxInfoFetch(
    private val viewModel: MineViewModel,
    private val accessToken: String,
    private val openId: String
) {
    suspend operator fun invoke(scope: CoroutineScope): ResponseBody =
        scope.async {viewModel.mineApi.getWxInfo(accessToken,openId) }.await()
}
