/*
 * Shows a paged list of commodities for the period passed in the fragment arguments, with
 * pull-to-refresh and load-more. A refresh asks BrandViewModel for load type 3 starting from id 1,
 * and load-more asks for type 4 from the stored mMinId cursor. The observer on commodityLiveData
 * either replaces the items or appends to them, depending on the load type. It also stores the
 * response's min_id as the next cursor and finishes the matching indicator. lazyLoadData starts
 * the first load by triggering an automatic refresh. While the list is being dragged, Glide image
 * requests are paused.
 */
package com.fq.haodanku.mvvm.home.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.QuickCommodityItem
import com.fq.haodanku.bean.QuickCommodityList
import com.fq.haodanku.bean.QuickPeriodItem
import com.fq.haodanku.bean.Status
import com.fq.haodanku.databinding.FragmentBrandChildSortBinding
import com.fq.haodanku.item.VerticalItemDecoration
import com.fq.haodanku.mvvm.home.adapter.ItemQuickCommodityViewBinder
import com.fq.haodanku.mvvm.home.vm.BrandViewModel
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class QuickBuyChildFragment :
    BaseVmVbFragment<BrandViewModel, FragmentBrandChildSortBinding>(), OnRefreshLoadMoreListener {

    private val mAdapter by lazy { MultiTypeAdapter() }
    private val mItems by lazy { Items() }

    private var mPosition = 0
    private var mData: QuickPeriodItem? = null
    private var showClock = false
    /**
     * Starts at 1, the same value that a refresh always sends, so the first load-more before any
     * response asks from the start.
     */
    private var mMinId = 1

    override fun createObserver() {
        mViewModel.commodityLiveData.observe(this, Observer {
            // Only status 0 updates the list. On any other status the refresh or load-more
            // indicator is just finished.
            if (it.status == 0) {
                // Any load type other than 3 appends, including the 4 sent by onLoadMore.
                when (it.loadType) {
                    3 -> {
                        // The content is cast to Base<QuickCommodityList> without a check. A
                        // payload of any other type makes the cast throw.
                        val commodityList = (it.content as Base<QuickCommodityList>).data.list
                        if (!commodityList.isNullOrEmpty()) {
                            // The cursor moves only when items arrive, so an empty page keeps the
                            // previous min_id for the next load-more.
                            mMinId = (it.content as Base<QuickCommodityList>).data.min_id
                            mItems.clear()
                            mItems.addAll((it.content as Base<QuickCommodityList>).data.list)
                            mAdapter.setItems(mItems)
                            mAdapter.notifyDataSetChanged()
                            mBinding.emptyLayout.visibility = View.GONE
                        } else mBinding.emptyLayout.visibility = View.VISIBLE
                        mBinding.childSrl.finishRefresh()
                    }
                    else -> {
                        val list = (it.content as Base<QuickCommodityList>).data.list
                        if (!list.isNullOrEmpty()) {
                            mMinId = (it.content as Base<QuickCommodityList>).data.min_id
                            // Worked example: with 20 items shown and 10 arriving, start is 20,
                            // and notifyItemRangeInserted(20, 10) animates only the new rows.
                            val start = mItems.size
                            mItems.addAll((it.content as Base<QuickCommodityList>).data.list)
                            mAdapter.notifyItemRangeInserted(start,mItems.size - start)
                        }
                        mBinding.childSrl.finishLoadMore()
                    }
                }
            } else {
                // An error carries no load type, so both indicators are finished.
                mBinding.childSrl.finishRefresh()
                // Both indicators are finished, and no state in the list or the cursor changes.
                mBinding.childSrl.finishLoadMore()
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            mPosition = it.getInt("POSITION")
            // A missing "DATA" parcelable returns from initView before the adapter and the refresh
            // layout are set up.
            mData = it.getParcelable("DATA") ?: return
        } ?: return
        mAdapter.register(QuickCommodityItem::class.java, ItemQuickCommodityViewBinder())
        with(mBinding.childRv) {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addItemDecoration(VerticalItemDecoration(context, 0, 12, 10))
        }
        mBinding.childSrl.run {
            setRefreshHeader(MaterialHeader(activity))
            setOnRefreshLoadMoreListener(this@QuickBuyChildFragment)
            // When there is no more data, the footer follows the end of the content and is not
            // pinned to the bottom.
            setEnableFooterFollowWhenNoMoreData(true)
        }
        mBinding.childRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // Image loading resumes when the list comes to rest and also during fling
                    // settling. Only an active drag pauses it.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val with = Glide.with(this@QuickBuyChildFragment)       //停止滚动时，才开始加载
                        with.resumeRequests()
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        val with = Glide.with(this@QuickBuyChildFragment)
                        with.pauseRequests()        //刚开始滚动，暂停图片加载
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        val with = Glide.with(this@QuickBuyChildFragment)
                        with.resumeRequests()
                    }
                }

            }
        })
    }

    override fun lazyLoadData() {
        // autoRefresh shows the header and calls onRefresh, which requests the first page.
        mBinding.childSrl.autoRefresh()//第一次进入触发自动刷新
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Continues from the min_id of the last non-empty response.
        mViewModel.loadCommodity(4, mData!!.session, mMinId)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Always restarts from id 1, and the type-3 result replaces the whole list.
        mViewModel.loadCommodity(3, mData!!.session, 1)
    }
}
