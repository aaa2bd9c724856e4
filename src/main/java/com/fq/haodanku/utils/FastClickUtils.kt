/*
 * Throttles clicks through one shared timestamp, so an accepted click anywhere blocks all others
 * for 500 ms.
 */
package com.fq.haodanku.utils

import android.os.SystemClock

/**
 * 防重复点击
 */
object FastClickUtils {
    private const val MIN_CLICK_INTERVAL = 500L
    private var lastClickTime = 0L

    /**
     * true 表示可以响应这次点击：距上一次放行的点击已超过 500ms
     */
    fun isValidClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // A rejected click leaves lastClickTime unchanged.
        if (now - lastClickTime < MIN_CLICK_INTERVAL) return false
        lastClickTime = now
        return true
    }
}
