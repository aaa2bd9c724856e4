/*
 * Binds greeting cards whose image is sized to a fixed column width, with its height taken from
 * the image's aspect ratio. The first time an item with no stored size is bound, Glide loads the
 * bitmap into a GreetingImageTarget, which computes the size, stores it on the Greeting and fills
 * the row. Later binds use the stored size and load the image directly. The holder keeps its
 * current target, so a result that arrives after the row was rebound is ignored.
 */
package com.fq.haodanku.mvvm.material.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.fq.haodanku.BasicApp
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.bean.Greeting
import com.fq.haodanku.databinding.ItemGreetingsBinding
import com.fq.haodanku.ext.dpToPx
import com.fq.haodanku.utils.DisplayUtil
import me.drakeet.multitype.ItemViewBinder

class ItemGreetingsViewBinder(val listener: OnItemClickListener) :
    ItemViewBinder<Greeting, ItemGreetingsViewBinder.ViewHolder>() {
    /**
     * Screen width minus 24dp, halved. Example: a 1080px screen at density 3 gives (1080 - 72) / 2
     * = 504px.
     */
    val itemWidth = (DisplayUtil.getScreenWidth(BasicApp.getContext()) - 24.dpToPx()) / 2

    interface OnItemClickListener {
        fun onClick(item: View, position: Int)
        fun onShare(item: Greeting)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Greeting) {
        // Width and height both zero mean the item has not been measured yet.
        if (item.mHeight == 0 && item.mWidth == 0) {
            val target = GreetingImageTarget(item, this, holder)
            holder.greetingTarget = target
            Glide.with(holder.binding.picIv).asBitmap().load(item.imgsrc)
                .into(target)
        } else {
            // Clearing the target makes any load still pending for this holder drop its result.
            holder.greetingTarget = null
            val params = holder.binding.picIv.layoutParams
            params.height = item.mHeight
            params.width = item.mWidth
            holder.binding.picIv.layoutParams = params

            holder.binding.categoryTv.text = item.category
            holder.binding.contentTv.text = item.content
            val imgsrc = item.imgsrc
            holder.binding.picIv.loadImage(imgsrc)
        }
        holder.binding.shareLayout.setOnClickListener {
            listener.onShare(item)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemGreetingsBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(var binding: ItemGreetingsBinding) : RecyclerView.ViewHolder(binding.root) {
        var greetingTarget: GreetingImageTarget? = null
    }
    class GreetingImageTarget(
        private val greeting: Greeting,
        private val binder:ItemGreetingsViewBinder,
        private val holder: ViewHolder
        ) :
        SimpleTarget<Bitmap>() {

        /**
         * Example: an itemWidth of 504 and an 800x1200 bitmap give 504 * 1200 / 800 = 756, using
         * integer division. The size is saved on the item even if the holder has moved on, so the
         * next bind takes the stored-size path.
         */
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            greeting.mWidth = binder.itemWidth
            greeting.mHeight = binder.itemWidth * resource.height / resource.width
            // Reference check: if the holder was rebound after this load started, it holds another
            // target or null, and this bitmap is not applied.
            if (holder.greetingTarget !== this) return
            val params = holder.binding.picIv.layoutParams
            params.height = greeting.mHeight
            params.width = greeting.mWidth
            holder.binding.picIv.layoutParams = params

            holder.binding.categoryTv.text = greeting.category
            holder.binding.contentTv.text = greeting.content

            holder.binding.picIv.setImageBitmap(resource)
        }
    }
}
