/*
 * Binds Category rows into one text view whose look depends on the type given at construction.
 * Type 2 shows a numbered title, type 1 shows the bare title with a fallback when it is null, and
 * any other type shows a chip with a background drawable. Selection changes the text colour in
 * every style, and in the chip style it also swaps the background.
 */
package com.fq.haodanku.mvvm.common.adapter

import com.fq.haodanku.R
import com.fq.haodanku.base.utils.BaseRecyclerViewAdapter
import com.fq.haodanku.bean.Category
import java.util.Locale

class CategoryAdapter(type: Int) :
    BaseRecyclerViewAdapter<Category, BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.item_team_detail_sort) {

    private val sortType = type

    override fun bindViewHolder(holder: BaseViewHolder, position: Int, item: Category) {
        when (sortType) {
            TYPE_NAV -> {
                // position is 0-based, so the first item titled "Hot" reads "1.Hot".
                holder.setText(
                    R.id.category_tv_text,
                    String.format(Locale.CHINA, "%s.%s", position + 1, item.title)
                )
                    .setTextColor(
                        R.id.category_tv_text,
                        if (item.isSelected) 0xFF4E78FE.toInt() else 0xFF333333.toInt()
                    )
            }
            TYPE_SORT -> {
                // A null title falls back to a fixed label instead of showing empty text.
                holder.setText(R.id.category_tv_text, item.title?:"好单库")
                    .setTextColor(R.id.category_tv_text,if(item.isSelected) 0xFF4E78FE.toInt() else 0xFF333333.toInt())
            }
            else->{
                // Unselected text uses a different grey here than in the other two styles, and the
                // background drawable also follows isSelected.
                holder.setText(
                    R.id.category_tv_text,
                    String.format(Locale.CHINA, "%s", item.title)
                )
                    .setTextColor(
                        R.id.category_tv_text,
                        if (item.isSelected) 0xFF4E78FE.toInt() else 0xFF999999.toInt()
                    )
                    .setBackgroundRes(
                        R.id.category_tv_text,
                        if (item.isSelected) R.drawable.blue_border_bg_r3 else R.drawable.gray2_bg_r3
                    )
            }
        }
    }

    companion object {
        private const val TYPE_NAV = 2
        private const val TYPE_SORT = 1
    }
}
