/*
 * Sends the product's pictures to a WeChat chat or to Moments from a bottom sheet. Each button
 * passes the target app's package and activity to share. share asks ShareHandler to build the
 * picture files, including the card when shareItem is set, and hands a non-empty list of Uris to
 * ShareUtils.shareImages before closing. An empty result or an error leaves the popup open with a
 * toast.
 */
package com.fq.haodanku.popup

import android.app.Activity
import android.net.Uri
import com.fq.haodanku.R
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.bean.ShareItem
import com.fq.haodanku.databinding.PopupShareCardCommonBinding
import com.fq.haodanku.share.ShareHandler
import com.fq.haodanku.utils.ShareUtils
import com.lxj.xpopup.core.BottomPopupView

/**
 * @des 商品详情分享：勾选的二维码卡片（shareItem 不为空时）和图片，分享到微信或朋友圈
 */
class DetailSharePopup(
    private val activity: Activity,
    private val shareItem: ShareItem?,
    private val urls: List<String>
) : BottomPopupView(activity) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_share_card_common
    }

    override fun onCreate() {
        super.onCreate()
        val binding = PopupShareCardCommonBinding.bind(popupImplView)
        // The card counts as one picture when it was checked.
        val count = urls.size + if (shareItem != null) 1 else 0
        // For example, three urls plus a card read 已选4张图片, and no urls with no card read 已选0张图片.
        binding.selectTv.text = "已选${count}张图片"
        binding.closeIv.setOnClickListener { dismiss() }
        binding.wechatIv.setOnClickListener { share("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI") }
        binding.momentIv.setOnClickListener { share("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI") }
    }

    private fun share(packageName: String, className: String) {
        ShareHandler.getInstance().shareGoodsImages(activity, shareItem, urls, false, object : ShareHandler.OnImageListener {
            override fun onStart() {
            }

            override fun onImages(paths: List<Uri>) {
                // Nothing usable was built, so the popup stays open and the user can tap again.
                if (paths.isEmpty()) {
                    FToast.error("操作失败")
                    return
                }
                ShareUtils.shareImages(activity, paths, null, packageName, className)
                dismiss()
            }

            // Errors only show a toast and do not dismiss.
            override fun onError(msg: String?) {
                FToast.error(msg)
            }
        })
    }
}
