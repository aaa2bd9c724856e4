/*
 * Logs msg at error level under the given tag, writing the text "null" for a null message.
 */
package com.fq.haodanku.base.ext

import android.util.Log

fun loge(msg: String?, tag: String = "haodanku") {
    Log.e(tag, msg ?: "null")
}
