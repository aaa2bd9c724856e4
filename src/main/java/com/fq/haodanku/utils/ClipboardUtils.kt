package com.fq.haodanku.utils

import android.content.Context
import com.fq.haodanku.ext.copyToClipboard

/**
 * 剪贴板
 */
object ClipboardUtils {

    /**
     * 复制文本，true 表示已复制
     */
    fun copyText(context: Context?, text: String?): Boolean = copyToClipboard(context, text)
}
