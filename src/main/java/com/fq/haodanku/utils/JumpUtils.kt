/*
 * Forwards to the openWeChat extension and passes a possibly null activity through as is.
 */
package com.fq.haodanku.utils

import android.app.Activity
import com.fq.haodanku.ext.openWeChat

/**
 * 复制文案后跳转
 */
object JumpUtils {

    /**
     * 打开微信
     */
    fun jump(activity: Activity?) {
        openWeChat(activity)
    }
}
