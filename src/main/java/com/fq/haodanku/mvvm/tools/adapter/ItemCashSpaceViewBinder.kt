/*
 * Supplies a spacer row for Space items. It only inflates the ItemCashSpaceBinding layout, and the
 * holder keeps no binding while binding does nothing, so every row looks the same whatever the
 * item holds.
 */
package com.fq.haodanku.mvvm.tools.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.bean.Space
import com.fq.haodanku.databinding.ItemCashSpaceBinding
import me.drakeet.multitype.ItemViewBinder

class ItemCashSpaceViewBinder : ItemViewBinder<Space, ItemCashSpaceViewBinder.ViewHolder>() {
    class ViewHolder(item:ItemCashSpaceBinding) : RecyclerView.ViewHolder(item.root) {
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(ItemCashSpaceBinding.inflate(inflater,parent,false))

    override fun onBindViewHolder(holder: ViewHolder, item: Space) {
    }
}
