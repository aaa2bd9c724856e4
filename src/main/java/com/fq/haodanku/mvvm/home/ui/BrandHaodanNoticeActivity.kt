/*
 * Shows a paged list of HaoDanNoticeItem inside a pull-to-refresh layout. onRefresh requests load
 * type 3 from cursor 1, and onLoadMore requests load type 4 from the last min_id. The
 * noticeLiveData observer clears and refills the list for type 3 and appends for any other type,
 * keeping min_id as the next cursor. The sort tabs change orderIndex and start a refresh, so every
 * page request carries the current order.
 */
package com.fq.haodanku.mvvm.home.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.base.utils.ViewUtils
import com.fq.haodanku.bean.HaoDanNoticeItem
import com.fq.haodanku.databinding.ActivityHaodanNoticeBinding
import com.fq.haodanku.item.DefaultItemDecoration
import com.fq.haodanku.mvvm.home.adapter.ItemHaoDanNoticeViewBinder
import com.fq.haodanku.mvvm.home.vm.BrandViewModel
import com.fq.haodanku.widget.SortControlView
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 好单帮: curated goods, sorted by 综合 / 佣金 / 今日销量 / 价格, paged by min_id.
 */
class BrandHaodanNoticeActivity : BaseVmVbActivity<BrandViewModel, ActivityHaodanNoticeBinding>(),
    OnRefreshLoadMoreListener {

    private val mItems: Items by lazy { Items() }
    private val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }

    // 分页最小id; a refresh asks from 1
    private var minId = 1
    /**
     * Order code sent with every request; "" is the 综合 order that selectView starts on.
     */
    private var orderIndex = ""
    /**
     * Set in initView before any tap can reach select, so select can always read it.
     */
    private lateinit var selectView: View

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            haodanNoticeRightBack.setOnClickListener { finish() }
            haodanNoticeRightPinBack.setOnClickListener { finish() }
            mAdapter.register(HaoDanNoticeItem::class.java, ItemHaoDanNoticeViewBinder())
            mAdapter.items = mItems
            brandChildItemRy.layoutManager = LinearLayoutManager(this@BrandHaodanNoticeActivity)
            brandChildItemRy.adapter = mAdapter
            brandChildItemRy.addItemDecoration(DefaultItemDecoration(this@BrandHaodanNoticeActivity))
            brandChildItemSrl.setRefreshHeader(MaterialHeader(this@BrandHaodanNoticeActivity))
            brandChildItemSrl.setOnRefreshLoadMoreListener(this@BrandHaodanNoticeActivity)
            brandChildItemSrl.setEnableFooterFollowWhenNoMoreData(true)

            selectView = haodanNoticeComprehensiveTv
            haodanNoticeComprehensiveTv.setOnClickListener { select(it, "") }
            haodanNoticeCommissionSv.setOnClickListener { select(it, "tkrates_desc") }
            haodanNoticeTodaySalesTv.setOnClickListener { select(it, "todaysale_desc") }
            // State 1 is ascending, 2 descending.
            haodanNoticePriceSv.setOnSortControlClick { state, view ->
                select(view, if (state == 1) "itemendprice_asc" else "itemendprice_desc")
            }
        }
    }

    /**
     * Marks the tapped sort and reloads from the first page. A tap on the selected text tab does
     * nothing; the price control reloads on each tap, as it switches order.
     */
    private fun select(view: View, order: String) {
        // Only text tabs return early here; the price control always passes, because each of its
        // taps flips between ascending and descending.
        if (view == selectView && view is TextView) return
        // Resets the look of the previous choice: a text tab goes back to grey, the price control
        // back to no arrow. Any selected view that is not a TextView is taken to be the
        // SortControlView.
        if (selectView != view) {
            if (selectView is TextView) {
                (selectView as TextView).setTextColor(Color.parseColor("#333333"))
            } else {
                (selectView as SortControlView).settingState(SortControlView.STATE_NONE)
            }
        }
        if (view is TextView) view.setTextColor(Color.parseColor("#4E78FE"))
        selectView = view
        orderIndex = order
        // If autoRefresh reports that it did not start, onRefresh is called directly so the new
        // order is still loaded.
        if (!mBinding.brandChildItemSrl.autoRefresh()) onRefresh(mBinding.brandChildItemSrl)
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.noticeLiveData.observe(this) {
            val list = it.content?.data?.list
            // A failed reply stops both the refresh and the load-more animation, since it is not
            // known which one it answers; the list is left as it was.
            if (it.status != 0) {
                mBinding.brandChildItemSrl.finishRefresh()
                mBinding.brandChildItemSrl.finishLoadMore()
                return@observe
            }
            // Load type 3 is the refresh sent by onRefresh; any other type is handled as an
            // appended page.
            if (it.loadType == 3) {
                mItems.clear()
                // The cursor goes back to 1 first, so after an empty refresh a load-more starts
                // again from the first page.
                minId = 1
                if (!list.isNullOrEmpty()) {
                    minId = it.content.data.min_id
                    mItems.addAll(list)
                }
                mAdapter.notifyDataSetChanged()
                // The empty view is only updated here, on refresh; appended pages never show or
                // hide it.
                if (mItems.isEmpty()) ViewUtils.showView(mBinding.emptyLayout) else ViewUtils.hideView(mBinding.emptyLayout)
                mBinding.brandChildItemSrl.finishRefresh()
            } else {
                // An empty page appends nothing and keeps minId, so the next load-more sends the
                // same cursor again.
                if (!list.isNullOrEmpty()) {
                    minId = it.content.data.min_id
                    val start = mItems.size
                    mItems.addAll(list)
                    // Only the new range is announced; for example, 20 rows plus 10 new ones
                    // inserts positions 20 to 29.
                    mAdapter.notifyItemRangeInserted(start, list.size)
                }
                mBinding.brandChildItemSrl.finishLoadMore()
            }
        }
    }

    override fun initData() {
        super.initData()
        // The first load runs through the pull animation, whose listener calls onRefresh.
        mBinding.brandChildItemSrl.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Load type 3 from cursor 1 with the current order; the final false is passed on as it is.
        mViewModel.loadHaodanNotice(3, 1, orderIndex, false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load type 4 marks an append, continuing from the min_id of the last reply.
        mViewModel.loadHaodanNotice(4, minId, orderIndex, false)
    }
}
