/*
 * Full-screen player for one product video: the URL comes from DATA and the cover image from
 * DATA2. initView sets up the player with the cover as its thumbnail, turns touch gestures off,
 * makes a single tap toggle playback through clickStartIcon and starts playing at once. A check
 * box turns mute on and off through syncMute, and the save button downloads the video behind a
 * loading popup. Pause and resume follow the activity, and onDestroy clears the shared mute flag
 * and releases the player and all other videos.
 */
package com.fq.haodanku.mvvm.common.ui.activity

import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import com.fq.haodanku.base.core.BaseViewModel
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.base.ext.gone
import com.fq.haodanku.base.ext.loadImageNoPlaceHolder
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.databinding.ActivityProdVideoBinding
import com.fq.haodanku.mvvm.common.DownloadManager
import com.fq.haodanku.widget.ProdPlayer
import com.lxj.xpopup.XPopup
import com.shuyu.gsyvideoplayer.GSYVideoManager

/**
 * 视频播放：DATA 为视频地址，DATA2 为封面
 */
class ProdVideoActivity : BaseVmVbActivity<BaseViewModel, ActivityProdVideoBinding>() {

    /**
     * The same address is played and downloaded.
     */
    private var url: String? = null

    /**
     * 是否静音
     */
    private var isMute = false

    override fun initView(savedInstanceState: Bundle?) {
        url = intent.getStringExtra("DATA")
        // The cover is built in code and used as the player's thumbnail until the video starts.
        val cover = ImageView(this)
        cover.scaleType = ImageView.ScaleType.FIT_CENTER
        cover.loadImageNoPlaceHolder(intent.getStringExtra("DATA2"))
        with(mBinding.videoPlayer) {
            setUp(url, true, "")
            // With touch gestures off, a single tap is the only control, and it only starts or
            // pauses playback.
            setIsTouchWiget(false)
            titleTextView.gone()
            setThumbImageView(cover)
            // the check box below is the mute switch here, not the player's own button
            setLayoutFullScreen(false)
            // Applies the starting isMute before playback begins.
            syncMute(isMute)
            setOnSingleClickListener(object : ProdPlayer.OnSingleClickListener {
                override fun onSingleClick(v: android.view.View) {
                    clickStartIcon()
                }
            })
            // Starts playing as soon as the page is built.
            clickStartIcon()
        }
    }

    override fun initViewEvent() {
        // The check box starts in step with isMute, and each change is passed on to the player
        // straight away.
        mBinding.muteCheckBox.isChecked = isMute
        mBinding.muteCheckBox.setOnCheckedChangeListener { _, isChecked ->
            isMute = isChecked
            mBinding.videoPlayer.syncMute(isMute)
        }
        mBinding.saveImage.setOnClickListener {
            // The popup can't be closed by a touch outside it, so it stays until onSuccess or
            // onError dismisses it.
            val loading = XPopup.Builder(this).dismissOnTouchOutside(false).asLoading()
            loading.show()
            DownloadManager.getInstance().download(this, url, 1, true, object : DownloadManager.DownloadListener {
                override fun onSuccess(uri: Uri?) {
                    loading.dismiss()
                    // A null uri in onSuccess still counts as a failure.
                    if (uri != null) FToast.success("已保存至相册") else FToast.error("下载失败")
                }

                override fun onProgress(progress: Int) {}

                override fun onError(e: Exception?) {
                    loading.dismiss()
                    FToast.error("下载失败，请重试")
                }
            })
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback whenever the activity leaves the foreground.
        mBinding.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoPlayer.onVideoResume(false)
    }

    override fun onDestroy() {
        // Mute is cleared on the shared GSYVideoManager before release, so a later player does not
        // start muted.
        GSYVideoManager.instance().setNeedMute(false)
        mBinding.videoPlayer.release()
        GSYVideoManager.releaseAllVideos()
        super.onDestroy()
    }
}
