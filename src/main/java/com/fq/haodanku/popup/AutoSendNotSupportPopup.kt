/*
 * Bottom sheet telling the user that automatic sending is not supported. The close icon only
 * dismisses it, while the confirm button also runs the caller's callback.
 */
package com.fq.haodanku.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.fq.haodanku.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * @des 不支持自动发单提示
 */
class AutoSendNotSupportPopup(context: Context, val listener: () -> Unit={}) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_auto_send_not_support
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.close_iv).setOnClickListener { dismiss() }
        // The callback runs before the dismiss, and its default is a no-op.
        findViewById<TextView>(R.id.ensure_tv).setOnClickListener {
            listener()
            dismiss()
        }
    }

}
