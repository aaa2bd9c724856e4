/*
 * Shows one thumbnail per image URL in a horizontal strip, sizes each cell from the screen width,
 * and opens a full-screen viewer popup on tap. The popup receives the list filled by updateData,
 * not the URL bound to the cell. It also receives the tapped cell's adapter position. So
 * updateData must be called with the matching list before the strip is clicked.
 */
package com.fq.haodanku.mvvm.material.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fq.haodanku.utils.DisplayUtil
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.databinding.ItemCommunityPicBinding
import com.fq.haodanku.popup.ImageViewerPopup
import com.lxj.xpopup.enums.PopupAnimation

import com.lxj.xpopup.XPopup

import me.drakeet.multitype.ItemViewBinder

class ItemCommunityPicsViewBinder : ItemViewBinder<String, ItemCommunityPicsViewBinder.ViewHolder>() {

    /**
     * One list shared by every cell this binder binds, and kept apart from the list the strip
     * displays.
     */
    private val images = mutableListOf<String>()

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemCommunityPicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, url: String) {
        // Each picture takes a fifth of the screen width minus a 6dp gap
        val width = DisplayUtil.getScreenWidth(holder.itemView.context) / 5 - DisplayUtil.dpToPx(
                holder.itemView.context, 6f)
        val layoutParams = holder.binding.image.layoutParams
        layoutParams.width = width
        // Assigning the params back makes the view lay out again with the new width.
        holder.binding.image.layoutParams = layoutParams
        holder.binding.image.loadImage(url)

        holder.binding.image.setOnClickListener {
            XPopup.Builder(holder.itemView.context)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .hasStatusBarShadow(true)
                    .asCustom(ImageViewerPopup(holder.itemView.context, images, holder.adapterPosition))
                    .show()
        }
    }

    /**
     * Clears before adding, so each call replaces the previous row's URLs instead of adding to
     * them.
     */
    fun updateData(data: List<String>) {
        images.clear()
        images.addAll(data)
    }

    class ViewHolder(item: ItemCommunityPicBinding) : RecyclerView.ViewHolder(item.root) {
        val binding = item
    }
}
