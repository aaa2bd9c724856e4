/*
 * Multitype binder for the AutoSendEmpty placeholder row: it inflates the error-empty layout and
 * binds nothing, because the placeholder carries no data. AutoSendErrorActivity adds exactly one
 * such item whenever the log list is empty or has just been cleared.
 */
package com.fq.haodanku.auto.error

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.bean.AutoSendEmpty
import com.fq.haodanku.databinding.ItemAutoSendErrorEmptyBinding
import me.drakeet.multitype.ItemViewBinder

class AutoSendEmptyViewBinder : ItemViewBinder<AutoSendEmpty, AutoSendEmptyViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemAutoSendErrorEmptyBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: AutoSendEmpty) {
    }

    class ViewHolder(item: ItemAutoSendErrorEmptyBinding) : RecyclerView.ViewHolder(item.root) {
        val binding = item
    }
}
