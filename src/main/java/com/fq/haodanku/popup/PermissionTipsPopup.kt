/*
 * Shows a centered alert, at most 80% of the window width, with the caller's text. Cancel only
 * closes the popup, and confirm runs the listener before closing.
 */
package com.fq.haodanku.popup

import android.content.Context
import com.fq.haodanku.R
import com.fq.haodanku.databinding.PopupAlertViewBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * @des 权限被拒后的提示，确定后去权限设置
 */
class PermissionTipsPopup(
    context: Context,
    private val text: String?,
    private val listener: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_alert_view
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getWindowWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        val binding = PopupAlertViewBinding.bind(popupImplView)
        // A null text leaves the description empty.
        binding.tvDesc.text = text
        binding.tvCancel.setOnClickListener { dismiss() }
        // The listener opens the app's permission settings.
        binding.tvSubmit.setOnClickListener {
            listener()
            dismiss()
        }
    }
}
