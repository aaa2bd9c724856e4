/*
 * Binds DictWatchWord entries into selectable list rows. Each row shows the item's title, and its
 * check flag sets the text color and whether the check icon shows. Taps are reported to the
 * constructor's listener as the row's adapter position at click time, so the listener decides what
 * becomes checked.
 */
package com.fq.haodanku.mvvm.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.bean.DictWatchWord
import com.fq.haodanku.databinding.ItemTklStyleBinding
import me.drakeet.multitype.ItemViewBinder

/**
 *desc   : 淘口令样式item
 */

class ItemTklStyleViewBinder(listener: (Int)->Unit)
    : ItemViewBinder<DictWatchWord,ItemTklStyleViewBinder.ViewHolder>() {

    private var listener = listener

    override fun onBindViewHolder(holder: ViewHolder, item: DictWatchWord) {

        holder.binding.tklTv.text = item.title

        // Both branches set the color and the icon visibility because ViewHolders are recycled;
        // setting only one state would let a reused row keep the previous item's check look.
        if(!item.check){
            holder.binding.tklTv.setTextColor(0xFF333333.toInt())
            holder.binding.checkIv.visibility = View.GONE
        }else {
            holder.binding.tklTv.setTextColor(0xFF4E78FE.toInt())
            holder.binding.checkIv.visibility = View.VISIBLE
        }

        holder.itemView.setOnClickListener {
            listener.invoke(holder.adapterPosition)
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup):
            ViewHolder {

        val binding = ItemTklStyleBinding.inflate(inflater,parent,false)

        return ItemTklStyleViewBinder.ViewHolder(binding)
    }

    class ViewHolder(item: ItemTklStyleBinding) : RecyclerView.ViewHolder(item.root) {
        var binding: ItemTklStyleBinding = item
    }

}
