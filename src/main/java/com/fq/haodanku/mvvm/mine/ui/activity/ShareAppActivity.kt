/*
 * Previews load first: initData asks for them, and the observer fills the pager and builds one dot
 * per poster. A tap on any share entry then draws the centred page into a JPEG and keeps its
 * Base64 and target in fields. It then asks the server for the poster. When posterResult succeeds,
 * that same Base64 is saved through ShareHandler. A save with no target reports the album, and one
 * with a target hands the saved URIs to ShareUtils for that app page.
 */
package com.fq.haodanku.mvvm.mine.ui.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.PreviewData
import com.fq.haodanku.databinding.ActivityShareAppBinding
import com.fq.haodanku.mvvm.mine.adapter.ShareAppPagerAdapter
import com.fq.haodanku.mvvm.mine.vm.MineViewModel
import com.fq.haodanku.share.ShareHandler
import com.fq.haodanku.utils.DisplayUtil
import com.fq.haodanku.utils.ShareUtils
import java.io.ByteArrayOutputStream

/**
 * 分享App：the invitation posters in a gallery; the chosen one is drawn from its page, sent to the
 * server as the user's poster (createPoster), then shared to WeChat, moments, QQ or Weibo, or saved.
 */
class ShareAppActivity : BaseVmVbActivity<MineViewModel, ActivityShareAppBinding>() {

    private val mAdapter by lazy { ShareAppPagerAdapter() }
    /**
     * The Base64 JPEG of the last drawn poster is sent to createPoster and read again by the
     * posterResult observer to save the image, so it must stay unchanged between the two.
     */
    private var mBase64 = ""
    // The app page to share to; null saves to the album.
    private var mTarget: Pair<String, String>? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleTv.text = "分享App"
        mBinding.backIv.setOnClickListener { finish() }
        mBinding.viewPager.adapter = mAdapter
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showPoint(position)
        })
        // mapOf keeps insertion order, so entry i here lines up with icons[i] below; reordering
        // one list without the other wires an icon to the wrong target.
        val targets = mapOf<View, Pair<String, String>?>(
            mBinding.wechatCon to ("com.tencent.mm" to "com.tencent.mm.ui.tools.ShareImgUI"),
            mBinding.momentCon to ("com.tencent.mm" to "com.tencent.mm.ui.tools.ShareToTimeLineUI"),
            mBinding.qqCon to ("com.tencent.mobileqq" to "com.tencent.mobileqq.activity.JumpActivity"),
            mBinding.weiboCon to ("com.sina.weibo" to "com.sina.weibo.composerinde.ComposerDispatchActivity"),
            mBinding.saveCon to null
        )
        val icons = listOf(mBinding.wechatIv, mBinding.momentIv, mBinding.qqIv, mBinding.weiboBtn, mBinding.saveIv)
        // Each container and its icon share one handler, so either view starts the same poster
        // request.
        targets.entries.forEachIndexed { i, (con, target) ->
            con.setOnClickListener { createPoster(target) }
            icons[i].setOnClickListener { createPoster(target) }
        }
    }

    /**
     * Colours dot i red when it matches position and grey otherwise; this relies on llPoint
     * holding exactly one child per poster, as the preview observer builds it.
     */
    private fun showPoint(position: Int) {
        for (i in 0 until mBinding.llPoint.childCount) {
            mBinding.llPoint.getChildAt(i).setBackgroundColor(if (i == position) 0xFFFF4A4A.toInt() else 0xFFDDDDDD.toInt())
        }
    }

    /** Draws the page in the middle of the gallery (the one at the pager's scroll position). */
    private fun createPoster(target: Pair<String, String>?) {
        // Nothing is drawn before the previews have arrived and filled the adapter.
        val apps = mAdapter.shareApps ?: return
        val pager = mBinding.viewPager
        // ViewPager children are not kept in item order, so the visible page is the child whose
        // left edge is nearest scrollX plus padding; with scrollX 1000 and paddingLeft 40, a child
        // at left 1040 scores 0 and wins.
        val page = (0 until pager.childCount).map { pager.getChildAt(it) }
            .minByOrNull { Math.abs(it.left - pager.scrollX - pager.paddingLeft) } ?: return
        // Bitmap.createBitmap rejects a zero width or height, so a page that has not been laid out
        // yet is skipped.
        if (page.width == 0 || page.height == 0) return
        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
        page.draw(Canvas(bitmap))
        val out = ByteArrayOutputStream()
        // JPEG has no alpha channel, so any transparent area of the page loses its transparency in
        // the encoded image.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        mBase64 = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
        // The target is stored with the Base64 because the share happens only when the server
        // answers; a second tap before that answer replaces both.
        mTarget = target
        mViewModel.createPoster(apps[pager.currentItem].id ?: "", mBase64)
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.previewResult.observe(this, Observer {
            // Only status 0 fills the gallery; any other status leaves the pager and dots as they
            // were.
            if (it.status != 0) return@Observer
            val list = (it.content as Base<PreviewData>).data?.list ?: return@Observer
            mAdapter.shareApps = list
            mAdapter.notifyDataSetChanged()
            // Old dots are removed first so a repeated answer does not double them.
            mBinding.llPoint.removeAllViews()
            // Each dot is 6dp square with half that as margin on each side, giving 6dp between
            // neighbours.
            val size = DisplayUtil.dpToPx(this, 6f)
            list.forEach { _ ->
                mBinding.llPoint.addView(View(this), LinearLayout.LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) })
            }
            // onPageSelected does not fire for the page already shown, so the first colouring is
            // done here.
            showPoint(mBinding.viewPager.currentItem)
        })
        mViewModel.posterResult.observe(this, Observer {
            if (it.status != 0) return@Observer
            // The target is copied locally so the callback uses the one that belongs to this
            // answer.
            val target = mTarget
            ShareHandler.getInstance().saveImage(this, mBase64, target == null, object : ShareHandler.OnSaveListener {
                override fun onSuccess(imagePathList: List<Uri>) {
                    when {
                        // An empty URI list is treated as a failure even though onSuccess was
                        // called.
                        imagePathList.isEmpty() -> FToast.error("操作失败")
                        target == null -> FToast.success("已保存至相册")
                        else -> ShareUtils.shareImages(this@ShareAppActivity, imagePathList, null, target.first, target.second)
                    }
                }

                override fun onError(message: String?) {
                    FToast.error(message)
                }
            })
        })
    }

    override fun initData() {
        mViewModel.fetchImagePreview()
    }
}
