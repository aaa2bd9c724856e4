/*
 * Centered XPopup dialog showing one AutoSendErrorLog in full. onCreate builds a three-line text
 * of formatted time, note and error, and that same text is what the copy button puts on the
 * clipboard. Close always dismisses; copy dismisses only when the clipboard write reports success,
 * and otherwise stays open with an error toast.
 */
package com.fq.haodanku.auto.error

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fq.haodanku.R
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.bean.AutoSendErrorLog
import com.lxj.xpopup.core.CenterPopupView
import com.fq.haodanku.utils.ClipboardUtils
import com.lxj.xpopup.util.XPopupUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 错误详情
 */
class ErrorDetailPopup(context: Context, private val data: AutoSendErrorLog) : CenterPopupView(context) {
    /**
     * Single-line pattern, unlike the list binder's two-line one, because the detail text already
     * puts each field on its own line.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    override fun getMaxWidth(): Int {
        // Caps the width at 90% of the value from XPopupUtils.getWindowWidth, e.g. 1080 gives 972.
        return (XPopupUtils.getWindowWidth(context) * 0.9f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_auto_send_error_log
    }

    override fun onCreate() {
        super.onCreate()

        var content = "时间：${dateFormat.format(Date(data.time))}\n"
        content += "备注：${data.extra}\n"
        content += "错误：${data.msg}"

        findViewById<TextView>(R.id.tv_detail).text = content

        findViewById<ImageView>(R.id.iv_close).setOnClickListener(this@ErrorDetailPopup::onCloseClick)

        // The handler captures the built content, so the clipboard gets exactly the displayed
        // text.
        findViewById<TextView>(R.id.tv_copy).setOnClickListener {
            onCopyClick(content, it)
        }
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun onCopyClick(content: String, v: View) {
        if (ClipboardUtils.copyText(context, content)) {
            FToast.success("已复制")
            dismiss()
        } else {
            FToast.error("复制失败")
        }
    }
}
