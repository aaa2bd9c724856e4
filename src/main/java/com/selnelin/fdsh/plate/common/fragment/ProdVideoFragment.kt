/*
 * Shows a product video in a GSY-based player and keeps it in step with the host activity through
 * an activity-scoped ProdViewModel. initView reads the video and cover addresses from the
 * arguments, then initWidget configures the player, its callbacks and the save and mute controls,
 * and registerObserver reacts to the selected, emptyCount and loading streams. Player events flow
 * outward as setEmpty and setExpanded calls, while selection changes flow inward as layout,
 * visibility and mute updates. The isMute field is the mute state shared by the checkbox, the
 * player's own mute listener and the global GSYVideoManager. mParentViewModel must be assigned
 * before initWidget and registerObserver run, because their callbacks and observers read it.
 */
package com.selnelin.fdsh.plate.common.fragment

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.base.ext.gone
import com.fq.haodanku.base.ext.isSpace
import com.fq.haodanku.base.ext.loadImageNoPlaceHolder
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.databinding.FragmentProdVideoBinding
import com.fq.haodanku.mvvm.common.DownloadManager
import com.fq.haodanku.mvvm.common.vm.ProdViewModel
import com.fq.haodanku.widget.ProdPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

/**
 * @description  商品详情视频Fragment
 */
class ProdVideoFragment : BaseVmVbFragment<ProdViewModel, FragmentProdVideoBinding>() {

    private val TAG: String = this::class.java.simpleName
    private lateinit var mParentViewModel: ProdViewModel

    /**
     * Read once when the fragment is constructed, then used as the player height while selected,
     * so a 1080-pixel-wide screen gives a 1080-pixel-tall player.
     */
    private val appScreenWidth = ScreenUtils.getAppScreenWidth()

    /**
     * 视频地址
     */
    private var url: String? = null

    /**
     * 图片地址
     */
    private var itemPic: String? = null

    /**
     * 是否静音
     */
    private var isMute: Boolean = true

    /**
     * 获取当前播放器
     */
    private fun getCurPlay(): GSYVideoPlayer? {
        // A full-window player exists only while fullscreen, so pause, resume and release act on
        // whichever instance is on screen.
        return if (mBinding.videoPlayer?.fullWindowPlayer != null) {
            mBinding.videoPlayer?.fullWindowPlayer
        } else {
            mBinding.videoPlayer
        }
    }

    /**
     * 初始化控件
     */
    private fun initWidget() {
        // 封面图
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        imageView.loadImageNoPlaceHolder(itemPic)

        // 设置播放地址，打开缓存
        mBinding.videoPlayer?.setUp(url, true, "")
        // 禁用滑动手势
        mBinding.videoPlayer?.setIsTouchWiget(false)
        mBinding.videoPlayer?.setIsTouchWigetFull(false)
        // 根据播放尺寸全屏
        mBinding.videoPlayer?.setAutoFullWithSize(true)
        // 关闭标题
        mBinding.videoPlayer?.titleTextView?.gone()
        // 设置封面
        mBinding.videoPlayer?.setThumbImageView(imageView)
        // 播放监听
        mBinding.videoPlayer?.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onStartPrepared(url: String?, vararg objects: Any?) {
                super.onStartPrepared(url, *objects)
                // Each playback callback reports to the parent whether the video is idle: false
                // once playback starts or resumes, true when it ends.
                mParentViewModel.setEmpty(false)
            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                mParentViewModel.setEmpty(true)
            }

            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                mParentViewModel.setEmpty(false)
                // 同步静音选项
                mBinding.videoPlayer?.syncMute(isMute)
            }

            override fun onClickResume(url: String?, vararg objects: Any?) {
                super.onClickResume(url, *objects)
                mParentViewModel.setEmpty(false)

                // 同步静音选项
                mBinding.videoPlayer?.syncMute(isMute)
            }

