package com.fq.haodanku.popup

import android.app.Activity
import android.net.Uri
import com.fq.haodanku.R
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.bean.GoodsItem
import com.fq.haodanku.databinding.PopupShareCommonBinding
import com.fq.haodanku.share.ShareHandler
import com.fq.haodanku.utils.ShareUtils
import com.lxj.xpopup.core.BottomPopupView

/**
 * @des 分享赚钱：商品二维码图（有商品时）加素材图片，分享到微信、朋友圈、QQ、QQ空间、微博或保存相册
 * With a null item only the pictures are shared.
 */
class CommonSharePopup(
    private val activity: Activity,
    private val item: GoodsItem?,
    private val images: List<String>?
) : BottomPopupView(activity) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_share_common
    }

    override fun onCreate() {
        super.onCreate()
        val binding = PopupShareCommonBinding.bind(popupImplView)
        // The QR picture is built from the item, so it counts as one more picture.
        val count = (images?.size ?: 0) + if (item != null) 1 else 0
        binding.selectTv.text = "共${count}张图片"
        binding.closeIv.setOnClickListener { dismiss() }
        binding.wechatIv.setOnClickListener { share("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI") }
        binding.momentIv.setOnClickListener { share("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI") }
        binding.qqIv.setOnClickListener { share("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity") }
        binding.zoneIv.setOnClickListener {
            share("com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity")
        }
        binding.weiboBtn.setOnClickListener {
            share("com.sina.weibo", "com.sina.weibo.composerinde.ComposerDispatchActivity")
        }
        // A null target saves to the album instead of sharing.
        binding.saveIv.setOnClickListener { share(null, null) }
    }

    /**
     * Builds the pictures through ShareHandler (saved to the album only for the save target) and
     * hands them to the app page named by packageName and className.
     */
    private fun share(packageName: String?, className: String?) {
        val save = packageName == null
        ShareHandler.getInstance().shareGoods(activity, item, images, save, object : ShareHandler.OnImageListener {
            override fun onStart() {
            }

            override fun onImages(paths: List<Uri>) {
                // An empty list means nothing could be built or saved.
                if (paths.isEmpty()) {
                    FToast.error("操作失败")
                    return
                }
                if (save) {
                    FToast.success("已保存至相册")
                } else {
                    ShareUtils.shareImages(activity, paths, null, packageName, className)
                }
                dismiss()
            }

            override fun onError(msg: String?) {
                FToast.error(msg)
            }
        })
    }
}
