/*
 * Shows a centered notice, at most 80% of the window width, that the text was copied. The close
 * icon only dismisses, while the share button calls the listener and then dismisses.
 */
package com.fq.haodanku.popup

import android.content.Context
import com.fq.haodanku.R
import com.fq.haodanku.databinding.PopupShareJumpWxBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * @des 文案已复制，去微信粘贴
 * The caller copies the text before showing this; the listener does the jump.
 */
class CopyJumpPopup(context: Context, private val listener: () -> Unit) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_share_jump_wx
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getWindowWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        val binding = PopupShareJumpWxBinding.bind(popupImplView)
        binding.closeIv.setOnClickListener { dismiss() }
        binding.shareTv.setOnClickListener {
            // The listener runs before dismiss, so the jump starts while the popup still shows.
            listener()
            dismiss()
        }
    }
}
