package com.fq.haodanku.mvvm.home.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.haodanku.R
import com.fq.haodanku.bean.Function

/**
 * Item type 14: the "为你推荐" heading that buildHomeList puts before the goods of an A13011
 * block. The row carries no data; its text is in the layout.
 */
class HomePromptItemProvider : BaseItemProvider<Function>() {

    override val itemViewType: Int = 14

    override val layoutId: Int = R.layout.item_home_prompt_text

    override fun convert(helper: BaseViewHolder, item: Function) {
    }
}
