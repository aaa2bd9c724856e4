/*
 * Shows a paged, pull-to-refresh list of BusinessTeam rows from TeamViewModel and lets each row
 * toggle its follow status. The refresh and load-more callbacks ask the view model for a page with
 * load type 3 or 4. The businessListLiveData observer then replaces or extends both the view
 * model's businessTeamList and the adapter's mItems, and stores the returned min_id as the next
 * page cursor. A follow tap records the row position and its current status, then calls
 * focusChange; the spaceLiveData observer flips that row's subscribe_status once the call reports
 * status 0.
 */
package com.fq.haodanku.mvvm.mine.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.BusinessTeam
import com.fq.haodanku.bean.BusinessTeamData
import com.fq.haodanku.databinding.FragmentTeamBusinessBinding
import com.fq.haodanku.item.DefaultItemDecoration
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.mine.adapter.ItemTeamBusinessViewBinder
import com.fq.haodanku.mvvm.mine.vm.TeamViewModel
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class TeamBusinessChildFragment :
    BaseVmVbFragment<TeamViewModel, FragmentTeamBusinessBinding>(),
    OnRefreshLoadMoreListener {
    private val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    private val mItems: Items by lazy { Items() }
    /**
     * Stops overlapping page requests: it is cleared when a refresh or load-more starts, and set
     * again on any success and on a failed load-more.
     */
    private var mCanLoadMore = true
    private var mFocusIv: ImageView? = null
    private var mPosition = 0
    /**
     * Status of the row at mPosition before the pending follow request; 1 means followed, per
     * onFocusChange's doc.
     */
    private var mFocusStatus = 1

    override fun createObserver() {
        mViewModel.businessListLiveData.observe(this) { status ->
            when (status.status) {
                0 -> {
                    mCanLoadMore = true
                    val base = status.content as Base
                    // The server's min_id becomes the cursor for the next loadTeamBusinessList
                    // call; onRefresh resets it to 1.
                    mViewModel.pageIndex = (base.data as BusinessTeamData).min_id
                    val info = base.data as BusinessTeamData
                    // Load type 3 is a refresh, so the old rows are dropped; any other type is
                    // appended.
                    if (status.loadType == 3) {
                        mBinding.refreshLayout.finishRefresh()
                        mViewModel.businessTeamList.clear()
                        mViewModel.businessTeamList.addAll(info.list.orEmpty())
                        mItems.clear()
                        // mItems gets the same BusinessTeam objects as businessTeamList, so later
                        // changes to subscribe_status there show in the adapter.
                        mItems.addAll(mViewModel.businessTeamList)
                        mAdapter.notifyDataSetChanged()
                        // An empty first page shows the empty view, whose add button dispatches a
                        // fixed click code through ClickHandler.
                        if (info.list.isNullOrEmpty()) {
                            mBinding.emptyLayout.visibility = View.VISIBLE
                            mBinding.addFocus.setOnClickListener {
                                context?.let {
                                    ClickHandler.instance
                                        .dispatchClick(it, "B11008")
                                }
                            }
                        } else {
                            mBinding.emptyLayout.visibility = View.GONE
                        }
                    } else {
                        mBinding.refreshLayout.finishLoadMore()
                        mViewModel.businessTeamList.addAll(info.list.orEmpty())
                        mItems.addAll(info.list.orEmpty())
                        mAdapter.notifyDataSetChanged()
                    }
                }

                // On status 1, only a failed load-more (type 4) turns paging back on; a failed
                // refresh just stops the header.
                1 -> {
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
        mViewModel.spaceLiveData.observe(this) { status ->
            when (status.status) {
                0 -> {
                    if (mFocusStatus == 1) {
                        // Flips the stored status: a row that was followed (1) becomes 0, any
                        // other becomes 1. mPosition indexes businessTeamList, which lines up with
                        // adapter positions because both lists are filled together.
                        mViewModel.businessTeamList[mPosition].subscribe_status = 0
                        mAdapter.notifyItemChanged(mPosition)
                    } else {
                        mViewModel.businessTeamList[mPosition].subscribe_status = 1
                        mAdapter.notifyItemChanged(mPosition)
                    }
                }

                else -> {

                }
            }
        }
    }

    /**
     * 关注或取消关注
     * @param sellerId 用户id
     * @param focusStatus 当前关注状态，1 为已关注
     */
    private fun onFocusChange(sellerId: String, focusStatus: Int, position: Int, v: ImageView) {
        // Only the latest tap is remembered, so a second tap before the first reply overwrites the
        // position and status.
        mFocusIv = v
        mPosition = position
        mFocusStatus = focusStatus
        if (focusStatus == 1) {
            // A row that is currently followed sends "2" with the seller id; any other sends "1".
            mViewModel.focusChange("2", sellerId)
        } else {
            mViewModel.focusChange("1", sellerId)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.refreshLayout.setRefreshHeader(MaterialHeader(context))
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        val linearLayoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.addItemDecoration(DefaultItemDecoration(mBinding.recyclerView.context))
        // The binder's callback hands back the tapped row's seller id (null becomes empty), its
        // status, its position and its icon.
        mAdapter.register(BusinessTeam::class.java, ItemTeamBusinessViewBinder { sellerId, focusStatus, position, focusIv ->
            onFocusChange(
                sellerId.orEmpty(),
                focusStatus,
                position,
                focusIv
            )
        })
        mAdapter.setItems(mItems)
    }


    override fun lazyLoadData() {
        mBinding.refreshLayout.autoRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (mCanLoadMore) {
            // Cleared before the request, so repeated scroll triggers can't fetch the same page
            // twice before the observer sets it back.
            mCanLoadMore = false
            mViewModel.loadTeamBusinessList(4)
        } else {
            // Closes the load-more footer at once while a request is still running.
            mBinding.refreshLayout.finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Blocks load-more while the refresh runs, and restarts paging from page 1 before asking
        // for type 3.
        mCanLoadMore = false
        mViewModel.pageIndex = 1
        mViewModel.loadTeamBusinessList(3)
    }

    override fun onResume() {
        super.onResume()
        // Reloads from the first page each time the fragment resumes, in addition to the first
        // load from lazyLoadData.
        mBinding.refreshLayout.autoRefresh()
    }

}
