package com.fq.haodanku.mvvm.home.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.haodanku.R
import com.fq.haodanku.bean.Function

/**
 * Item type 1: the A13000 header row, an empty space style_height px high that keeps the first
 * blocks clear of the search bar, and the fallback for style codes this version doesn't know,
 * which have no height and so take no room.
 */
class HomeDefaultItemProvider : BaseItemProvider<Function>() {

    override val itemViewType: Int = 1

    override val layoutId: Int = R.layout.item_home_space

    override fun convert(helper: BaseViewHolder, item: Function) {
        val params = helper.itemView.layoutParams
        params.height = item.style_height
        helper.itemView.layoutParams = params
    }
}
