package com.fq.haodanku.base.ext

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.fq.haodanku.base.core.BaseViewModel
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.bean.Base
import com.fq.haodanku.network.AppException
import com.fq.haodanku.network.ExceptionHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Requests run in viewModelScope, so block starts and success/error are called on the main thread;
 * block switches threads itself when it needs to.
 * Failures (a thrown exception, or an exception from success) reach error as an AppException made
 * by ExceptionHandler. The loading dialog, when asked for, is shown through uiChange.showLoadingDialog
 * before block and dismissed through uiChange.dismissDialog after success or error.
 */

/**
 * 请求：code 为 200 时回调 success，否则以 AppException(code, msg) 回调 error
 * isToast: 失败时是否提示错误信息
 */
fun <T> BaseViewModel.request(
    block: suspend () -> Base<T>,
    success: (Base<T>) -> Unit,
    error: (AppException) -> Unit = {},
    showLoading: Boolean = false,
    isToast: Boolean = true,
): Job = launchRequest(block, {
    if (it.code == 200) success(it) else throw AppException(it.code, it.msg)
}, error, showLoading, isToast)

/**
 * 请求原始结果（如微信接口返回的 ResponseBody），不判断 code
 */
fun <R> BaseViewModel.requestRaw(
    block: suspend () -> R,
    success: (R) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
): Job = launchRequest(block, success, error, isShowDialog, true)

/**
 * 请求：不判断 code，任何 Base 都回调 success，由调用方判断 code 并处理 fun
 */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> Base<T>,
    success: (Base<T>) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
): Job = launchRequest(block, success, error, isShowDialog, true)

/**
 * 合并请求：block 自己组合多个接口，结果原样回调 success
 * isClean: 全新加载（首次进入或重试）时为 true，显示加载框
 */
fun <R> BaseViewModel.requestMerge(
    block: suspend () -> R,
    success: (R) -> Unit,
    error: (AppException) -> Unit = {},
    isClean: Boolean = false,
): Job = launchRequest(block, success, error, isClean, true)

private fun <R> BaseViewModel.launchRequest(
    block: suspend () -> R,
    success: (R) -> Unit,
    error: (AppException) -> Unit,
    showLoading: Boolean,
    isToast: Boolean,
): Job = viewModelScope.launch {
    if (showLoading) {
        uiChange.showLoadingDialog.value = "加载中..."
    }
    try {
        success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Log.e("request", "request failed", e)
        val exception = ExceptionHandler.handle(e)
        if (isToast) {
            FToast.error(exception.errorMsg)
        }
        error(exception)
    } finally {
        if (showLoading) {
            uiChange.dismissDialog.call()
        }
    }
}
