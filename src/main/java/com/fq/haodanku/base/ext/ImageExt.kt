package com.fq.haodanku.base.ext

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.fq.haodanku.R

/**
 * Image loading through Glide. url is whatever Glide takes (a String URL in the app).
 */
fun ImageView.loadImage(url: Any?) {
    Glide.with(this).load(url).apply(placeholderOptions()).into(this)
}

/**
 * crossFade fades the image in over the placeholder.
 */
fun ImageView.loadImage(url: Any?, options: RequestOptions, crossFade: Boolean) {
    var request = Glide.with(this).load(url).apply(options)
    if (crossFade) {
        request = request.transition(DrawableTransitionOptions.withCrossFade())
    }
    request.into(this)
}

fun ImageView.loadImageNoPlaceHolder(url: Any?) {
    Glide.with(this).load(url).into(this)
}

/**
 * Center-cropped, with corners of radius px.
 */
fun ImageView.loadRoundCornerImage(url: Any?, radius: Int, options: RequestOptions) {
    Glide.with(this).load(url)
        .apply(options.clone().transform(CenterCrop(), RoundedCorners(maxOf(radius, 1))))
        .into(this)
}

/**
 * Placeholder and error image, cached in full (video covers).
 */
fun getVideoCoverOptions(): RequestOptions = placeholderOptions().diskCacheStrategy(DiskCacheStrategy.ALL)

/**
 * Placeholder and error image for banner pages. owner is the caller (the banner adapter); the
 * options don't depend on it.
 */
fun getBannerOptions(owner: Any?): RequestOptions = placeholderOptions().diskCacheStrategy(DiskCacheStrategy.ALL)

private fun placeholderOptions(): RequestOptions =
    RequestOptions().placeholder(R.drawable.img_placeholder).error(R.drawable.img_placeholder)
