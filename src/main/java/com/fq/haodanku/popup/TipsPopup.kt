/*
 * Generic centred confirm dialog: the caller's title and message fill the layout, and the width is
 * capped at 80% of the window.
 */
package com.fq.haodanku.popup

import android.content.Context
import com.fq.haodanku.R
import com.fq.haodanku.databinding.PopupTipsViewBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * @des 通用提示框：标题、内容，取消与确定
 */
class TipsPopup(
    context: Context,
    private val msg: String,
    private val title: String,
    private val listener: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_tips_view
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getWindowWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        val binding = PopupTipsViewBinding.bind(popupImplView)
        binding.titleTv.text = title
        binding.descTv.text = msg
        binding.cancelTv.setOnClickListener { dismiss() }
        // Only the confirm button runs the listener; cancel, back and outside taps just close.
        binding.okTv.setOnClickListener {
            // The listener runs before dismiss, so its work starts while the popup is still on
            // screen.
            listener()
            dismiss()
        }
    }
}
