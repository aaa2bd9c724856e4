/*
 * Shows a paged list of brands for one child category, with three sort tabs and pull-to-refresh
 * and load-more. Refresh and tab switches ask the BrandViewModel for page 1 with load type 3, and
 * load-more asks with load type 4 and the stored cursor. One observer on sortListLiveData applies
 * each response: it either replaces or appends items and then stops the matching refresh
 * indicator. The selected tab, the sort key and the cursor are shared state between the click
 * handlers, the refresh callbacks and that observer.
 */
package com.fq.haodanku.mvvm.home.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.BrandSortItem
import com.fq.haodanku.bean.BrandSortList
import com.fq.haodanku.bean.CategoryChild
import com.fq.haodanku.databinding.FragmentBrandChildSortBinding
import com.fq.haodanku.mvvm.home.adapter.ItemBrandListViewBinder
import com.fq.haodanku.mvvm.home.vm.BrandViewModel
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * Desc：品牌分类下子分类
 */
class BrandSortFragment : BaseVmVbFragment<BrandViewModel, FragmentBrandChildSortBinding>(),
    OnRefreshLoadMoreListener {
    /**
     * Read from the "TYPE" argument in initView; its cat_id goes into every load request.
     */
    lateinit var categoryChild: CategoryChild
    val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    val mItems: Items by lazy { Items() }

    /**
     * The highlighted sort tab, compared by reference so that tapping the active tab does nothing;
     * initView sets it to the comprehensive tab.
     */
    lateinit var seleceView: View

    /**
     * Paging cursor: refreshes always request 1, load-more sends this value, and each non-empty
     * response replaces it with the server's min_id.
     */
    var minID = 1
    /**
     * Sort key sent with every request; it stays empty for the comprehensive order and is set by
     * the three tab methods.
     */
    private var orderSort: String = "";
    companion object{
        private val TAG = BrandSortFragment::class.java.simpleName
    }

    /**
     * 综合
     */
    private fun settingComprehensive() {
        // Only a switch to a different tab recolors the tabs and reloads; the previous tab gets
        // the plain text color back.
        if (seleceView != mBinding.comprehensiveTv) {
            mBinding.comprehensiveTv.setTextColor(Color.parseColor("#4E78FE"))
            if (seleceView is TextView) {
                (seleceView as TextView).setTextColor(Color.parseColor("#333333"))
            }
            seleceView = mBinding.comprehensiveTv
            orderSort = ""
            // Load type 3 with cursor 1 fetches the first page, so the observer replaces the list
            // instead of appending to it.
            mViewModel.loadBrandList(3, categoryChild.cat_id, 1, orderSort)

        }
    }

    /**
     * 今日销量
     */
    private fun settingTodaySalesTv() = if (seleceView != mBinding.todaySalesTv) {
        mBinding.todaySalesTv.setTextColor(Color.parseColor("#4E78FE"))
        if (seleceView is TextView) {
            (seleceView as TextView).setTextColor(Color.parseColor("#333333"))
        }
        seleceView = mBinding.todaySalesTv
        // The same steps as the comprehensive tab, with today's sales as the sort key.
        orderSort = "todaysale_desc"
        mViewModel.loadBrandList(3, categoryChild.cat_id, 1, orderSort)

        // Both branches yield Unit, so this expression-bodied function returns Unit.
        Unit
    } else {
        Unit
    }

    /**
     * 总销量
     */
    private fun settingTotalSalesTv() = if (seleceView != mBinding.totalSalesTv) {
        mBinding.totalSalesTv.setTextColor(Color.parseColor("#4E78FE"))
        if (seleceView is TextView) {
            (seleceView as TextView).setTextColor(Color.parseColor("#333333"))
        }
        seleceView = mBinding.totalSalesTv
        // The same steps again, sorted by total sales.
        orderSort = "brand_sum_desc"
        mViewModel.loadBrandList(3, categoryChild.cat_id, 1, orderSort)

        Unit
    } else {
        Unit
    }

    override fun createObserver() {
        mViewModel.sortListLiveData.observe(this) {
            // Any other status only finishes the refresh and load-more indicators.
            if (it.status == 0) {
                val loadType = it.loadType
                // Unchecked cast: the payload is assumed to be Base<BrandSortList> whenever the
                // status is 0.
                val brandList = (it.content as Base<BrandSortList>).data
                val list = brandList.list
                // load type 3 is a refresh, anything else appends the next page
                if (loadType == 3) {
                    // An empty refresh clears the list and shows the empty layout. minID goes back
                    // to its initial value.
                    if (list.isNullOrEmpty()) {
                        minID = 1
                        mItems.clear()
                        mAdapter.notifyDataSetChanged()
                        mBinding.emptyLayout.visibility = View.VISIBLE
                    } else {
                        minID = brandList.min_id
                        mItems.clear()
                        mItems.addAll(brandList.list)
                        mAdapter.notifyDataSetChanged()
                        mBinding.emptyLayout.visibility = View.GONE
                    }
                    mBinding.childSrl.finishRefresh()
                } else {
                    if (!list.isNullOrEmpty()) {
                        minID = brandList.min_id
                        // Example: with 20 items shown and 10 more arriving, positionStart is 20,
                        // the size becomes 30, and 10 rows are inserted from position 20.
                        val positionStart = this.mItems.size
                        this.mItems.addAll(brandList.list)
                        val itemCount = this.mItems.size
                        this.mAdapter.notifyItemRangeInserted(positionStart, itemCount - positionStart)
                    }
                    // The load-more indicator is finished even when the page is empty.
                    mBinding.childSrl.finishLoadMore()
                }
            } else {
                mBinding.childSrl.finishRefresh()
                mBinding.childSrl.finishLoadMore()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without a "TYPE" argument, initView returns here before any view setup or click listener
        // is wired.
        categoryChild=arguments?.getParcelable<CategoryChild>("TYPE") ?: return
        seleceView = mBinding.comprehensiveTv
        mBinding.tablayoutChildLl.visibility = View.VISIBLE
        mBinding.childSrl.setRefreshHeader(MaterialHeader(context))
        // Lets the footer follow the last item once there is no more data.
        mBinding.childSrl.setEnableFooterFollowWhenNoMoreData(true)
        mBinding.childSrl.setOnRefreshLoadMoreListener(this)
        // BrandSortItem is the only registered item type, so mItems must hold only that type.
        mAdapter.register(BrandSortItem::class.java, ItemBrandListViewBinder())
        mAdapter.setItems(mItems)
        mBinding.childRv.adapter = mAdapter
        mBinding.childRv.layoutManager = LinearLayoutManager(mBinding.childRv.context)

        mBinding.comprehensiveTv.setOnClickListener { settingComprehensive() }
        mBinding.todaySalesTv.setOnClickListener { settingTodaySalesTv() }
        mBinding.totalSalesTv.setOnClickListener { settingTotalSalesTv() }
    }

    override fun lazyLoadData() {
        // autoRefresh runs onRefresh, which loads the first page.
        mBinding.childSrl.autoRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load type 4 marks an append, and minID is the cursor from the last response.
        mViewModel.loadBrandList(4, categoryChild.cat_id, minID, orderSort)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.loadBrandList(3, categoryChild.cat_id, 1, orderSort)
    }
}
