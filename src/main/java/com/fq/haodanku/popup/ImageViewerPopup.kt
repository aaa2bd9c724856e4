/*
 * Shows the given pictures in a horizontal RecyclerView, where a PagerSnapHelper turns each
 * picture into a page, with a page counter and a save button. current is the state they share:
 * onCreate sets it from the start position, the scroll listener updates it each time paging
 * settles, and the save button reads it to pick which URL to save. A single tap on a picture
 * closes the popup.
 */
package com.fq.haodanku.popup

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.R
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.databinding.PopupImageViewerViewBinding
import com.fq.haodanku.mvvm.material.adapter.ImageViewerAdapter
import com.fq.haodanku.share.ShareHandler
import com.lxj.xpopup.core.CenterPopupView

/**
 * @des 大图浏览：左右滑动翻页，单击关闭，可保存当前图片
 */
class ImageViewerPopup(
    context: Context,
    private val urls: List<String>,
    private val position: Int
) : CenterPopupView(context) {
    private val adapter = ImageViewerAdapter()
    /**
     * Index of the page on screen, read by the counter and by the save button.
     */
    private var current = 0

    override fun getImplLayoutId(): Int {
        return R.layout.popup_image_viewer_view
    }

    override fun onCreate() {
        super.onCreate()
        val binding = PopupImageViewerViewBinding.bind(popupImplView)
        // An out-of-range position (e.g. -1 from a row being removed) opens the first picture.
        current = if (position in urls.indices) position else 0

        adapter.setOnSingleClickListener(object : ImageViewerAdapter.OnSingleClickListener {
            override fun onSingleClick(view: View, item: String) {
                dismiss()
            }
        })
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // One picture per page, like a pager.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerView)
        adapter.setNewData(urls)
        binding.recyclerView.scrollToPosition(current)
        // The counter is 1-based, so current 2 of 5 urls shows 3/5. With no urls it shows 1/0.
        binding.tv.text = "${current + 1}/${urls.size}"

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only a settled scroll counts, so a fling across several pages updates the
                // counter once, at the page where it stops.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                // findSnapView gives null when no child is laid out, e.g. with an empty list, and
                // then current keeps its old value.
                val snapView = snapHelper.findSnapView(layoutManager) ?: return
                current = layoutManager.getPosition(snapView)
                binding.tv.text = "${current + 1}/${urls.size}"
            }
        })

        binding.tvSave.setOnClickListener {
            // With no pictures, urls[current] would throw, so the tap does nothing.
            if (urls.isEmpty()) return@setOnClickListener
            ShareHandler.getInstance().saveImages(context, listOf(urls[current]), object : ShareHandler.OnSaveListener {
                // saveImages reports from its worker thread, so the toast is posted to the view.
                override fun onSuccess(imagePathList: List<Uri>) {
                    post {
                        if (imagePathList.isNotEmpty()) FToast.success("已保存至相册") else FToast.error("保存失败")
                    }
                }

                override fun onError(message: String?) {
                    post { FToast.error(message) }
                }
            })
        }
    }
}
