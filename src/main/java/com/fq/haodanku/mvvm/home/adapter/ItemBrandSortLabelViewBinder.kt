/*
 * Shows a plain string as a brand sort label: onCreateViewHolder inflates the label layout, and
 * onBindViewHolder writes the string into its text view, with no other state or click handling.
 */
package com.fq.haodanku.mvvm.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.databinding.ItemBrandSortLabelBinding
import me.drakeet.multitype.ItemViewBinder

class ItemBrandSortLabelViewBinder : ItemViewBinder<String,ItemBrandSortLabelViewBinder.ViewHolder>(){

    override fun onBindViewHolder(holder: ViewHolder, item: String) {
        holder.binding.labelTv.text = item
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemBrandSortLabelBinding.inflate(inflater,parent,false)
        return ViewHolder(binding)
    }

    /**
     * Keeps the binding so that each bind can reach the label view directly.
     */
    class ViewHolder(item: ItemBrandSortLabelBinding) : RecyclerView.ViewHolder(item.root) {
        val binding: ItemBrandSortLabelBinding = item
    }
}
