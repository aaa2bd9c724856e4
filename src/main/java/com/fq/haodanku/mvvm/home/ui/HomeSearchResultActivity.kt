/*
 * Shows the goods found for the KEYWORD intent extra in a paged pull-to-refresh list. Three inputs
 * shape each request: the sort (sortName and sortOrder, set by select), the checked quick-filter
 * labels (characterList) and the keyword, which can be edited here. Changing any of them calls
 * autoRefresh, which reaches onRefresh and requests load type 3 from cursor 1. onLoadMore sends
 * type 4 with minId. The SearchGoodsResult observer replaces the list on type 3 and appends on any
 * other type. initData starts the filter options request and the first page together.
 */
package com.fq.haodanku.mvvm.home.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.base.utils.ViewUtils
import com.fq.haodanku.bean.GoodsItem
import com.fq.haodanku.databinding.ActivitySearchResultBinding
import com.fq.haodanku.databinding.ItemLabelFlexboxBinding
import com.fq.haodanku.item.DefaultItemDecoration
import com.fq.haodanku.mvvm.home.adapter.ItemHomeSearchResultViewBinder
import com.fq.haodanku.mvvm.home.vm.HomeSearchViewModel
import com.fq.haodanku.widget.SortControlView
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 商品搜索结果: the goods matching KEYWORD, sorted by 综合 / 佣金 / 今日销量 / 价格 and narrowed by
 * the quick filter labels, paged by minId.
 */
class HomeSearchResultActivity : BaseVmVbActivity<HomeSearchViewModel, ActivitySearchResultBinding>(),
    OnRefreshLoadMoreListener {

    private val mItems: Items by lazy { Items() }
    private val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }

    /**
     * Comes from the intent, and is empty if the extra is missing; a search submitted from the box
     * replaces it.
     */
    private var keyword = ""
    /**
     * Next page cursor, taken from the minId of the last non-empty reply.
     */
    private var minId = 1
    private var sortName = ""
    /**
     * The default sort is "" with "desc", which belongs to the 综合 tab that selectView starts on.
     */
    private var sortOrder = "desc"

    // Codes of the checked quick filters (position + 1), sent joined as "13"
    private val characterList = ArrayList<Int>()
    /**
     * Starts at comprehensiveTv in initView, before any tap can reach select.
     */
    private lateinit var selectView: View

    override fun initView(savedInstanceState: Bundle?) {
        keyword = intent.getStringExtra("KEYWORD") ?: ""
        mBinding.apply {
            tvEdit.setText(keyword)
            returnIv.setOnClickListener { finish() }
            tvEdit.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val text = tvEdit.text.toString().trim()
                    if (text.isEmpty()) {
                        FToast.warning("搜索关键词不能为空哦")
                    } else {
                        keyword = text
                        // The new keyword takes effect through a refresh, which keeps the current
                        // sort and filters.
                        refreshLayout.autoRefresh()
                    }
                }
                // Returning false leaves the key event to the editor's default handling too.
                false
            }
            mAdapter.register(GoodsItem::class.java, ItemHomeSearchResultViewBinder())
            mAdapter.items = mItems
            goodsRc.layoutManager = LinearLayoutManager(this@HomeSearchResultActivity)
            goodsRc.adapter = mAdapter
            goodsRc.addItemDecoration(DefaultItemDecoration(this@HomeSearchResultActivity))
            refreshLayout.setRefreshHeader(MaterialHeader(this@HomeSearchResultActivity))
            refreshLayout.setOnRefreshLoadMoreListener(this@HomeSearchResultActivity)
            refreshLayout.setEnableFooterFollowWhenNoMoreData(true)

            selectView = comprehensiveTv
            comprehensiveTv.setOnClickListener { select(it, "", "desc") }
            commissionSv.setOnClickListener { select(it, "commission", "desc") }
            todaySalesTv.setOnClickListener { select(it, "daily_sales_volume", "desc") }
            // State 1 is ascending, 2 descending.
            priceSv.setOnSortControlClick { state, view ->
                select(view, "coupon_price", if (state == 1) "asc" else "desc")
            }
        }
    }

    /**
     * Marks the tapped sort and reloads from the first page. A tap on the selected text tab does
     * nothing; the price control reloads on each tap, as it switches order.
     */
    private fun select(view: View, name: String, order: String) {
        // The price control always passes this check, because each of its taps flips the price
        // order.
        if (view == selectView && view is TextView) return
        // Resets the previous choice: a text tab goes grey, the price control goes back to no
        // arrow. Any selected view that is not a TextView is taken to be the SortControlView.
        if (selectView != view) {
            if (selectView is TextView) {
                (selectView as TextView).setTextColor(Color.parseColor("#333333"))
            } else {
                (selectView as SortControlView).settingState(SortControlView.STATE_NONE)
            }
        }
        if (view is TextView) view.setTextColor(Color.parseColor("#4E78FE"))
        selectView = view
        sortName = name
        sortOrder = order
        // The refresh listener calls onRefresh, which sends the new sort starting from cursor 1.
        mBinding.refreshLayout.autoRefresh()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.SearchGoodsResult.observe(this) {
            val list = it.content?.data?.list
            // A failed reply stops both animations and leaves the list unchanged.
            if (it.status != 0) {
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                return@observe
            }
            // Load type 3 comes from onRefresh; any other type is an appended page.
            if (it.loadType == 3) {
                mItems.clear()
                if (!list.isNullOrEmpty()) {
                    minId = it.content.data.minId
                    mItems.addAll(list)
                }
                mAdapter.notifyDataSetChanged()
                // 无匹配商品
                if (mItems.isEmpty()) ViewUtils.showView(mBinding.emptyLayout) else ViewUtils.hideView(mBinding.emptyLayout)
                mBinding.refreshLayout.finishRefresh()
            } else {
                // An empty page appends nothing and keeps minId, so the next load-more repeats the
                // cursor.
                if (!list.isNullOrEmpty()) {
                    minId = it.content.data.minId
                    val start = mItems.size
                    mItems.addAll(list)
                    // Only the new rows are announced, starting at the old size.
                    mAdapter.notifyItemRangeInserted(start, list.size)
                }
                mBinding.refreshLayout.finishLoadMore()
            }
        }
        // 快速筛选标签
        mViewModel.FilterOptionResult.observe(this) {
            val filters = it.content?.data?.quickly_filter
            // A failed or empty reply keeps the labels already shown.
            if (it.status != 0 || filters.isNullOrEmpty()) return@observe
            // The old labels are removed so that a repeated reply does not add them twice.
            mBinding.labelLl.removeAllViews()
            filters.forEachIndexed { index, item ->
                val label = ItemLabelFlexboxBinding.inflate(layoutInflater, mBinding.labelLl, false).root
                label.text = item.title
                label.setOnCheckedChangeListener { _, checked ->
                    if (checked) characterList.add(index + 1) else characterList.remove(index + 1)
                    mBinding.refreshLayout.autoRefresh()
                }
                mBinding.labelLl.addView(label)
            }
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.getFilterOption()
        // Both requests start at once, so the first page does not wait for the labels.
        mBinding.refreshLayout.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Cursor 1 starts from the first page; the empty string argument is passed on as it is.
        mViewModel.getSearchResult(3, keyword, sortName, sortOrder, 1, "", characters())
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.getSearchResult(4, keyword, sortName, sortOrder, minId, "", characters())
    }

    /**
     * Sorting makes the order of checking not matter; for example, checking 3 and then 1 still
     * sends "13".
     */
    private fun characters(): String = characterList.sorted().joinToString("")
}
