/*
 * Shows each String item of the account-cancellation notice list as the text of a single TextView.
 */
package com.fq.haodanku.mvvm.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.databinding.ItemClearNoticeBinding
import me.drakeet.multitype.ItemViewBinder

/**
 * 注销账号的提示
 */
class ClearAccountViewBinder : ItemViewBinder<String, ClearAccountViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: String) {
        // Formatting with a lone %s gives back the text as it was, so the row shows the item
        // unchanged.
        val str = String.format("%s", item)
        holder.binding.contentTv.text = str
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemClearNoticeBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(item: ItemClearNoticeBinding) : RecyclerView.ViewHolder(item.root) {
        var binding: ItemClearNoticeBinding = item
    }
}
