/*
 * Builds a share screen for the ShareItem passed in the arguments under "DATA_SHARE": a horizontal
 * grid of pictures plus an editable text box whose content is switched by three tabs. initView
 * reads the item and wires up the grid and buttons. lazyLoadData requests a preview bitmap,
 * rebuilds the picture list from it and sets up the tabs. createObserver reloads the item whenever
 * a "template_notify" event arrives and refreshes the text for the current tab. Every handler
 * reads mShareItem, so initView must run before any of them.
 */
package com.fq.haodanku.mvvm.common.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.WindowManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.bean.ShareItem
import com.fq.haodanku.bean.SharePic
import com.fq.haodanku.databinding.FragmentShareGoodsBinding
import com.fq.haodanku.item.ShareGridItemDecoration
import com.fq.haodanku.listener.SimplePagerChangeListener
import com.fq.haodanku.mvvm.common.adapter.MainPagerAdapter
import com.fq.haodanku.mvvm.common.ui.activity.CustomContentActivity
import com.fq.haodanku.mvvm.common.vm.ItemSharePicViewBinder
import com.fq.haodanku.mvvm.common.vm.ShareViewModel
import com.fq.haodanku.popup.CopyJumpPopup
import com.fq.haodanku.popup.DetailSharePopup
import com.fq.haodanku.share.ShareHandler
import com.fq.haodanku.listener.OnTabSelectListener
import com.fq.haodanku.utils.ClipboardUtils
import com.fq.haodanku.utils.JumpUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class ShareFragment : BaseVmVbFragment<ShareViewModel, FragmentShareGoodsBinding>() {
    companion object {
        private val TAG = ShareFragment::class.java.simpleName

    }
    //图片列表
    private val mAdapter by lazy { MultiTypeAdapter() }
    /**
     * Holds only SharePic entries: index 0 is the generated preview and the rest are the remaining
     * item pictures. The casts in initEvent and onUpdateChoose depend on this.
     */
    private val mItems by lazy { Items() }
    /**
     * Set in initView and replaced by each shareItem emission; the tab and copy handlers always
     * read the latest value.
     */
    private lateinit var mShareItem : ShareItem

    private fun initEvent () {
        // Pans the window instead of resizing it when the keyboard opens over contentEdit.
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        mBinding.shareText.setOnClickListener {
            val selectUrl = mutableListOf<String>()
            selectUrl.clear()
            var addQrCode = true
            // Index 0 decides whether the preview goes into the share and also stores its pic back
            // into mShareItem.itempic; later items count only when checked. For example, [preview
            // checked, A unchecked, B checked] gives addQrCode true and selectUrl [B].
            for (i in mItems.indices) {
                val item = mItems[i] as SharePic
                if (i == 0) {
                    addQrCode = item.isCheck
                    mShareItem.itempic = item.pic
                }else {
                    if (item.isCheck) selectUrl.add(item.pic)
                }
            }
            // The error shows only when nothing at all is chosen. With the preview unchecked, the
            // popup gets null for the item and shares only selectUrl.
            if (!addQrCode && selectUrl.isEmpty()) FToast.error("请先勾选要分享的图片")
            else {
                XPopup.Builder(mActivity).dismissOnBackPressed(false).dismissOnTouchOutside(true).
                asCustom(DetailSharePopup(mActivity, if(!addQrCode) null else mShareItem, selectUrl)).show()
            }
        }
        mBinding.copyText.setOnClickListener {
            // Empty text does nothing. A successful copy opens a popup whose action calls
            // JumpUtils.jump.
            if (mBinding.contentEdit.text.isNotEmpty()) {
                if (ClipboardUtils.copyText(mActivity, mBinding.contentEdit.text.toString())) {
                    XPopup.Builder(mActivity).asCustom(CopyJumpPopup(mActivity) { JumpUtils.jump(mActivity) }).show()
                } else {
                    FToast.error("文案复制失败")
                }
            }
        }
        mBinding.addModelText.setOnClickListener {
            startActivity(Intent(context, CustomContentActivity::class.java))
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initCopyText(data : ShareItem) {
        // The three SpaceFragment pages only give the tab layout a pager to bind to. The text
        // itself lives in contentEdit, not in the pages.
        val pagerAdapter = MainPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        pagerAdapter.addFragment(SpaceFragment())
        pagerAdapter.addFragment(SpaceFragment())
        pagerAdapter.addFragment(SpaceFragment())

        mBinding.viewPager.adapter = pagerAdapter
        // A limit of 3 keeps all three pages alive, so none is recreated while switching.
        mBinding.viewPager.offscreenPageLimit = 3
        mBinding.viewPager.addOnPageChangeListener(object : SimplePagerChangeListener() {
            override fun onPageSelected(position: Int) {
                // Pager positions are never negative, so the first colour is the one applied.
                mBinding.tabLayout.setIndicatorColor(if(position >= 0) 0XFF579DFD.toInt() else Color.WHITE)
            }
        })
        val titles = arrayOf("淘口令", "下单链接", "原文案")
        mBinding.tabLayout.setViewPager(mBinding.viewPager, titles)
        mBinding.tabLayout.setIndicatorColor(0XFF579DFD.toInt())

        mBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mBinding.tabLayout.setIndicatorColor(if(position >= 0) 0XFF579DFD.toInt() else Color.WHITE)
                // Each tab loads one field of mShareItem and puts the caret at the end: 0 loads
                // tCode, 1 loads tkUrl and 2 loads originalText.
                when(position) {
                    0 -> {
                        mBinding.contentEdit.setText(mShareItem.tCode)
                        mBinding.contentEdit.setSelection(mShareItem.tCode.length)
                    }
                    1 -> {
                        mBinding.contentEdit.setText(mShareItem.tkUrl)
                        mBinding.contentEdit.setSelection(mShareItem.tkUrl.length)
                    }
                    2 -> {
                        mBinding.contentEdit.setText(mShareItem.originalText)
                        mBinding.contentEdit.setSelection(mShareItem.originalText.length)
                    }
                }
            }

        })
        // The initial text matches tab 0.
        mBinding.contentEdit.setText(data.tCode)
        // Keeps the parent from taking the scroll gesture while the text is touched; returning
        // false leaves normal handling to contentEdit.
        mBinding.contentEdit.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // Masking strips the pointer index so the check sees ACTION_UP for any finger. Lifting
            // the finger hands scrolling back to the parent.
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                else -> {}
            }
            false
        }

    }

    override fun createObserver() {
        //更新数据
        LiveEventBus.get<Any>("template_notify").observe(this) {
            // Skips the reload when itemid is null. Otherwise it asks the view model to reload the
            // same item with the flag set to true.
            mShareItem.itemid?.let { itemid -> mViewModel.loadShareItem(itemid, true) }
        }
        mViewModel.shareItem.observe(this) {
            it.content.run {
                mShareItem = data
                // Mirrors the tab listener but uses the tab that is current when the new data
                // arrives, so the visible text stays in step after a reload.
                when (mBinding.tabLayout.currentTab) {
                    0 -> {
                        mBinding.contentEdit.setText(data.tCode)
                        mBinding.contentEdit.setSelection(data.tCode.length)
                    }
                    1 -> {
                        mBinding.contentEdit.setText(data.tkUrl)
                        mBinding.contentEdit.setSelection(data.tkUrl.length)
                    }
                    2 -> {
                        mBinding.contentEdit.setText(data.originalText)
                        mBinding.contentEdit.setSelection(data.originalText.length)
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Throws if the argument is missing, since the other methods assume mShareItem is
        // initialised.
        mShareItem = arguments?.getParcelable("DATA_SHARE")!!
        val layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
        // the first item spans the whole row
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With two spans in a horizontal grid there are two rows. Item 0 spans both rows,
                // so the preview takes a full column and each later picture takes one cell.
                return if (position == 0) layoutManager.spanCount else 1
            }
        }
        mBinding.recyclerView.run {
            adapter = mAdapter
            this.layoutManager = layoutManager
            addItemDecoration(ShareGridItemDecoration(activity, 4, false))
        }
        // The binder calls back whenever a check changes, and the counts are then recomputed.
        mAdapter.register(SharePic::class.java, ItemSharePicViewBinder(mActivity) {
            onUpdateChoose()
        })
        mAdapter.setItems(mItems)
        initEvent()
    }

    /**
     * Counts every checked entry, the preview included, and writes the same number into both
     * labels.
     */
    private fun onUpdateChoose() {
        var count = 0
        for (item in mItems) {
            if ((item as SharePic).isCheck) count++
        }
        mBinding.checkCountText.text = "(已选${count}张)"
        mBinding.checkCount2Text.text = "(已选图${count}张)"
    }
    override fun lazyLoadData() {
        // The QR code points at buyUrl, and the first picture becomes the preview subject.
        // itempics[0] throws if the list is empty.
        mShareItem.qrCodeUrl = mShareItem.buyUrl
        mShareItem.itempic = mShareItem.itempics[0]
        // The preview is produced through callbacks: the loading indicator shows on start and
        // hides on error or once the image arrives.
        ShareHandler.getInstance().getPreviewImage(context, mShareItem, object : ShareHandler.OnPreImageListener {
            override fun onStart() {
                showLoading()
            }

            override fun onError(error: String) {
                FToast.error(error)
                dismissLoading()
            }

            override fun onImage(bitmap: Bitmap) {
                dismissLoading()
                // Rebuilds the list from scratch: the preview bitmap is checked and the others
                // start unchecked. For example, 4 pictures give 4 items with 1 checked, so the
                // labels show 1.
                mItems.clear()
                mItems.add(SharePic(mShareItem.itempics[0], bitmap, true))
                for (i in 0 until  mShareItem.itempics.size) {
                    if (i > 0) mItems.add(SharePic(mShareItem.itempics[i], null, false))
                }
                mAdapter.notifyDataSetChanged()
                onUpdateChoose()
            }
        })

        // Runs right after the request starts, without waiting for the image, so the text tabs
        // appear even if the preview fails.
        initCopyText(mShareItem)
    }
}
