/*
 * Binds the 好单预告 row (item type 12) by reusing the brand row layout. It sets the header text,
 * hides the brand block and fills the horizontal nested list from data.list through
 * ItemHomeHaoDanNoticeViewBinder. Both the more link and the whole row dispatch key B11007 through
 * ClickHandler. The nested adapter and its list are provider fields, so every row this provider
 * binds shares them.
 */
package com.fq.haodanku.mvvm.home.adapter.provider

import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.haodanku.R
import com.fq.haodanku.base.utils.ViewUtils
import com.fq.haodanku.bean.Function
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.home.adapter.ItemHomeHaoDanNoticeViewBinder
import com.fq.haodanku.widget.listener.SimpleRvGlideListener
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class HomeHaoDanNoticeItemProvider : BaseItemProvider<Function>() {
    private val mRecommendAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    private val mRecommendItems: Items by lazy { Items() }

    private val itemType: Int = 12
    override val itemViewType: Int
        get() = itemType
    /**
     * Shares holder_home_brank_item with HomeBrandItemProvider, so this row shows only what is
     * left once brandRL is hidden in convert.
     */
    override val layoutId: Int = R.layout.holder_home_brank_item



    override fun convert(helper: BaseViewHolder, item: Function) {
        val itemName = helper.getView<TextView>(R.id.item_name)
        val moreLL = helper.getView<LinearLayout>(R.id.more_ll)
        val brandRL = helper.getView<ConstraintLayout>(R.id.brand_rl)
        val recommendRV = helper.getView<RecyclerView>(R.id.recommend_list)


        itemName.text = "好单预告"
        ViewUtils.hideView(brandRL)

        //好单预告
        mRecommendAdapter.register(
            Function::class.java,
            ItemHomeHaoDanNoticeViewBinder()
        )

        recommendRV.layoutManager = LinearLayoutManager(recommendRV.context, LinearLayoutManager.HORIZONTAL, false)
        recommendRV.adapter = mRecommendAdapter
        // Clearing first keeps a single Glide scroll listener on the recycled list across rebinds.
        recommendRV.clearOnScrollListeners()
        recommendRV.addOnScrollListener(SimpleRvGlideListener(recommendRV.context))
        // The shared list is refilled only when data.list has entries; for a null or empty list,
        // the adapter keeps its previous items.
        if (!item.data?.list.isNullOrEmpty()) {
            mRecommendItems.clear()
            mRecommendItems.addAll(item.data?.list!!)
            mRecommendAdapter.items = mRecommendItems
        }


        // The more link and the row itself send the same key, so tapping either opens the same
        // destination.
        moreLL.setOnClickListener {
            ClickHandler.instance.dispatchClick(context, "B11007", null)
        }

        helper.itemView.setOnClickListener {
            ClickHandler.instance.dispatchClick(context, "B11007", null)
        }
    }
}
