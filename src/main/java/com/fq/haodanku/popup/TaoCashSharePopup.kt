/*
 * Shows a share text in a centred popup capped at 80% of the window width, with close, copy and
 * share actions. The caller's callback is invoked from doAfterDismiss, so it fires once after the
 * popup has fully closed. Copy only reports the clipboard result with a toast and keeps the popup
 * open. Share copies first and, only on success, calls JumpUtils.jump and dismisses. A failed copy
 * leaves the popup open with an error toast.
 */
package com.fq.haodanku.popup

import android.app.Activity
import com.fq.haodanku.R
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.databinding.PopupCreateUrlBinding
import com.fq.haodanku.utils.ClipboardUtils
import com.fq.haodanku.utils.JumpUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * @des 淘礼金创建成功：展示分享文案，复制或复制后去微信分享
 * The listener runs after the popup closes, however it was closed.
 */
class TaoCashSharePopup(
    private val activity: Activity,
    private val copyWriter: String,
    private val listener: () -> Unit
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_create_url
    }

    override fun getMaxWidth(): Int {
        // The cap is 0.8 of the window width, truncated to an int, e.g. a 1080 px window allows at
        // most 864 px.
        return (XPopupUtils.getWindowWidth(context) * 0.8f).toInt()
    }

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        listener()
    }

    override fun onCreate() {
        super.onCreate()
        val binding = PopupCreateUrlBinding.bind(popupImplView)
        binding.contentTv.text = copyWriter
        binding.closeIv.setOnClickListener { dismiss() }
        binding.copyTv.setOnClickListener {
            if (ClipboardUtils.copyText(context, copyWriter)) {
                FToast.success("文案已复制")
            } else {
                FToast.error("文案复制失败")
            }
        }
        // Sharing is copy, then open WeChat, as the other copy-and-jump popups do.
        binding.shareTv.setOnClickListener {
            if (ClipboardUtils.copyText(context, copyWriter)) {
                JumpUtils.jump(activity)
                dismiss()
            } else {
                FToast.error("文案复制失败")
            }
        }
    }
}
