/*
 * Binds QuicklyFilterItem chips for a popup filter list. The selected item is shown with blue text
 * and a blue border, and other items with gray. A tap reports the row's adapter position to the
 * lambda passed in, which decides what to select.
 */
package com.fq.haodanku.mvvm.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.R
import com.fq.haodanku.bean.QuicklyFilterItem
import com.fq.haodanku.databinding.ItemPopupSortBinding
import java.util.Locale
import me.drakeet.multitype.ItemViewBinder

class ItemPopupConditionViewBinder(
    private var listener: (Int) -> Unit
) : ItemViewBinder<QuicklyFilterItem, ItemPopupConditionViewBinder.ViewHolder>() {

    class ViewHolder(item: ItemPopupSortBinding) : RecyclerView.ViewHolder(item.root) {
        val binding: ItemPopupSortBinding = item
    }

    override fun onBindViewHolder(holder: ViewHolder, item: QuicklyFilterItem) {
        val format = String.format(Locale.CHINA, "%s", item.title)
        holder.binding.categoryTvText.text = format
        // The colours are ARGB literals; toInt keeps the bit pattern, so 0xFF4E78FE becomes a
        // negative Int that setTextColor still reads as opaque blue.
        holder.binding.categoryTvText.setTextColor(if (item.isSelected) 0xFF4E78FE.toInt() else 0xFF333333.toInt())
        holder.binding.categoryTvText.setBackgroundResource(if (item.isSelected) R.drawable.blue_border_bg_r18 else R.drawable.gray2_bg_r18)
        // adapterPosition is read at tap time, not bind time, so it follows any moves. For a row
        // already removed, it can be RecyclerView.NO_POSITION (-1).
        holder.itemView.setOnClickListener { listener.invoke(holder.adapterPosition) }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // This inflates with the parent's context and ignores the inflater parameter.
        val binding = ItemPopupSortBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
