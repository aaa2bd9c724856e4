/*
 * Renders a search-history row in a MultiType list: it shows the keyword, a tap on the row asks
 * the listener to search that keyword, and a tap on the close icon asks it to delete the entry.
 * The binder changes no data itself; it only forwards these two events.
 */
package com.fq.haodanku.mvvm.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.bean.SearchHistory
import com.fq.haodanku.databinding.ItemSearchBinding
import me.drakeet.multitype.ItemViewBinder

class ItemCommonSearchViewBinder(val listener: OnItemClickListener) :
    ItemViewBinder<SearchHistory, ItemCommonSearchViewBinder.ViewHolder>() {

    interface OnItemClickListener {
        fun onKeywordSearch(keyword: String)
        fun onItemDelete(item: SearchHistory)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: SearchHistory) {
        holder.binding.apply {
            keywordText.text = item.keyword
            // Listeners are set again on every bind, so a recycled holder always refers to its
            // current item.
            closeIcon.setOnClickListener {
                listener.onItemDelete(item)
            }
        }

        holder.itemView.setOnClickListener {
            listener.onKeywordSearch(item.keyword)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // Inflates with the parent's context and does not attach to the parent; RecyclerView
        // attaches the view itself.
        val binding = ItemSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    class ViewHolder(val binding: ItemSearchBinding) : RecyclerView.ViewHolder(binding.root)
}
