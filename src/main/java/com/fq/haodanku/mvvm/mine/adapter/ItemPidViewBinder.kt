/*
 * Fills one PID row per PidData in a MultiType list and hands edit taps back to the caller.
 * onCreateViewHolder inflates ItemPidEditBinding once for each holder, and onBindViewHolder
 * refills it every time the holder is reused. The refill sets the remark and pid text, shows or
 * hides the relation-id line and the label, and forwards edit taps with the bound item to the
 * OnItemClickListener given at construction.
 */
package com.fq.haodanku.mvvm.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.bean.PidData
import com.fq.haodanku.databinding.ItemPidEditBinding
import me.drakeet.multitype.ItemViewBinder
import java.util.Locale

class ItemPidViewBinder(private val itemClickListener: OnItemClickListener) : ItemViewBinder<PidData, ItemPidViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: PidData) {
        holder.binding.nameTv.text = String.format(Locale.CHINA, "%s", item.pid_remark)

        holder.binding.pidTv.text = String.format(Locale.CHINA, "%s", item.pid)

        // Visibility is set in both branches because holders are recycled, and a view hidden for
        // an earlier item would otherwise stay hidden. Both null and empty relationid hide the
        // line.
        if (item.relationid.isNullOrEmpty()) {
            holder.binding.ridTv.visibility = View.GONE
        } else {
            holder.binding.ridTv.visibility = View.VISIBLE
        }

        // The text is set even while the view is hidden, and a null relationid is formatted by %s
        // as "null".
        holder.binding.ridTv.text = String.format(Locale.CHINA, "渠道ID：%s", item.relationid)

        // Only the exact string "0" hides the label, and null or any other value shows it.
        if (item.is_default == "0") {
            holder.binding.labelTv.visibility = View.GONE
        } else {
            holder.binding.labelTv.visibility = View.VISIBLE
        }

        // The lambda captures this item, so each rebind replaces the listener and a tap reports
        // the item currently shown.
        holder.binding.editTv.setOnClickListener {
            itemClickListener.onItemClick(item)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemPidEditBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    interface OnItemClickListener {
        fun onItemClick(item: PidData)
    }

    class ViewHolder(item: ItemPidEditBinding) : RecyclerView.ViewHolder(item.root) {
        var binding: ItemPidEditBinding

        init {
            binding = item
        }
    }

}
