/*
 * Shows brand rank rows in a refreshable vertical list through a MultiTypeAdapter backed by
 * mItems. lazyLoadData calls autoRefresh. Refresh requests loadBrandRank(3) and load-more requests
 * loadBrandRank(4). Results are delivered on rankLiveData, where the observer tests status 0 and
 * branches on loadType but does not touch mItems.
 */
package com.fq.haodanku.mvvm.home.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.bean.BrandRank
import com.fq.haodanku.bean.Status
import com.fq.haodanku.databinding.FragmentBrandChildRankBinding
import com.fq.haodanku.mvvm.home.adapter.ItemBrandRankViewBinder
import com.fq.haodanku.mvvm.home.vm.BrandViewModel
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class BrandRankFragment : BaseVmVbFragment<BrandViewModel, FragmentBrandChildRankBinding>(),
    OnRefreshLoadMoreListener {
    //适配器
    val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }

    //数据
    val mItems: Items by lazy { Items() }

    companion object RankCompanion {
        private val TAG = BrandRankFragment::class.java.simpleName
    }

    /**
     * 创建Liveata观察者
     */
    override fun createObserver() {
        mViewModel.rankLiveData.observe(this, Observer {
            val item: Status<*> = it
            // Status 0 is the success branch, as in the other brand fragments.
            if (item.status == 0) {
                when (item.loadType) {
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.childSrl.setRefreshHeader(MaterialHeader(context))
        // Only BrandRank has a binder, so only that class can appear in mItems.
        mAdapter.register(BrandRank::class.java, ItemBrandRankViewBinder())
        // The adapter reads this same list, so changes to mItems only need a notify call.
        mAdapter.items = mItems
        mBinding.childRv.adapter = mAdapter
        mBinding.childRv.layoutManager = LinearLayoutManager(mBinding.childRv.context)
    }

    override fun lazyLoadData() {
        mBinding.childSrl.autoRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load type 4 asks for the next page.
        mViewModel.loadBrandRank(4)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Load type 3 asks for the first page, the same code BrandHomeFragment uses for its
        // refresh request.
        mViewModel.loadBrandRank(3)
    }
}
