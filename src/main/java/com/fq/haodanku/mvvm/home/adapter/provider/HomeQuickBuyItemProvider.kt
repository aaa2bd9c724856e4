/*
 * Binds a home-feed row that shows a countdown clock, a horizontal strip of time slots taken from
 * data.tags and a horizontal product strip taken from data.list. Each strip is fed through a
 * MultiTypeAdapter and Items list held as fields of the provider, so every row this provider binds
 * shares them. A bind with non-empty data replaces what earlier rows showed. Taps on the "more"
 * link go to ClickHandler.
 */
package com.fq.haodanku.mvvm.home.adapter.provider

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.haodanku.R
import com.fq.haodanku.bean.Function
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.home.adapter.ItemBuickBuyTimeViewBinder
import com.fq.haodanku.mvvm.home.adapter.ItemNewRecommendViewBinder
import com.fq.haodanku.widget.listener.SimpleRvGlideListener
import com.selnelin.fdsh.widget.CountDownAlarmClock
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class HomeQuickBuyItemProvider : BaseItemProvider<Function>() {

    // 整点抢时间段适配器
    private val mAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter()
    }

    // 整点抢数据适配器
    private val mRecommendAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter()
    }

    // 整点抢时间段数据
    private val mItems: Items by lazy {
        Items()
    }
    // 整点抢数据
    private val mRecommendItems: Items by lazy {
        Items()
    }

    /**
     * Type key 10 is how the multi-provider adapter routes Function items to this provider.
     */
    override val itemViewType: Int = 10

    override val layoutId: Int = R.layout.holder_home_quick_buy_item

    /**
     * Uses only the provider's context and a fixed action key, with no payload.
     */
    private fun onMoreClick(provider: HomeQuickBuyItemProvider, view: View) {
        // 整点抢点击-更多
        ClickHandler.instance.dispatchClick(provider.context, "B11005", null)
    }

    override fun convert(helper: BaseViewHolder, item: Function) {
        val more = helper.getView<LinearLayout>(R.id.more_ll)
        val timeList = helper.getView<RecyclerView>(R.id.time_list)
        val worthCountDown = helper.getView<CountDownAlarmClock>(R.id.item_worth_count_down)
        val recommendListRv = helper.getView<RecyclerView>(R.id.recommend_list)

        // Runs only when both data and endtime are non-null. Otherwise the recycled clock view is
        // left as an earlier bind set it.
        item.data?.endtime?.let {
            worthCountDown.CountDownTask(it.toLong(), 1000L)
        }

        // Registration runs on every bind, mapping Function entries in the slot list to
        // ItemBuickBuyTimeViewBinder.
        mAdapter.register(
            Function::class.java,
            ItemBuickBuyTimeViewBinder()
        )
        timeList.layoutManager = LinearLayoutManager(timeList.context, RecyclerView.HORIZONTAL, false)
        timeList.adapter = mAdapter
        // 更多
        more.setOnClickListener {
            onMoreClick(this, it)
        }

        // A null or empty tags list skips this block, so mItems and the adapter keep the slots
        // from the previous bind.
        if (item.data?.tags?.isNotEmpty() == true) {
            mItems.clear()
            mItems.addAll(item.data?.tags!!)
            mAdapter.setItems(mItems)
        }

        // 整点抢
        mRecommendAdapter.register(
            Function::class.java,
            ItemNewRecommendViewBinder(true)
        )
        recommendListRv.layoutManager = LinearLayoutManager(recommendListRv.context, RecyclerView.HORIZONTAL, false)
        recommendListRv.adapter = mRecommendAdapter
        // The view tag keyed by R.id.recommend_list marks a RecyclerView that already has its
        // SimpleRvGlideListener. Without this guard, each rebind of the same recycled view would
        // add one more listener.
        if (recommendListRv.getTag(R.id.recommend_list) == null) {
            val scrollListener = SimpleRvGlideListener(recommendListRv.context)
            recommendListRv.setTag(R.id.recommend_list, scrollListener)
            recommendListRv.addOnScrollListener(scrollListener)
        }

        // As with tags, a null or empty list leaves the previous products in place.
        if (item.data?.list?.isNotEmpty() == true) {
            mRecommendItems.clear()
            mRecommendItems.addAll(item.data?.list!!)
            mRecommendAdapter.setItems(mRecommendItems)
        }
    }

}