            override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                super.onEnterFullscreen(url, *objects)
                mBinding.videoPlayer?.setLayoutFullScreen(true)
                mParentViewModel.setExpanded(true)
            }

            override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                super.onQuitFullscreen(url, *objects)
                mBinding.videoPlayer?.setLayoutFullScreen(true)
                mParentViewModel.setExpanded(false)
            }

            override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                super.onClickStartIcon(url, *objects)
                mParentViewModel.setEmpty(false)
            }
        })

        // 进度监听
        mBinding.videoPlayer?.setGSYVideoProgressListener { _, _, currentPosition, duration ->
            mParentViewModel.setEmpty(mBinding.videoPlayer?.isInPlayingState ?: false)
        }

        // 单击播放器，未选中时选中
        mBinding.videoPlayer?.setOnSingleClickListener(object : ProdPlayer.OnSingleClickListener {
            override fun onSingleClick(v: View) {
                // A null selection counts as unselected, and a click never deselects, because
                // toggling happens only from the unselected state.
                if (mParentViewModel.selected.value != true) {
                    mParentViewModel.toggleSelected()
                }
            }
        })

        // 静音状态变化
        mBinding.videoPlayer?.setOnMuteListener(object : ProdPlayer.OnMuteListener {
            override fun onMuteChanged(isMute: Boolean) {
                // Keeps the field in line with the player's built-in mute control, so later
                // syncMute calls restore the user's latest choice.
                this@ProdVideoFragment.isMute = isMute
            }
        })

        mBinding.ivSave.setOnClickListener {
            // The loading popup cannot be dismissed by an outside touch; it closes only in
            // onSuccess or onError.
            val loadingPopup = XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asLoading()
            loadingPopup.show()
            DownloadManager.getInstance()
                .download(context, url, 1, true, object : DownloadManager.DownloadListener {
                    override fun onSuccess(mediaStoreFileUrl: Uri?) {
                        loadingPopup.dismiss()
                        // A successful callback with a null Uri is still shown as a failure.
                        if (mediaStoreFileUrl != null) {
                            FToast.success("已保存至相册")
                        } else {
                            FToast.error("下载失败")
                        }
                    }

                    override fun onProgress(percent: Int) {

                    }

                    override fun onError(error: Exception?) {
                        loadingPopup.dismiss()
                        FToast.error( "下载失败，请重试")
                    }
                })
        }

        mBinding.cbMute.setOnCheckedChangeListener { _, isChecked ->
            isMute = isChecked
            GSYVideoManager.instance().setNeedMute(isMute)
        }
        // Setting the check after the listener is attached means that, whenever the checkbox state
        // differs, the listener runs and pushes the initial mute into the shared GSYVideoManager.
        mBinding.cbMute.isChecked = isMute
    }

    /**
     * 注册观察者
     */
    private fun registerObserver() {
        // 监听选择状态
        mParentViewModel.selected.observe(this@ProdVideoFragment) {
            if (it) {
                // 选中显示，调整视频高度
                val param = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
                )
                param.gravity = Gravity.CENTER
                // When selected, the player fills the width and becomes a centred square whose
                // height equals the screen width.
                param.height = appScreenWidth
                mBinding.videoPlayer?.layoutParams = param
            } else {
                // 未选中，退出全屏布局
                mBinding.videoPlayer?.exitLayoutFull()
                mBinding.videoPlayer?.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
                )
            }
            // 显示保存
            mBinding.ivSave.visibility = if (it) View.VISIBLE else View.GONE
            // 显示静音
            mBinding.cbMute.visibility = if (it) View.GONE else View.VISIBLE
            mBinding.videoPlayer?.setLayoutFullScreen(it)
            // 同步静音选项
            mBinding.videoPlayer?.syncMute(isMute)
        }

        // The emitted value is ignored; each emission simply presses the start button. This
        // observer is tied to the view lifecycle, while the others use the fragment.
        mParentViewModel.emptyCount.observe(viewLifecycleOwner) {
            // 点击开始按钮
            mBinding.videoPlayer?.clickStartIcon()
        }

        // 为 true 时释放播放器
        mParentViewModel.loading.observe(this@ProdVideoFragment) {
            // Callbacks are cleared first, so releasing the player cannot send setEmpty or
            // setExpanded back to the view model. Mute is then reset on the global manager so it
            // does not carry over to other players.
            if (it == true) {
                // 置空
                getCurPlay()?.setVideoAllCallBack(null)

                // 释放
                GSYVideoManager.instance().setNeedMute(false)
                getCurPlay()?.release()
                GSYVideoManager.releaseAllVideos()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without arguments, or with a blank video address on the next check, initialisation stops
        // before the view model is fetched. No widgets are configured and no observers are
        // registered.
        val arguments = (arguments ?: return)
        url = arguments.getString("DATA")
        itemPic = arguments.getString("DATA2")
        if (url.isSpace()) return

        // 视频宿主ViewModel
        mParentViewModel = ViewModelProvider(requireActivity())[ProdViewModel::class.java]

        initWidget()
        registerObserver()
    }

    override fun createObserver() {

    }

    override fun lazyLoadData() {

    }

    override fun onPause() {
        super.onPause()
        getCurPlay()?.onVideoPause()
        // This calls setEmpty on the fragment's own mViewModel, not on the activity-scoped
        // mParentViewModel.
        mViewModel.setEmpty(false)
    }

    override fun onResume() {
        super.onResume()
        getCurPlay()?.onVideoResume(false)
    }
}
