/*
 * Shows the parent activity's ProdViewModel photos in a horizontal ViewPager2 with a page counter,
 * and saves the current photo to the gallery. The shared view model drives it: selected switches
 * the bottom bar and the counter variants and reloads the adapter, photoCount refreshes the
 * adapter, and loading unregisters the page callback. The current field, updated by the page
 * callback, picks which photo the save button downloads.
 */
package com.selnelin.fdsh.plate.common.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.base.ext.loge
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.databinding.FragmentProdImageBinding
import com.fq.haodanku.mvvm.common.DownloadManager
import com.fq.haodanku.mvvm.common.vm.ProdViewModel
import com.fq.haodanku.mvvm.material.adapter.ImageViewerAdapter

import com.lxj.xpopup.XPopup

/**
 * 功能描述：产品图片浏览
 */
class ProdImageFragment : BaseVmVbFragment<ProdViewModel, FragmentProdImageBinding>() {
    private lateinit var mParentViewModel: ProdViewModel
    private lateinit var mAdapter: ImageViewerAdapter
    private lateinit var changedCallback: ViewPager2.OnPageChangeCallback
    private val TAG = "ProdImageFragment"
    private var current = 0

    override fun lazyLoadData() {
    }

    override fun createObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mParentViewModel = ViewModelProvider(requireActivity()).get(ProdViewModel::class.java)
        // With no photos the method stops here, so no adapter, callback or listeners are set up.
        if (mParentViewModel.photos.isNullOrEmpty()) return
        // 内部recyclerview默认允许越过边界，这里设置不允许
        val childAt = mBinding?.vpImage?.getChildAt(0)
        if (childAt != null && childAt is RecyclerView) {
            childAt.overScrollMode = View.OVER_SCROLL_NEVER
        }
        mBinding?.tvIndex?.text = "1/${mParentViewModel.photos.size}"
        mBinding?.tvIndex2?.text = "1/${mParentViewModel.photos.size}"
        mAdapter = ImageViewerAdapter()
        changedCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                current = position
                // Positions are zero-based, so page 0 of 5 photos shows 1/5 on both counters.
                mBinding?.tvIndex?.text = "${position + 1}/${mParentViewModel.photos.size}"
                mBinding?.tvIndex2?.text = "${position + 1}/${mParentViewModel.photos.size}"
            }
        }
        mBinding?.vpImage?.adapter = mAdapter
        mBinding?.vpImage?.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        mBinding?.vpImage?.registerOnPageChangeCallback(changedCallback)
        mBinding?.ivSave?.setOnClickListener {
            val loading = XPopup.Builder(context).dismissOnTouchOutside(false).asLoading()
            loading.show()
            // Downloads the photo at current, the last page the callback reported. The loading
            // popup is dismissed on both success and error.
            DownloadManager.getInstance().download(context, mParentViewModel.photos[current], 5, true, object : DownloadManager.DownloadListener {
                override fun onProgress(progress: Int) {}

                override fun onSuccess(uri: Uri?) {
                    loading.dismiss()
                    // A null uri counts as failure even though the download reported success.
                    if (uri != null) FToast.success("已保存至相册") else FToast.error("操作失败")
                }

                override fun onError(e: Exception?) {
                    loading.dismiss()
                    FToast.error("下载失败，请重试")
                }
            })
        }
        // Once loading turns true, the page callback is removed, so current and both counters stay
        // at the last page seen.
        mParentViewModel.loading.observe(this) {
            if (it == true) {
                if (this::changedCallback.isInitialized) {
                    mBinding?.vpImage?.unregisterOnPageChangeCallback(changedCallback)
                }
            }
        }
        mParentViewModel.photoCount.observe(this) {
            mAdapter.notifyDataSetChanged()
        }
        // When selected is true, flBottom is shown and tvIndex2 hidden; when false, the reverse.
        // The flag is also passed to the adapter's click setting, and the photo list is reloaded.
        mParentViewModel.selected.observe(this) {
            mBinding?.flBottom?.visibility = if (it) View.VISIBLE else View.GONE
            mBinding?.tvIndex2?.visibility = if (it) View.GONE else View.VISIBLE
            mAdapter.setClickEnabled(it)
            mAdapter.setNewData(mParentViewModel.photos)
        }
        // Both item clicks and single clicks flip the selection, which the selected observer above
        // then renders.
        mAdapter.setOnItemClickListener { _, _, _ ->
            mParentViewModel.toggleSelected()
        }
        mAdapter.setOnSingleClickListener(object : ImageViewerAdapter.OnSingleClickListener {
            override fun onSingleClick(v: View, item: String) {
                mParentViewModel.toggleSelected()
            }
        })
        // This sets the initial adapter state. Observers registered with this fragment receive
        // values only once it is started, which happens after initView returns.
        mAdapter.setClickEnabled(false)
        mAdapter.setNewData(mParentViewModel.photos)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loge("onDestroyView", TAG)
    }
}
