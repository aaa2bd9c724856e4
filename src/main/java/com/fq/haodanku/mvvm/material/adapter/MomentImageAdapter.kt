/*
 * Loads each image URL into the item_iv view of item_moment_pic; ItemMomentViewBinder fills the
 * list through setNewData and handles taps.
 */
package com.fq.haodanku.mvvm.material.adapter

import com.fq.haodanku.R
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.base.utils.BaseRecyclerViewAdapter
import com.fq.haodanku.widget.NiceImageView

class MomentImageAdapter : BaseRecyclerViewAdapter<String, BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.item_moment_pic) {

	override fun bindViewHolder(holder: BaseRecyclerViewAdapter.BaseViewHolder, position: Int, item: String) {
		val iv = holder.getView<NiceImageView>(R.id.item_iv)
		iv.loadImage(item)
	}
}
