/*
 * Registers BrandRank items with a MultiType list and inflates the ItemSearchBinding layout for
 * each row; bind writes no BrandRank fields into the views.
 */
package com.fq.haodanku.mvvm.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.bean.BrandRank
import com.fq.haodanku.databinding.ItemSearchBinding
import me.drakeet.multitype.ItemViewBinder

class ItemBrandRankViewBinder : ItemViewBinder<BrandRank, ItemBrandRankViewBinder.ViewHolder>() {
    class ViewHolder(item: ItemSearchBinding) : RecyclerView.ViewHolder(item.root) {
        val binding: ItemSearchBinding = item
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToParent is false because the RecyclerView adds the row itself.
        val binding = ItemSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: BrandRank) {

    }

}
