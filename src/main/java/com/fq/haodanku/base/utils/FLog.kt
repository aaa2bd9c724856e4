/*
 * Forwards error and debug messages to Android Log, printing "null" for a null message.
 */
package com.fq.haodanku.base.utils

import android.util.Log

/**
 * 日志
 */
object FLog {

    @JvmStatic
    fun e(tag: String?, msg: String?) {
        Log.e(tag, msg ?: "null")
    }

    @JvmStatic
    fun d(tag: String?, msg: String?) {
        Log.d(tag, msg ?: "null")
    }
}
