/*
 * Shows a centered notice with the caller's message. The close icon only dismisses, while the
 * share button runs the listener first and then dismisses, so the jump starts while the popup is
 * still on screen.
 */
package com.fq.haodanku.popup

import android.content.Context
import com.fq.haodanku.R
import com.fq.haodanku.databinding.PopupCashShareJumpWxBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * @des 淘礼金分享内容已复制，去粘贴
 * msg is the line shown under the check mark, e.g. "已复制分享内容"; the listener does the jump.
 */
class CashCopyJumpPopup(
    context: Context,
    private val msg: String,
    private val listener: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_cash_share_jump_wx
    }

    override fun getMaxWidth(): Int {
        // Caps the width at 80% of the window, e.g. 864 px on a 1080 px wide window, with toInt
        // dropping any fraction.
        return (XPopupUtils.getWindowWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        val binding = PopupCashShareJumpWxBinding.bind(popupImplView)
        binding.tv.text = msg
        binding.closeIv.setOnClickListener { dismiss() }
        binding.shareTv.setOnClickListener {
            listener()
            dismiss()
        }
    }
}
