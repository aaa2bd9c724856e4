/*
 * Shows Function items as banner pages. Each page is a full-size NiceImageView stretched with
 * FIT_XY, loads item.img with banner options, and can round its corners. As in the activity
 * banner, loading is skipped when the view's context is no longer alive. Here, however, setNewData
 * adopts the caller's list instead of copying into its own.
 */
package com.selnelin.fdsh.plate.home2.adapter.normal

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.base.ext.getBannerOptions
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.bean.Function
import com.fq.haodanku.ext.isContextAlive
import com.fq.haodanku.widget.NiceImageView
import com.youth.banner.adapter.BannerAdapter

class HomeBannerKtAdapter(
        imageUrls: MutableList<Function>?
) : BannerAdapter<Function, HomeBannerKtAdapter.ImageHolder>(
        imageUrls
) {

    var contentDescription = "ImageAdapter-Banner-轮播图"

    /**
     * Checked on each bind, so a change applies to pages bound afterwards.
     */
    var isCornerEnabled = true

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast holds because onCreateHolder makes the NiceImageView the root view.
         */
        val imageView: NiceImageView = view as NiceImageView
    }

    override fun onBindView(
            holder: ImageHolder,
            item: Function,
            position: Int,
            size: Int
    ) {
        // Nothing is styled or loaded when the context is no longer alive.
        if (isContextAlive(holder.imageView.context)) {
            if (isCornerEnabled) {
                holder.imageView.setCornerRadius(10)
            }
            holder.imageView.loadImage(item.img, getBannerOptions(this), false)
        }
    }

    override fun onCreateHolder(
            parent: ViewGroup,
            viewType: Int
    ): ImageHolder {
        val imageView = NiceImageView(parent.context)
        imageView.layoutParams =
                ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
        //通过修改ScaleType来实现 不同的缩放效果
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        imageView.contentDescription = contentDescription
        return ImageHolder(imageView)
    }

    fun setNewData(datas: MutableList<Function>?) {
        if (null != datas) {
            // Adopts the caller's list reference, so later changes the caller makes show up after
            // the next notify. A null argument keeps the old data but still triggers a redraw.
            mDatas = datas
        }
        this.notifyDataSetChanged()
    }
}
