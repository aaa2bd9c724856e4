/*
 * Shows each Category title in the shared sort-item layout, styled blue-bordered when isSelected
 * and grey otherwise. Selection state lives on the Category objects, so callers flip the flags and
 * then refresh the adapter.
 */
package com.fq.haodanku.mvvm.rank.adapter

import com.fq.haodanku.R
import com.fq.haodanku.base.utils.BaseRecyclerViewAdapter
import com.fq.haodanku.base.utils.BaseRecyclerViewAdapter.BaseViewHolder
import com.fq.haodanku.bean.Category
import java.util.Locale

class PopupCategoryAdapter : BaseRecyclerViewAdapter<Category, BaseViewHolder>(R.layout.item_popup_sort) {
    override fun bindViewHolder(holder: BaseViewHolder, position: Int, item: Category) {
        // Each setter returns the holder, so the text, colour and background calls chain on the
        // same category_tv_text view.
        holder.setText(R.id.category_tv_text,
            String.format(Locale.CHINA, "%s", item.title))
            .setTextColor(R.id.category_tv_text, if (item.isSelected) 0xFF4E78FE.toInt() else
                0xFF999999.toInt())
            .setBackgroundRes(
                R.id.category_tv_text, if (item.isSelected) R.drawable.blue_border_bg_r3
            else R.drawable.gray2_bg_r3)
    }

}
