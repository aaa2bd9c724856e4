/*
 * Shows one PidData per row: its pid, channel id and pid remark, with a check icon on the selected
 * row. The listener receives the clicked row's adapter position, so the caller decides which item
 * becomes checked.
 */
package com.fq.haodanku.mvvm.tools.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.bean.PidData
import com.fq.haodanku.databinding.ItemPopupPidBinding
import me.drakeet.multitype.ItemViewBinder

class ItemPidCheckViewBinder(private var listener:(Int)->Unit) : ItemViewBinder<PidData, ItemPidCheckViewBinder.ViewHolder>() {
    class ViewHolder(item:ItemPopupPidBinding) : RecyclerView.ViewHolder(item.root) {
        var binding = item
    }

    /**
     * Labels are joined by plain string concatenation, which is why the SetTextI18n lint warning
     * is suppressed, and a null field prints as "null".
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, item: PidData) {
        holder.binding.apply {
            pidTv.text = item.pid
            ridTv.text = "渠道ID："+item.relationid
            pidRemarkTv.text = "Pid备注："+item.pid_remark

            // Both branches set the visibility so a reused holder never keeps the previous row's
            // icon.
            if (item.isCheck){
                checkIv.visibility = View.VISIBLE
            }else{
                checkIv.visibility = View.GONE
            }
        }

        holder.itemView.setOnClickListener {
            listener.invoke(holder.adapterPosition)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(ItemPopupPidBinding.inflate(inflater,parent,false))
}
