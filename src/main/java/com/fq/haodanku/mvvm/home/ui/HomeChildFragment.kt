/*
 * Shows the home feed inside a parent fragment, sharing the parent's HomeViewModel for splash data
 * and paged items. A refresh asks the parent model for the page data. The splash result is handed
 * to this fragment's own HomeViewModel, which builds the item list shown by HomeMultiAdapter.
 * Load-more asks the parent model for "recommend" items from minId, and the homeItemsStatus
 * observer appends them. parentModel is set in initView, and createObserver reads it, so initView
 * must run first.
 */
package com.fq.haodanku.mvvm.home.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.base.utils.ViewUtils
import com.fq.haodanku.bean.Function
import com.fq.haodanku.bean.Splash
import com.fq.haodanku.databinding.FragmentHomeChildBinding
import com.fq.haodanku.mvvm.home.adapter.HomeMultiAdapter
import com.fq.haodanku.mvvm.home.vm.HomeViewModel
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class HomeChildFragment : BaseVmVbFragment<HomeViewModel, FragmentHomeChildBinding>(),
    HomeMultiAdapter.HomeMultiAdapterListener, OnRefreshLoadMoreListener {
    private lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var parentModel: HomeViewModel
    private var splash: Splash? = null
    private var stickyListener: OnHomeChildStickyListener? = null
    /**
     * Paging cursor: it takes the view model's page after each build and the server's min_id after
     * each appended page.
     */
    private var minId = 1
    /**
     * The fragment serves as both the adapter's click listener and its second constructor
     * argument.
     */
    private val multiAdapter = HomeMultiAdapter(this, this)

    override fun createObserver() {
        //splash数据订阅
        parentModel.splashStatus.observe(this) {
            // A null splash leaves the old list in place and only shows the empty view.
            if (it.content != null) {
                splash = it.content
                mViewModel.buildHomeList(it.content)
                ViewUtils.hideView(mBinding.emptyView)
            } else {
                ViewUtils.showView(mBinding.emptyView)
            }
            // The refresh finishes whether or not splash data arrived.
            mBinding.homeSrl.finishRefresh()
        }

        //商品数据创建观察
        mViewModel.itemsLiveData.observe(this) {
            // Each rebuilt list replaces the adapter contents wholesale.
            minId = mViewModel.page
            ArrayList<Any>().addAll(it)
            multiAdapter.setList(it)
        }

        //商品数据叠加观察
        parentModel.homeItemsStatus.observe(this) {
            // Only load type 4, load-more, is handled here; other results only finish the
            // load-more indicator.
            if (it.loadType == 4) {
                it.content.data?.list?.let { item ->
                    if (item.isNotEmpty() && splash != null) {
                        it.content.data?.list?.let { list -> multiAdapter.addData(list) }
                        minId = it.content.data?.min_id!!
                    }
                }
            }
            mBinding.homeSrl.finishLoadMore()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.homeSrl.setRefreshHeader(MaterialHeader(context))
        mBinding.homeSrl.setEnableFooterFollowWhenNoMoreData(true)
        mBinding.homeSrl.setOnRefreshLoadMoreListener(this)

        // Scoped to the parent fragment, so this fragment sees the same instance as its parent.
        parentModel = ViewModelProvider(requireParentFragment())[HomeViewModel::class.java]
        mLayoutManager = LinearLayoutManager(mBinding.homeChildRvParent.context)
        mBinding.homeChildRvParent.layoutManager = mLayoutManager
        mBinding.homeChildRvParent.adapter = multiAdapter
        mBinding.homeChildRvParent.setHasFixedSize(true)
        (mBinding.homeChildRvParent.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mBinding.homeChildRvParent.isNestedScrollingEnabled = false

        // The refresh button in the empty view starts the same refresh as a pull-down.
        mBinding.tvRefresh.setOnClickListener {
            mBinding.homeSrl.autoRefresh()
        }

    }

    override fun lazyLoadData() {
        mBinding.homeSrl.autoRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        parentModel.loadHomeItems("recommend", minId)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refreshing reloads the splash data, which in turn rebuilds the list.
        parentModel.loadHomePageData(false)
    }

    /**
     * Adapter callbacks are accepted but ignored in this fragment.
     */
    override fun onAdvertClick(function: Function) {}
    override fun onPromptClick(function: Function) {}
    override fun onBannerClick(function: Function) {}
    override fun onBannerScrolled(color: Int) {}
    override fun onActivityClick(function: Function) {}
    override fun onBannerChanged(function: Function) {}

    interface OnHomeChildStickyListener {
        /**
         * 是否Sticky
         */
        fun onStickyChanged(sticky: Boolean)
    }
}
