/*
 * Binds one brand theme card: the title, up to two labels and two brand logos, and a horizontal
 * nested list of the theme's products drawn by ItemBrandSubjetChildViewBinder. Each bind builds a
 * fresh MultiTypeAdapter and item list for the child RecyclerView, and resets the child scroll
 * listeners and the indicator, so nothing from a recycled holder's previous theme carries over.
 */
package com.fq.haodanku.mvvm.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.bean.BrandDataItem
import com.fq.haodanku.bean.BrandSubjetItem
import com.fq.haodanku.databinding.ItemBrandThemeBinding
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class ItemBrandSubjectViewBinder : ItemViewBinder<BrandSubjetItem,ItemBrandSubjectViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: BrandSubjetItem) {

        holder.mBinding.childTitle.text = item.title

        // A new adapter on each bind means no card's nested list shares an adapter with another
        // card.
        val multiTypeAdapter = MultiTypeAdapter()
        val items = Items()

        // Only indices 0 and 1 are shown, and extra labels are ignored. If a label is missing,
        // that view's text is cleared.
        holder.mBinding.labelOne.text = ""
        holder.mBinding.labelTwo.text = ""
        for (i in 0 until item.label.size) {
            if (i == 0) {
                holder.mBinding.labelOne.text = item.label[i]
            }

            if (i == 1) {
                holder.mBinding.labelTwo.text = item.label[i]
            }
        }

        // As with the labels, only the first two brand logos are loaded, and a missing logo is
        // cleared.
        Glide.with(holder.mBinding.ivOne).clear(holder.mBinding.ivOne)
        Glide.with(holder.mBinding.ivTwo).clear(holder.mBinding.ivTwo)
        for (i in 0 until item.brand_data.size) {
            if (i == 0) {
                holder.mBinding.ivOne.loadImage(item.brand_data[i].brand_logo)
            }

            if (i == 1) {
                holder.mBinding.ivTwo.loadImage(item.brand_data[i].brand_logo)
            }
        }

        multiTypeAdapter.register(BrandDataItem::class.java, ItemBrandSubjetChildViewBinder())
        holder.mBinding.childRecycler.apply {
            // The layout manager is replaced on each bind; a horizontal one lays the product cards
            // out in a scrolling row.
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            this.layoutManager = layoutManager
            adapter = multiTypeAdapter
        }
        items.clear()
        items.addAll(item.items)
        multiTypeAdapter.items = items
        multiTypeAdapter.notifyDataSetChanged()

        // Drops listeners added by earlier binds so they do not pile up on a recycled list.
        holder.mBinding.childRecycler.clearOnScrollListeners()
        holder.mBinding.childRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener(){})

        // Moves the indicator back to its start position for the new list.
        holder.mBinding.childIndicator.setMoveDistance(0f)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemBrandThemeBinding.inflate(inflater,parent,false)
        return ViewHolder(binding)
    }

    class ViewHolder(item: ItemBrandThemeBinding) : RecyclerView.ViewHolder(item.root) {
        val mBinding: ItemBrandThemeBinding = item
    }
}
