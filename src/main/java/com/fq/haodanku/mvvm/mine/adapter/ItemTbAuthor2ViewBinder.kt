/*
 * Fills selectable TbAuthor rows: it loads the avatar, shows the nick and expiry time, and shows
 * the status view only when is_expire is 1. The checked look, a background color plus the check
 * icon, is derived purely from item.isCheck at bind time. A row tap reports only the adapter
 * position to onCheck. The binder keeps no selection state, so the listener must update isCheck
 * and rebind the row for the highlight to change.
 */
package com.fq.haodanku.mvvm.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.utils.ImageLoader
import com.fq.haodanku.bean.TbAuthor
import com.fq.haodanku.databinding.ItemAuthroize2Binding
import me.drakeet.multitype.ItemViewBinder
import java.util.Locale

class ItemTbAuthor2ViewBinder(private val itemClickListener: OnItemClickListener) : ItemViewBinder<TbAuthor, ItemTbAuthor2ViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: TbAuthor) {
        ImageLoader.loadImage(item.headimgurl, holder.binding.headImg)
        holder.binding.nameTv.text = item.taobao_user_nick
        holder.binding.dateTv.text = String.format(Locale.CHINA, "%s", item.expire_time)

        holder.binding.statusTv.visibility = if (item.is_expire == 1) View.VISIBLE else View.GONE

        holder.itemView.setOnClickListener {
            // adapterPosition is read when the tap happens, not at bind time, so it follows moved
            // rows. It is RecyclerView.NO_POSITION (-1) when the holder no longer maps to an
            // adapter slot.
            itemClickListener.onCheck(holder.adapterPosition)
        }

        if (item.isCheck) {
            // Hex ARGB literals above Int.MAX_VALUE are Long in Kotlin, so toInt() keeps the same
            // 32 bits as the Int color that setBackgroundColor takes.
            holder.itemView.setBackgroundColor(0xfff5f5f5.toInt())
            holder.binding.checkIv.visibility = View.VISIBLE
        } else {
            holder.itemView.setBackgroundColor(0xffffffff.toInt())
            holder.binding.checkIv.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemAuthroize2Binding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    interface OnItemClickListener {
        fun onCheck(position: Int)
    }

    class ViewHolder(item: ItemAuthroize2Binding) : RecyclerView.ViewHolder(item.root) {
        var binding: ItemAuthroize2Binding

        init {
            binding = item
        }
    }

}
