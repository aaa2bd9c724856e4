/*
 * Renders selectable AppKey names, marking the checked row with a visible icon and a different
 * text color. A click reports only the row's adapter position through the listener lambda, so
 * choosing and updating the checked item is left to the host.
 */
package com.fq.haodanku.mvvm.tools.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.bean.AppKey
import com.fq.haodanku.databinding.ItemKeyCheckBinding
import me.drakeet.multitype.ItemViewBinder

class ItemKeyViewBinder(private var listener:(Int)->Unit) : ItemViewBinder<AppKey, ItemKeyViewBinder.ViewHolder>() {
    class ViewHolder(item:ItemKeyCheckBinding) : RecyclerView.ViewHolder(item.root) {
        var binding = item
    }

    override fun onBindViewHolder(holder: ViewHolder, item: AppKey) {
        holder.binding.apply {
            nameTv.text = item.app_name

            if (item.isCheck){
                checkIv.visibility = View.VISIBLE
                // The Long hex literal is narrowed with toInt to the 32-bit ARGB int that
                // setTextColor expects, and both branches set a color so a recycled row never
                // keeps the checked style.
                nameTv.setTextColor(0xFF4E78FE.toInt())
            }else{
                checkIv.visibility = View.GONE
                nameTv.setTextColor(0xFF333333.toInt())
            }
        }

        // adapterPosition is read when the click happens, not at bind time, so it follows later
        // moves; it is RecyclerView.NO_POSITION (-1) while the row has no adapter position.
        holder.itemView.setOnClickListener {
            listener.invoke(holder.adapterPosition)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(ItemKeyCheckBinding.inflate(inflater,parent,false))
}
