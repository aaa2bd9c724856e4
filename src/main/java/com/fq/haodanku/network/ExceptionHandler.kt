/*
 * The result is a single AppKeyException type that callers can handle in one place. The branches
 * are tried from top to bottom.
 */
package com.fq.haodanku.network

import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.text.ParseException
import javax.net.ssl.SSLException

/**
 * 把请求中抛出的异常转成 AppException；an AppException passes through unchanged.
 */
object ExceptionHandler {

    /**
     * A null argument matches no type test and becomes UNKNOWN. MalformedJsonException,
     * SocketTimeoutException and SSLException are all IOExceptions, so they must stay above the
     * IOException branch or they would be reported as network errors.
     */
    @JvmStatic
    fun handle(e: Throwable?): AppException = when (e) {
        is AppException -> e
        is HttpException -> AppException(Error.NETWORK_ERROR, e)
        is JsonParseException, is JSONException, is ParseException, is MalformedJsonException ->
            AppException(Error.PARSE_ERROR, e)
        is SocketTimeoutException -> AppException(Error.TIMEOUT_ERROR, e)
        is SSLException -> AppException(Error.SSL_ERROR, e)
        // Any other I/O failure: no connection, unknown host, connection reset.
        is IOException -> AppException(Error.NETWORK_ERROR, e)
        else -> AppException(Error.UNKNOWN, e)
    }
}
