/*
 * Shows a list of image URLs as zoomable PhotoView pages. Each image loads through Glide with a
 * cross-fade. The host can turn clicking on or off and register one single-click callback that
 * receives the tapped view and its URL. Both setters only store a field, so a change applies to
 * rows bound after it.
 */
package com.fq.haodanku.mvvm.material.adapter

import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.fq.haodanku.R
import com.fq.haodanku.base.utils.BaseRecyclerViewAdapter
import com.luck.picture.lib.photoview.PhotoView

class ImageViewerAdapter :
        BaseRecyclerViewAdapter<String, BaseRecyclerViewAdapter.BaseViewHolder>(
                R.layout.holder_image_viewer_item
        ) {
    /**
     * Built once and reused by every bind, so every load uses the same cross-fade factory.
     */
    private val requestOptions = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()

    private var clickListener: OnSingleClickListener? = null

    private var clickEnabled = true

    fun setClickEnabled(enable: Boolean) {
        clickEnabled = enable
    }

    fun setOnSingleClickListener(cl: OnSingleClickListener) {
        clickListener = cl
    }

    override fun bindViewHolder(holder: BaseViewHolder, position: Int, item: String) {
        val photoView = holder.getView<PhotoView>(R.id.image_viewer_photo_view)
        Glide.with(photoView)
                .load(item)
                .transition(DrawableTransitionOptions.withCrossFade(requestOptions))
                .into(photoView)
        // Both flags are written on every bind, so a recycled row never keeps the enabled state of
        // an earlier item.
        photoView.isEnabled = clickEnabled
        photoView.isClickable = clickEnabled
        // With no listener registered, this bind attaches no click handler.
        clickListener?.apply {
            photoView.setOnClickListener { onSingleClick(it, item) }
        }
    }

    interface OnSingleClickListener {
        fun onSingleClick(view: View, item: String)
    }
}
