/*
 * Sends an SMS verification code through the view model's MineApi and returns the server's
 * Base<SmsCode> reply.
 */
package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.SmsCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Calling async and then await at once runs the request as a child of the receiver scope, suspends
 * until it finishes and rethrows its failure.
 */
suspend fun CoroutineScope.verifySmsCodeData(
    viewModel: MineViewModel,
    code: String
): Base<SmsCode> = async { viewModel.apiOf().verifySmsCode(code) }.await()
