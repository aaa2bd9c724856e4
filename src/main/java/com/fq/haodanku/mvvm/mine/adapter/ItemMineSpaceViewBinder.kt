/*
 * Maps Space items to a plain spacer row whose look comes entirely from the ItemSpaceBinding
 * layout; binding does nothing because the item carries no data to show.
 */
package com.fq.haodanku.mvvm.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.bean.Space
import com.fq.haodanku.databinding.ItemSpaceBinding
import me.drakeet.multitype.ItemViewBinder

class ItemMineSpaceViewBinder :
        ItemViewBinder<Space, ItemMineSpaceViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemSpaceBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Nothing is read from Space here, so a recycled holder needs no reset.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: Space) {

    }

    class ViewHolder(item: ItemSpaceBinding) : RecyclerView.ViewHolder(item.root) {

    }
}
