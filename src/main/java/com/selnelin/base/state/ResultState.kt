/*
 * Models an operation's outcome as loading with a message, success carrying data, or error
 * carrying an AppException. The Nothing-typed cases fit any ResultState<T> thanks to out variance.
 */
package com.selnelin.base.state

import com.fq.haodanku.network.AppException

sealed class ResultState<out T> {
    companion object Factory {
        fun <T> loading(loadingMessage: String): ResultState<T> = Loading(loadingMessage)
        fun <T> success(data: T): ResultState<T> = Success(data)
        fun <T> error(error: AppException): ResultState<T> = Error(error)
    }

    data class Loading(val loadingMessage: String) : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()
}
