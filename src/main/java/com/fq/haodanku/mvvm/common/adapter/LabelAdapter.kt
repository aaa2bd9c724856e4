/*
 * Shows each NewLabel's name as a tag using the item_team_detail_sort layout, setting a fixed text
 * color and a rounded gray background on every bind.
 */
package com.fq.haodanku.mvvm.common.adapter

import com.fq.haodanku.R
import com.fq.haodanku.base.utils.BaseRecyclerViewAdapter
import com.fq.haodanku.bean.NewLabel
import java.util.Locale

class LabelAdapter : BaseRecyclerViewAdapter<NewLabel, BaseRecyclerViewAdapter.BaseViewHolder>(
    R.layout.item_team_detail_sort
) {
    override fun bindViewHolder(holder: BaseViewHolder, position: Int, item: NewLabel) {
        // The "%s" format turns a null name into the text "null" instead of throwing.
        val catName = String.format(Locale.CHINA, "%s", item.name)

        holder.setText(R.id.category_tv_text, catName)
            .setTextColor(R.id.category_tv_text, -0xb18702)
            .setBackgroundRes(R.id.category_tv_text,R.drawable.gray_bg_r4)
    }
}
