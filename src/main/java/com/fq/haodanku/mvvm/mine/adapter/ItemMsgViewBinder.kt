/*
 * Renders a MsgBlock as a date header followed by one inflated row per message, rebuilt from
 * scratch on each bind. After bind, the binder passes its id callback into every holder. A tap on
 * a row first reports that message's id through the callback. Then, when the message carries fun
 * data, it dispatches that data through ClickHandler.
 */
package com.fq.haodanku.mvvm.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.bean.MsgBlock
import com.fq.haodanku.databinding.ItemMsgBinding
import com.fq.haodanku.databinding.ItemMsgBlockBinding
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.utils.ImageLoader
import me.drakeet.multitype.ItemViewBinder

class ItemMsgViewBinder(private var listener: ((id: String) -> Unit)) :
        ItemViewBinder<MsgBlock, ItemMsgViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemMsgBlockBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: MsgBlock) {
        holder.bind(item)
        holder.setListener(listener)
    }

    class ViewHolder(item: ItemMsgBlockBinding) : RecyclerView.ViewHolder(item.root) {
        var binding: ItemMsgBlockBinding = item
        private var listener: ((id: String) -> Unit)? = null

        fun bind(item: MsgBlock) {

            binding.dateTv.text = item.created_at
            // Clears the rows left over from the previous item that a recycled holder showed, so
            // rows do not pile up.
            binding.itemLl.removeAllViews()
            val listMsg = item.msg_list
            val msgViews = arrayOfNulls<View>(listMsg.size)
            if (listMsg.isEmpty()) return
            for (i in 0 until listMsg.size) {
                val binding = ItemMsgBinding.inflate(LayoutInflater.from(itemView.context))
                msgViews[i] = binding.msgCtl
                ImageLoader.loadImage(listMsg[i].msg_type_icon, binding.typeIv)
                binding.typeTv.text = listMsg[i].msg_type_name
                binding.titleTv.text = listMsg[i].title
                binding.contentTv.text = listMsg[i].summary
                // The dot shows only when read_at is exactly "0"; any other value, including null,
                // hides it.
                binding.pointV.setVisibility(if (listMsg[i].read_at == "0") View.VISIBLE else View.GONE)

                msgViews[i]?.setOnClickListener {
                    // The listener field is read at tap time, so setListener running after bind
                    // still takes effect; while it is null the call is skipped.
                    listener?.let { it(listMsg[i].id) }
                    val funData = listMsg[i].`fun`
                    // Messages without fun data only report their id and navigate nowhere.
                    if (funData != null) {
                        val funCode = funData.funCode
                        ClickHandler.instance.dispatchClick(itemView.context, funCode, funData.funModel)
                    }
                }
                this.binding.itemLl.addView(binding.msgCtl)
            }

        }

        fun setListener(listener: (id: String) -> Unit) {
            this.listener = listener
        }

    }
}
