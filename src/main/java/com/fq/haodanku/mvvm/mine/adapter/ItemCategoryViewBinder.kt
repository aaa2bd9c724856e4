/*
 * Supplies the multitype view holder for Category items. onCreateViewHolder inflates the contact
 * row layout (ItemContactBinding) without attaching it to the parent, and ViewHolder keeps that
 * binding so its views can be reached later.
 */
package com.fq.haodanku.mvvm.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.bean.Category
import com.fq.haodanku.databinding.ItemContactBinding
import me.drakeet.multitype.ItemViewBinder

class ItemCategoryViewBinder : ItemViewBinder<Category, ItemCategoryViewBinder.ViewHolder>() {

    class ViewHolder constructor(item: ItemContactBinding) :
        RecyclerView.ViewHolder(item.root) {
        var binding = item
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Category) {
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding: ItemContactBinding =
            ItemContactBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }
}
