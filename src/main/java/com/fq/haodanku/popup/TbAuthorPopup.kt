package com.fq.haodanku.popup

import android.content.Context
import com.fq.haodanku.R
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.databinding.PopupNoticeAuthorizeBinding
import com.fq.haodanku.mvvm.common.ClickHandler
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * @des 分享赚钱前需要淘宝授权
 * Shown by ClickHandler.checkTbAuthorized for any isTbauth other than "1"; the text is the same
 * for every such value. Confirming opens the Taobao authorization page (B12003) with the user's
 * tbAuthUrl, like the add button of the author list.
 */
class TbAuthorPopup(context: Context, isTbauth: String) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_notice_authorize
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getWindowWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        val binding = PopupNoticeAuthorizeBinding.bind(popupImplView)
        binding.closeIv.setOnClickListener { dismiss() }
        binding.authorConfirmTv.setOnClickListener {
            // The auth URL is read at tap time, from the user info current then.
            ClickHandler.instance.dispatchClick(
                context, "B12003", FunModel(ServiceCreator.getInstance().userInfo.tbAuthUrl)
            )
            dismiss()
        }
    }
}
