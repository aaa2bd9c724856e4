/*
 * Renders the category chips in a popup. Selected chips get blue text and a blue border, the
 * others grey text on a grey background, and a tap passes the holder's adapter position to the
 * listener given in the constructor. isSelected is only read here, so the caller changes the
 * selection and refreshes the list.
 */
package com.fq.haodanku.mvvm.rank.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.R
import com.fq.haodanku.bean.Category
import com.fq.haodanku.databinding.ItemPopupSortBinding
import me.drakeet.multitype.ItemViewBinder
import java.util.Locale

class ItemPopupCategoryViewBinder(private var listener: (Int) -> Unit) : ItemViewBinder<Category, ItemPopupCategoryViewBinder.ViewHolder>() {
    private fun onItemClick(binder: ItemPopupCategoryViewBinder, holder: ViewHolder, view: View) {
        // adapterPosition is read when the tap happens, so it reflects the row's current place; it
        // is RecyclerView.NO_POSITION (-1) while the holder is being removed or waiting for
        // layout.
        binder.listener.invoke(holder.adapterPosition)
    }
    
    override fun onBindViewHolder(holder: ViewHolder, item: Category) {
        holder.binding.categoryTvText.text = String.format(Locale.CHINA, "%s", item.title)
        // Colours are ARGB longs turned into Int, with a fully opaque alpha.
        holder.binding.categoryTvText.setTextColor(if (item.isSelected) 0xFF4E78FE.toInt() else 0xFF999999.toInt())
        holder.binding.categoryTvText.setBackgroundResource(if (item.isSelected) R.drawable.blue_border_bg_r18 else R.drawable.gray2_bg_r18)
        // The listener is set on the whole row and replaced on each bind.
        holder.itemView.setOnClickListener { onItemClick(this, holder, it) }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemPopupSortBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(item: ItemPopupSortBinding) : RecyclerView.ViewHolder(item.root) {
        val binding: ItemPopupSortBinding = item

    }
}
