/*
 * Lays out Function items as square image cells, five across the screen after a 20 dp total
 * margin. Each cell loads the item's img, and a tap goes to ClickHandler. The cell size is
 * recomputed on every bind from the current screen width.
 */
package com.selnelin.fdsh.plate.home2.adapter

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fq.haodanku.R
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.base.utils.BaseRecyclerViewAdapter
import com.fq.haodanku.bean.Function
import com.fq.haodanku.ext.dpToPx
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.utils.DisplayUtil

class HomeGridImageAdapter
    : BaseRecyclerViewAdapter<Function, BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.item_home_grid_child) {

    private fun handleItemClick(item: Function, holder: BaseRecyclerViewAdapter.BaseViewHolder, view: View) {
        // Dispatches only when both funBean and its funCode are non-null. funModel may still be
        // passed as null.
        item.funBean?.funCode?.let {
            ClickHandler.instance.dispatchClick(holder.itemView.context, it, item.funBean?.funModel)
        }
    }

    override fun bindViewHolder(holder: BaseRecyclerViewAdapter.BaseViewHolder, position: Int, data: Function) {
        val margin = 20.dpToPx()
        // Five square cells per row
        val width = (DisplayUtil.getScreenWidth(holder.itemView.context) - margin) / 5
        val container = holder.getView<ConstraintLayout>(R.id.container)
        // Height equals width, so the cells are square. For example, a 1080 px screen with 20 dp
        // at density 3 (60 px) gives (1080 - 60) / 5 = 204 px, and integer division drops any
        // remainder.
        val lp = ConstraintLayout.LayoutParams(width, width)
        // Replaces the container's layout params entirely, so any margins set on it in XML become
        // zero.
        container.layoutParams = lp
        holder.getView<ImageView>(R.id.home_grid_image_view).run {
            loadImage(data.img)
        }
        holder.itemView.setOnClickListener {
            handleItemClick(data, holder, it)
        }
    }
}
