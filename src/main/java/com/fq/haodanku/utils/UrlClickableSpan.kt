/*
 * Opens the url with an ACTION_VIEW intent from the clicked view's context. If no activity can
 * start, for example when nothing handles the url, the failure is only logged.
 */
package com.fq.haodanku.utils

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View

/**
 * 点击后用浏览器打开 url 的文字链接
 */
class UrlClickableSpan(private val url: String) : ClickableSpan() {

    override fun onClick(widget: View) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            widget.context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
