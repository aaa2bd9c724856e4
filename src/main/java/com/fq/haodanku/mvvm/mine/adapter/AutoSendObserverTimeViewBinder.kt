/*
 * Binds each AutoSendObserverTime row of a multitype list. It shows the row's time, marks a
 * checked row with blue text and a visible check icon, and reports clicks to the listener by
 * position.
 */
package com.fq.haodanku.mvvm.mine.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.bean.AutoSendObserverTime
import com.fq.haodanku.databinding.ItemAutoObsStyleBinding
import me.drakeet.multitype.ItemViewBinder

class AutoSendObserverTimeViewBinder(val listener: (position: Int) -> Unit) :
    ItemViewBinder<AutoSendObserverTime, AutoSendObserverTimeViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: AutoSendObserverTime) {
        holder.binding.titleTv.text = item.time
        // Both branches set the colour and the icon visibility, so a recycled holder never keeps
        // the previous row's checked look.
        if (item.checked) {
            holder.binding.titleTv.setTextColor(Color.parseColor("#4E78FE"))
            holder.binding.checkIv.visibility = View.VISIBLE
        } else {
            holder.binding.titleTv.setTextColor(Color.parseColor("#333333"))
            holder.binding.checkIv.visibility = View.GONE
        }
        // The position is read when the click happens, not at bind time. This binder never changes
        // checked itself, so the row only updates after the listener changes the data and the row
        // is bound again.
        holder.itemView.setOnClickListener { _ ->
            listener.invoke(holder.adapterPosition)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemAutoObsStyleBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(item: ItemAutoObsStyleBinding) : RecyclerView.ViewHolder(item.root) {
        val binding: ItemAutoObsStyleBinding = item
    }
}
