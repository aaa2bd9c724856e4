/*
 * Feeds a list of Banner entries to a banner carousel, creating one ImageView per page that fills
 * its parent, and loads each entry's image through ImageLoader when the page is bound.
 */
package com.fq.haodanku.mvvm.mine.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.utils.ImageLoader
import com.fq.haodanku.bean.Banner
import com.fq.haodanku.ext.isContextAlive
import com.youth.banner.adapter.BannerAdapter

class MineImageAdapter(val list:List<Banner>) : BannerAdapter<Banner, MineImageAdapter.BannerViewHolder>(list) {

    class BannerViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onBindView(
        holder: BannerViewHolder,
        data: Banner,
        position: Int,
        size: Int
    ) {

        /**
         * The image is loaded only when isContextAlive accepts the view's context, so a bind that
         * arrives for a context it rejects loads nothing.
         */
        if(isContextAlive(holder.imageView.context))
        ImageLoader.loadImage(data.image,holder.imageView)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // FIT_XY stretches the image on both axes to the page size, so an image with a different
        // aspect ratio is distorted rather than cropped.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return BannerViewHolder(imageView)
    }
}
