/*
 * Carries a numeric error code, a display message and a log string for a failed request. One
 * constructor takes a raw code and message and fills in fallback text. The other copies its code
 * and text from an Error entry and logs the cause's message.
 */
package com.fq.haodanku.network

class AppException : Exception {

    var errCode: Int                     //错误码
    var errorMsg: String?   = null               //错误信息
    var errorLog: String? = null

    constructor(errCode: Int, error: String?, errorLog: String? = "请求失败") : super(error) {
        this.errCode = errCode
        this.errorMsg = error ?: "请求失败，请稍后再试"
        // errorLog defaults to the request-failed text, so it falls back to errorMsg only when
        // null is passed explicitly.
        this.errorLog = errorLog ?: errorMsg
    }

    /**
     * Exception's own message is left unset here, so the text is held only in errorMsg.
     */
    constructor(error: Error, e: Throwable?) {
        this.errCode = error.key
        this.errorMsg = error.value
        this.errorLog = e?.message
    }

    override fun toString(): String {
        return "AppException{" + "errCode='" + errCode + '\''.toString() + ", errorMsg=" +
                errorMsg + '\''.toString() + ", errorLog=" +
                errorLog + '}'.toString()
    }
}
