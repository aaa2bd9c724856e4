/*
 * Requests a code via the view model's API with the phone, type and sign fixed at construction.
 */
package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.IdentifyCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class SmsCodeFetch(
    private val viewModel: MineViewModel,
    private val phone: String,
    private val type: String,
    private val sign: String
) {
    /**
     * Any exception from getCode is rethrown to the caller by await.
     */
    suspend operator fun invoke(scope: CoroutineScope): Base<IdentifyCode> =
        scope.async {viewModel.mineApi.getCode(phone,type,sign) }.await()
}
