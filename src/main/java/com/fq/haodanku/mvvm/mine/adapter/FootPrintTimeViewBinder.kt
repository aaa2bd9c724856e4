/*
 * Binds a FootPrintTime row by writing its time string into timeTv through SpanUtils, with no
 * styling added.
 */
package com.fq.haodanku.mvvm.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.fq.haodanku.bean.FootPrintTime
import com.fq.haodanku.databinding.ItemFootPrintTimeBinding
import me.drakeet.multitype.ItemViewBinder

class FootPrintTimeViewBinder : ItemViewBinder<FootPrintTime, FootPrintTimeViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, footPrintTime: FootPrintTime) {
        // SpanUtils.with(textView) ties the builder to timeTv, and create() sets the built text on
        // that view. Without create(), the row would keep the text left by a recycled holder.
        SpanUtils
            .with(holder.binding.timeTv)
            .append(footPrintTime.time)
            .create()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemFootPrintTimeBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(item: ItemFootPrintTimeBinding) : RecyclerView.ViewHolder(item.root) {
        var binding: ItemFootPrintTimeBinding = item
    }
}
