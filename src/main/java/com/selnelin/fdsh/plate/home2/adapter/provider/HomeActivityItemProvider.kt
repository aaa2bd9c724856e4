/*
 * Binds a home-list row that shows a horizontal strip of activity images for a Function item. Each
 * bind colors the row from bgcolor, fixes the strip height, reuses or creates the strip's adapter
 * and layout manager, then replaces its list. A tap on any image goes through the companion's
 * onItemClick, which dispatches the row's own funBean through ClickHandler.
 */
package com.selnelin.fdsh.plate.home2.adapter.provider

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.haodanku.R
import com.fq.haodanku.base.ext.isNotSpace
import com.fq.haodanku.base.ext.setViewHeight
import com.fq.haodanku.bean.Function
import com.fq.haodanku.ext.dpToPx
import com.fq.haodanku.ext.dpToPx
import com.fq.haodanku.mvvm.common.ClickHandler
import com.selnelin.fdsh.plate.home2.adapter.ActivityImageAdapter
import com.selnelin.fdsh.widget.recyclerview.MultiLinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils

class HomeActivityItemProvider(private val listener: OnActivityClickListener?) :
    BaseItemProvider<Function>() {

    private val screenWidth: Float by lazy { ScreenUtils.getAppScreenWidth().toFloat() }
    /**
     * Shared by every row this provider binds, so it refers to the strip of whichever row was
     * bound last.
     */
    private lateinit var rvImages: RecyclerView

    /**
     * The multi-type adapter hands items of type 6 to this provider.
     */
    override val itemViewType: Int = 6

    override val layoutId: Int = R.layout.item_home_activity_list

    override fun convert(helper: BaseViewHolder, item: Function) {
        rvImages = helper.getView<RecyclerView>(R.id.item_home_rv_activity_image)
        // A bgcolor that Color.parseColor rejects throws; it is caught and logged, and the row
        // keeps its previous background, which for a recycled view may be another item's color.
        if (isNotSpace(item.bgcolor)) {
            try {
                helper.itemView.setBackgroundColor(Color.parseColor(item.bgcolor))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //设置图片的高度
        if (item.data?.list?.isNotEmpty() == true) {
            val newHeight: Float = 83.0f.dpToPx()
            rvImages.setViewHeight(newHeight.toInt())
        } else {
            rvImages.setViewHeight(83.dpToPx())
        }
        // The adapter and layout manager are created only on the first bind of this RecyclerView.
        // Later binds reuse them and only replace the list and the click listener.
        val adapter = rvImages.adapter ?: ActivityImageAdapter().also {
            val layoutManager = MultiLinearLayoutManager(rvImages.context, LinearLayoutManager.HORIZONTAL, false).apply {
                setScrollEnabled(true)
            }
            rvImages.layoutManager = layoutManager
            rvImages.adapter = it
        }
        (adapter as ActivityImageAdapter).setList(item.data?.list)
        // Set again on every bind so the lambda captures the current item rather than the data
        // this recycled row showed before.
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(item, this, adapter, view, position)
        }
    }

    companion object {
        private fun onItemClick(
            item: Function,
            provider: HomeActivityItemProvider,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // The tapped view and position are not used: every image in the row dispatches the
            // same funCode and funModel, and nothing is dispatched when funBean or funCode is
            // null.
            val funCode = item.funBean?.funCode
            if (funCode != null) {
                ClickHandler.instance
                    .dispatchClick(provider.context, funCode, item.funBean?.funModel)
            }
        }
    }

    interface OnActivityClickListener {
        fun onActivityClick(function: Function)
    }
}
