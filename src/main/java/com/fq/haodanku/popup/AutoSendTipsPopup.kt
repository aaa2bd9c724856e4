/*
 * Bottom sheet prompting the user to grant an accessibility permission. The confirm button opens
 * the system accessibility settings through a shared helper and then dismisses, while the close
 * icon only dismisses.
 */
package com.fq.haodanku.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.fq.haodanku.R
import com.fq.haodanku.ext.openAccessibilitySettings
import com.lxj.xpopup.core.BottomPopupView

/**
 * @des 权限开启功能提示
 */

class AutoSendTipsPopup(
    context: Context
) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_auto_send_tips
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.close_iv).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.ensure_tv).setOnClickListener {
            openAccessibilitySettings(context)
            dismiss()
        }
    }

}
