/*
 * Requests a WeChat token through getWxToken and returns the raw ResponseBody, leaving parsing to
 * the caller.
 */
package com.fq.haodanku.mvvm.mine.vm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import okhttp3.ResponseBody

suspend fun CoroutineScope.wxTokenData(
    viewModel: MineViewModel,
    appId: String,
    secret: String,
    code: String,
    grantType: String
): ResponseBody = async { viewModel.apiOf().getWxToken(appId, secret, code, grantType) }.await()
