/*
 * Shows a list of image URLs as banner pages. Each page is a full-size ImageView stretched with
 * FIT_XY and loaded through Glide. Holders are plain ImageViews built in code. setNewData refills
 * the adapter's own list in place and redraws every page.
 */
package com.selnelin.fdsh.plate.home2.adapter.normal

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fq.haodanku.ext.isContextAlive
import com.youth.banner.adapter.BannerAdapter

class HomeActivityBannerKtAdapter(
        imageUrls: MutableList<String>
) : BannerAdapter<String, HomeActivityBannerKtAdapter.ImageHolder>(imageUrls) {

    /**
     * Read only in onCreateHolder, so changing it affects only holders created afterwards.
     */
    var contentDescription = "ImageAdapter-Banner-轮播图"

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast holds because onCreateHolder passes the ImageView itself as the holder's root
         * view.
         */
        var imageView: ImageView = view as ImageView
    }

    override fun onBindView(
            holder: ImageHolder,
            url: String,
            position: Int,
            size: Int
    ) {
        // Skips the load when isContextAlive reports false, since Glide.with rejects a destroyed
        // Activity.
        if (isContextAlive(holder.imageView.context)) {
            Glide.with(holder.imageView)
                    .load(url)
                    .into(holder.imageView)
        }
    }

    override fun onCreateHolder(
            parent: ViewGroup,
            viewType: Int
    ): ImageHolder {
        val imageView = ImageView(parent.context)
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

    fun setNewData(datas: MutableList<String>?) {
        // Clearing and refilling keeps the same list object the base adapter holds. A null
        // argument leaves the banner empty.
        mDatas.clear()
        if (null != datas) {
            mDatas.addAll(datas)
        }
        this.notifyDataSetChanged()
    }
}
