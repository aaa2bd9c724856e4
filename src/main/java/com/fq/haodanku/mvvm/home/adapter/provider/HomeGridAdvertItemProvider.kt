package com.fq.haodanku.mvvm.home.adapter.provider

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.haodanku.R
import com.fq.haodanku.bean.Function
import com.selnelin.fdsh.plate.home2.adapter.ActivityImageAdapter

/**
 * Item type 8 (A13006, A13007): a row of advert pictures, data.list, side by side in equal widths.
 * Each picture dispatches its own funBean when tapped (ActivityImageAdapter).
 */
class HomeGridAdvertItemProvider : BaseItemProvider<Function>() {

    override val itemViewType: Int = 8

    override val layoutId: Int = R.layout.item_home_activity_list

    override fun convert(helper: BaseViewHolder, item: Function) {
        val rvImages = helper.getView<RecyclerView>(R.id.item_home_rv_activity_image)
        // Set up on the first bind of this RecyclerView; later binds only replace the pictures.
        val adapter = rvImages.adapter as? ActivityImageAdapter ?: ActivityImageAdapter().also {
            rvImages.layoutManager = LinearLayoutManager(rvImages.context, LinearLayoutManager.HORIZONTAL, false)
            rvImages.adapter = it
        }
        adapter.setList(item.data?.list)
    }
}
