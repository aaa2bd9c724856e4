/*
 * Inflates ItemSearchBinding rows for SearchList items but binds no data from them.
 */
package com.fq.haodanku.mvvm.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.bean.SearchList
import com.fq.haodanku.databinding.ItemSearchBinding
import me.drakeet.multitype.ItemViewBinder

class ItemSearchViewBinder : ItemViewBinder<SearchList, ItemSearchViewBinder.ViewHolder>() {

    class ViewHolder(item: ItemSearchBinding) : RecyclerView.ViewHolder(item.root) {
        val binding: ItemSearchBinding = item
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The body is empty, so every row keeps the inflated layout contents whatever its SearchList
     * holds, and a recycled holder keeps what an earlier binder set.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: SearchList) {

    }
}
