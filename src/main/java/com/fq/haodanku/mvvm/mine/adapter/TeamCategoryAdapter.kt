/*
 * Shows DictItemFilter entries as category chips whose look follows each item's isSelected flag.
 */
package com.fq.haodanku.mvvm.mine.adapter

import com.fq.haodanku.R
import com.fq.haodanku.base.utils.BaseRecyclerViewAdapter
import com.fq.haodanku.bean.DictItemFilter

class TeamCategoryAdapter : BaseRecyclerViewAdapter<DictItemFilter, BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.item_category){


    override fun bindViewHolder(holder: BaseRecyclerViewAdapter.BaseViewHolder, position: Int, item: DictItemFilter) {

        // A null title falls back to a fixed label, and both selection states set color and
        // background so a recycled row keeps no stale highlight.
        holder.setText(R.id.category_tv_text,item.title ?:"示例平台")
            .setTextColor(R.id.category_tv_text,if(item.isSelected) 0xFF4E78FE.toInt() else 0xFF999999.toInt())
            .setBackgroundRes(R.id.category_tv_text,if(item.isSelected) R.drawable.blue_border_bg_r3 else R.drawable.gray2_bg_r3)
    }
}
