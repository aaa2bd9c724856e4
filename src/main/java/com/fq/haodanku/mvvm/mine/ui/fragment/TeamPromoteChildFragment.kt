/*
 * Shows a paged list of promoted team members inside a refresh layout that drives both
 * pull-to-refresh and load-more. The fragment is its own refresh listener: onRefresh and
 * onLoadMore ask TeamViewModel for a page with load type 3 or 4. The observer in createObserver
 * then applies each result to mItems, the list the MultiTypeAdapter renders. The view model's
 * pageIndex carries the paging value between requests. onRefresh resets it to 1, and each
 * successful response replaces it.
 */
package com.fq.haodanku.mvvm.mine.ui.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.PromoteTeam
import com.fq.haodanku.bean.PromoteTeamData
import com.fq.haodanku.databinding.FragmentTeamPromoteBinding
import com.fq.haodanku.item.DefaultItemDecoration
import com.fq.haodanku.mvvm.mine.adapter.ItemTeamPromoteViewBinder
import com.fq.haodanku.mvvm.mine.vm.TeamViewModel
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * Paged list of promoted team members with pull-to-refresh and load-more.
 */
class TeamPromoteChildFragment : BaseVmVbFragment<TeamViewModel, FragmentTeamPromoteBinding>(), OnRefreshLoadMoreListener {

    /**
     * The adapter is given mItems through setItems, so the list is changed in place and then
     * reported with notifyDataSetChanged.
     */
    private val mAdapter by lazy { MultiTypeAdapter() }
    private val mItems: Items by lazy { Items() }
    /**
     * Cleared when a request starts and set again on success or on a failed load-more. onLoadMore
     * only sends a request while it is true.
     */
    private var mCanLoadMore = true

    override fun createObserver() {
        // load type 3 is a refresh, 4 is a load-more
        mViewModel.promoteTeamLiveData.observe(this) {
            when (it.status) {
                0 -> {
                    mCanLoadMore = true
                    val base = it.content as Base<PromoteTeamData>
                    // Read before the code check, so a reply with a code other than 200 still
                    // replaces pageIndex with its min_id.
                    mViewModel.pageIndex = base.data.min_id
                    if (base.code == 200) {
                        val data = base.data
                        // A refresh replaces the whole list, and any other successful load type
                        // appends to it.
                        if (it.loadType == 3) {
                            mBinding.refreshLayout.finishRefresh()
                            mItems.clear()
                            mItems.addAll(data.list)
                            mAdapter.notifyDataSetChanged()
                        } else {
                            mBinding.refreshLayout.finishLoadMore()
                            mItems.addAll(data.list)
                            mAdapter.notifyDataSetChanged()
                        }
                    } else {
                        // A code other than 200 only shows the server message, and the list is
                        // left unchanged.
                        FToast.error(base.msg)
                    }
                }

                1 -> {
                    // A failed load-more turns load-more back on and closes the footer. A failed
                    // refresh only closes the header.
                    if (it.loadType == 4) {
                        mCanLoadMore = true
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        mBinding.refreshLayout.finishRefresh()
                    }
                }
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.refreshLayout.setRefreshHeader(MaterialHeader(context))
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.addItemDecoration(DefaultItemDecoration(mBinding.recyclerView.context))
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        mAdapter.register(PromoteTeam::class.java, ItemTeamPromoteViewBinder())
        mAdapter.setItems(mItems)
    }

    override fun lazyLoadData() {
        // autoRefresh shows the header and fires onRefresh, so the first page arrives through the
        // same path as a manual pull.
        mBinding.refreshLayout.autoRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (mCanLoadMore) {
            mCanLoadMore = false
            mViewModel.loadTeamPromoteList(4)
        } else {
            // Closes the footer at once so it does not keep spinning while a request is still
            // outstanding.
            mBinding.refreshLayout.finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mCanLoadMore = false
        // Resets paging to the first page before requesting it.
        mViewModel.pageIndex = 1
        mViewModel.loadTeamPromoteList(3)

    }
}
