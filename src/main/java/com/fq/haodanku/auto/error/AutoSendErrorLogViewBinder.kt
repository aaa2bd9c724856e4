/*
 * Multitype binder for AutoSendErrorLog rows: it shows each record's time, extra note and message,
 * and passes taps on the row to the click callback that AutoSendErrorActivity supplies.
 */
package com.fq.haodanku.auto.error

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.bean.AutoSendErrorLog
import com.fq.haodanku.databinding.ItemAutoErrorLogBinding
import me.drakeet.multitype.ItemViewBinder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AutoSendErrorLogViewBinder(private val clickListener: (AutoSendErrorLog) -> Unit) : ItemViewBinder<AutoSendErrorLog, AutoSendErrorLogViewBinder.ViewHolder>() {

    /**
     * The newline in the pattern stacks the date above the clock time inside one text view.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd\nHH:mm:ss", Locale.getDefault())

    override fun onBindViewHolder(holder: ViewHolder, item: AutoSendErrorLog) {
        // item.time is passed to Date, which reads it as epoch milliseconds.
        holder.binding.tvTime.text = dateFormat.format(Date(item.time))
        holder.binding.tvExtra.text = item.extra
        holder.binding.tvError.text = item.msg

        // The listener is replaced on every bind, so a recycled holder reports the item it
        // currently shows.
        holder.itemView.setOnClickListener {
            onItemClick(item, it)
        }
    }


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemAutoErrorLogBinding.inflate(inflater, parent, false))
    }

    private fun onItemClick(item: AutoSendErrorLog, view: View) {
        clickListener(item)
    }

    class ViewHolder(item: ItemAutoErrorLogBinding) : RecyclerView.ViewHolder(item.root) {
        val binding = item
    }
}
