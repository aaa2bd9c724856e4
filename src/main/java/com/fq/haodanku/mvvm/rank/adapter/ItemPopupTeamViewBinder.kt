/*
 * Binds a Team as a text-only chip in the sort-item layout. The chip's text colour and border
 * background follow isSelected, and a click passes the adapter position to the callback without
 * changing any selection itself.
 */
package com.fq.haodanku.mvvm.rank.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.R
import com.fq.haodanku.bean.Team
import com.fq.haodanku.databinding.ItemPopupSortBinding
import me.drakeet.multitype.ItemViewBinder
import java.util.Locale

class ItemPopupTeamViewBinder(private val listener: (Int) -> Unit) :
    ItemViewBinder<Team, ItemPopupTeamViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: Team) {
        holder.binding.categoryTvText.text=String.format(Locale.CHINA, "%s", item.seller_name)
        // Selected chips get blue text (0xFF4E78FE) with the blue border background; unselected
        // chips get grey text (0xFF999999) on the grey background.
        holder.binding.categoryTvText.setTextColor(if (item.isSelected) 0xFF4E78FE.toInt() else
                    0xFF999999.toInt())
        holder.binding.categoryTvText.setBackgroundResource(
            if (item.isSelected) R.drawable.blue_border_bg_r18
            else R.drawable.gray2_bg_r18
        )
        // The position is looked up from the holder at click time, so it stays current after
        // inserts or removals.
        holder.itemView.setOnClickListener { onItemClick(holder,it) }
    }

    private fun onItemClick(holder: ViewHolder, it: View) {
        val position = holder.adapterPosition
        listener.invoke(position)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemPopupSortBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class ViewHolder(item: ItemPopupSortBinding) : RecyclerView.ViewHolder(item.root) {
        val binding: ItemPopupSortBinding = item
    }
}
