/*
 * Thin Glide wrappers. Glide.with(imageView) ties each request to the view's lifecycle, and a null
 * url is treated as a failed load.
 */
package com.fq.haodanku.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.fq.haodanku.R

/**
 * Glide 图片加载
 */
object ImageLoader {

    fun loadImage(url: String?, imageView: ImageView) {
        Glide.with(imageView).load(url).into(imageView)
    }

    /**
     * 头像：加载中和失败时显示默认头像
     */
    fun loadHeadImage(url: String?, imageView: ImageView) {
        Glide.with(imageView).load(url)
            .placeholder(R.drawable.ic_head_img)
            .error(R.drawable.ic_head_img)
            .into(imageView)
    }
}
