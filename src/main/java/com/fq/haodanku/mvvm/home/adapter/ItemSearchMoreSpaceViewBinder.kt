/*
 * Binds the Space marker to a fixed "more" row from ItemSearchMoreBinding. The row carries no
 * data, so only inflation matters.
 */
package com.fq.haodanku.mvvm.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.bean.Space
import com.fq.haodanku.databinding.ItemSearchMoreBinding
import me.drakeet.multitype.ItemViewBinder

class ItemSearchMoreSpaceViewBinder : ItemViewBinder<Space, ItemSearchMoreSpaceViewBinder.ViewHolder>() {

    class ViewHolder(item: ItemSearchMoreBinding) : RecyclerView.ViewHolder(item.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemSearchMoreBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }
    /**
     * Nothing is bound, so the row always shows its layout as inflated.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: Space) {

    }

}
