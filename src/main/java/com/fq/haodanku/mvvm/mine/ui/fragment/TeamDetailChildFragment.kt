/*
 * Displays a list of GoodsItem rows fed by TeamViewModel.teamDetailLiveData, with a
 * pull-to-refresh header and a load-more footer. initView reads the TYPE and ID arguments and
 * wires up the adapter. The observer replaces mItems on load type 3, appends on other types, and
 * stores minId as the view model's page cursor. The refresh and load-more callbacks only update
 * that cursor and the mCanLoadMore flag.
 */
package com.fq.haodanku.mvvm.mine.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.GoodsItem
import com.fq.haodanku.bean.TeamDetail
import com.fq.haodanku.databinding.FragmentTeamDetailChildBinding
import com.fq.haodanku.item.DefaultItemDecoration
import com.fq.haodanku.mvvm.mine.adapter.ItemTeamGoodsViewBinder
import com.fq.haodanku.mvvm.mine.vm.TeamViewModel
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class TeamDetailChildFragment :
    BaseVmVbFragment<TeamViewModel, FragmentTeamDetailChildBinding>(),
    OnRefreshLoadMoreListener {
    /**
     * Read from the TYPE argument; it is -1 when there are no arguments or no such key.
     */
    private var index = 1
    /**
     * Read from the ID argument; a missing value becomes the text "null" through Kotlin's nullable
     * toString.
     */
    private var sellerId = ""
    private var mCanLoadMore = true
    private val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    private val mItems: Items by lazy { Items() }

    override fun createObserver() {
        mViewModel.teamDetailLiveData.observe(this) { status ->
            when (status.status) {
                0 -> {
                    mCanLoadMore = true
                    val base = status.content as Base
                    // minId is kept as the next page cursor; onRefresh sets it back to 1.
                    mViewModel.pageIndex = (base.data as TeamDetail).minId
                    val info = base.data as TeamDetail
                    // Type 3 replaces the whole list and shows or hides the empty view; other
                    // types only append.
                    if (status.loadType == 3) {
                        mBinding.refreshLayout.finishRefresh()
                        mItems.clear()
                        mItems.addAll(info.list)
                        mAdapter.notifyDataSetChanged()
                        if (info.list.isNullOrEmpty()) {
                            mBinding.emptyLayout.visibility = View.VISIBLE
                        } else {
                            mBinding.emptyLayout.visibility = View.GONE
                        }
                    } else {
                        mBinding.refreshLayout.finishLoadMore()
                        mItems.addAll(info.list)
                        mAdapter.notifyDataSetChanged()
                    }
                }

                1 -> {
                    // Only a failed load-more restores mCanLoadMore; a failed refresh only stops
                    // the header.
                    if (status.loadType == 4) {
                        mCanLoadMore = true
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        mBinding.refreshLayout.finishRefresh()
                    }
                }

                else -> {

                }
            }

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.refreshLayout.setRefreshHeader(MaterialHeader(context))
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        index = arguments?.getInt("TYPE",-1)?:-1
        sellerId = arguments?.getString("ID").toString()
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        mBinding.recyclerView.addItemDecoration(DefaultItemDecoration(mBinding.recyclerView.context))
        mAdapter.register(GoodsItem::class.java,ItemTeamGoodsViewBinder())
        // mItems is the adapter's backing list, so the observer changes it in place and then calls
        // notifyDataSetChanged.
        mAdapter.setItems(mItems)
    }


    override fun lazyLoadData() {
        // The first load goes through autoRefresh, which reaches onRefresh through the listener
        // set in initView.
        mBinding.refreshLayout.autoRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (mCanLoadMore) {
            // Once cleared, later load-more triggers close the footer at once until the observer
            // sets the flag again.
            mCanLoadMore = false
        } else {
            mBinding.refreshLayout.finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Blocks load-more and resets the cursor to the first page.
        mCanLoadMore = false
        mViewModel.pageIndex = 1
    }

}
