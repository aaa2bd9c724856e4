package com.fq.haodanku.popup

import android.content.Context
import com.fq.haodanku.R
import com.fq.haodanku.databinding.PopupTimingCashBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * @des 定时创建淘礼金已提交
 * time is the planned creation time as the caller shows it; the listener runs after the popup
 * closes.
 */
class TimingCashPopup(
    context: Context,
    private val time: String,
    private val listener: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_timing_cash
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getWindowWidth(context) * 0.8f).toInt()
    }

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        listener()
    }

    override fun onCreate() {
        super.onCreate()
        val binding = PopupTimingCashBinding.bind(popupImplView)
        binding.contentTv.text = "淘礼金将于${time}自动创建，创建结果可在淘礼金列表中查看"
        binding.okTv.setOnClickListener { dismiss() }
    }
}
