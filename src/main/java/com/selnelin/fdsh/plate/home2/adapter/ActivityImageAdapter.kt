/*
 * Shows a list of Function items as image cells that split the screen width evenly. Each item's
 * img loads with no placeholder, and a tap passes the item's funBean code and model to
 * ClickHandler. The screen width is read once, lazily, and every later bind reuses it.
 */
package com.selnelin.fdsh.plate.home2.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.haodanku.R
import com.fq.haodanku.base.ext.loadImageNoPlaceHolder
import com.fq.haodanku.base.ext.setViewWidth
import com.fq.haodanku.bean.Function
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.utils.DisplayUtil

class ActivityImageAdapter :
        BaseQuickAdapter<Function, BaseViewHolder>(R.layout.holder_holder_activity_image_item) {
    /**
     * Lazy, so the adapter's context is read on the first convert call, when the adapter is
     * attached.
     */
    private val screenWidth: Int by lazy {
        DisplayUtil.getScreenWidth(context)
    }

    private fun handleItemClick(item: Function, adapter: ActivityImageAdapter, view: View) {
        // An item with no funBean still gets a listener, but tapping it does nothing.
        item.funBean?.let {
            ClickHandler.instance
                    .dispatchClick(adapter.context, it.funCode, it.funModel)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Function) {
        // Each item takes an equal share of the screen width
        val itemWidth = screenWidth.toFloat() / itemCount
        holder.itemView.run {
            // Truncates the float share. For example, a 1080 px screen with 7 items gives 154.28,
            // so each cell is 154 px and the leftover pixels go unused.
            setViewWidth(this, itemWidth.toInt())
        }
        val img = holder.getView<ImageView>(R.id.item_iv_image).apply {
            contentDescription = "活动专区静态图"
        }
        img.loadImageNoPlaceHolder(item.img)
        holder.itemView.setOnClickListener {
            handleItemClick(item, this, it)
        }
    }
}
