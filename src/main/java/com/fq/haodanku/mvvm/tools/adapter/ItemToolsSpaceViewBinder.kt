/*
 * Supplies an empty spacer row for Space items in the tools list. onCreateViewHolder only inflates
 * ItemToolsSpaceBinding, and onBindViewHolder does nothing, so each row is identical regardless of
 * the item's contents.
 */
package com.fq.haodanku.mvvm.tools.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.bean.Space
import com.fq.haodanku.databinding.ItemToolsSpaceBinding
import me.drakeet.multitype.ItemViewBinder

class ItemToolsSpaceViewBinder : ItemViewBinder<Space, ItemToolsSpaceViewBinder.ViewHolder>() {
    class ViewHolder(item:ItemToolsSpaceBinding) : RecyclerView.ViewHolder(item.root) {
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(ItemToolsSpaceBinding.inflate(inflater,parent,false))

    override fun onBindViewHolder(holder: ViewHolder, item: Space) {
    }
}
