/*
 * Shows one team ranking list, chosen by the INDEX and TYPE arguments, with pull-to-refresh and
 * load-more. onRefresh and onLoadMore call TeamViewModel.loadTeamRank with load type 3 or 4. The
 * observer then fills mItems, and on a refresh it folds the first three ranks into a single
 * RankHeader row. A NOTIFY_RANK_UI event on LiveEventBus replaces mType and restarts the list from
 * the top, so later requests and headers use the new type. The view model's pageIndex is reset to
 * 1 on refresh and replaced by each response's min_id.
 */
package com.fq.haodanku.mvvm.mine.ui.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.Rank
import com.fq.haodanku.bean.RankHeader
import com.fq.haodanku.bean.TeamRankData
import com.fq.haodanku.databinding.FragmentTeamRankBinding
import com.fq.haodanku.item.TeamRankItemDecoration
import com.fq.haodanku.mvvm.mine.adapter.ItemTeamRankHeaderViewBinder
import com.fq.haodanku.mvvm.mine.adapter.ItemTeamRankViewBinder
import com.fq.haodanku.mvvm.mine.vm.TeamViewModel
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import com.jeremyliao.liveeventbus.LiveEventBus

import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * Team ranking list; the first three entries are shown in a header.
 */
class TeamRankFragment : BaseVmVbFragment<TeamViewModel, FragmentTeamRankBinding>(), OnRefreshLoadMoreListener {
    /**
     * Read once from the INDEX argument. It is passed to every request and stored in each header.
     */
    private var mIndex = 0
    /**
     * Starts from the TYPE argument and is overwritten by each NOTIFY_RANK_UI event.
     */
    private var mType = 0
    /**
     * Cleared while a load-more is outstanding. onRefresh does not change it.
     */
    private var mCanLoadMore = true
    private val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    private val mItems: Items by lazy { Items() }

    override fun createObserver() {
        // load type 3 is a refresh, 4 is a load-more
        mViewModel.teamRankLiveData.observe(this) {
            when (it.status) {
                0 -> {
                    mCanLoadMore = true
                    val data = (it.content as Base<TeamRankData>).data
                    // Each successful response stores min_id as the next pageIndex.
                    mViewModel.pageIndex = (it.content as Base<TeamRankData>).data.min_id
                    if (it.loadType == 3) {
                        mBinding.rankRefreshLayout.finishRefresh()
                        mItems.clear()
                        // The first three entries go into a single RankHeader and the rest become
                        // rows. For example, with 10 entries the header holds 0–2 and the rows are
                        // 3–9. With fewer than three entries they are all added as plain rows.
                        if (!data.list.isEmpty() && data.list.size >= 3) {
                            // The header also records mType, mIndex and the server's
                            // last_update_time as they were when this refresh arrived.
                            mItems.add(RankHeader(mType, data.list.subList(0, 3), data.last_update_time, mIndex))
                            mItems.addAll(data.list.subList(3, data.list.size))
                        } else {
                            mItems.addAll(data.list)
                        }
                        mAdapter.notifyDataSetChanged()
                    } else {
                        mBinding.rankRefreshLayout.finishLoadMore()
                        // Load-more pages are appended as plain rows, so only a refresh ever
                        // builds a header.
                        mItems.addAll(data.list)
                        mAdapter.notifyDataSetChanged()
                    }
                }

                else -> {
                    // Any status other than 0 is handled as a failure. Only the spinner for that
                    // load type is closed, and the list stays as it was.
                    if (it.loadType == 4) {
                        mCanLoadMore = true
                        mBinding.rankRefreshLayout.finishLoadMore()
                    } else {
                        mBinding.rankRefreshLayout.finishRefresh()
                    }
                }
            }

        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing bundle or a missing key both give 0.
        mIndex = arguments?.getInt("INDEX", 0) ?: 0
        mType = arguments?.getInt("TYPE", 0) ?: 0
        mBinding.rankRefreshLayout.setRefreshHeader(MaterialHeader(context))
        mBinding.rankRefreshLayout.setOnRefreshLoadMoreListener(this)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        mBinding.recyclerView.addItemDecoration(TeamRankItemDecoration(mBinding.recyclerView.context))
        mAdapter.register(Rank::class.java, ItemTeamRankViewBinder())
        mAdapter.register(RankHeader::class.java, ItemTeamRankHeaderViewBinder())
        mAdapter.setItems(mItems)
        // a new rank type was chosen: scroll to the top and reload
        LiveEventBus.get("NOTIFY_RANK_UI", Int::class.java).observe(this) {
            // mType is replaced before autoRefresh, so the refresh request and the new header use
            // the chosen type.
            mType = it
            // Scrolling to position 0 brings the header row back into view while the new type
            // loads.
            mBinding.recyclerView.smoothScrollToPosition(0)
            mBinding.rankRefreshLayout.autoRefresh()
        }
    }

    override fun lazyLoadData() {
        // Returns early when a refresh is already in progress, so no second refresh request is
        // started.
        if (mBinding.rankRefreshLayout.isRefreshing) return
        mBinding.rankRefreshLayout.autoRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (mCanLoadMore) {
            mCanLoadMore = false
            mViewModel.loadTeamRank(mType, mIndex, 4)
        } else {
            // Closes the footer at once while an earlier load-more is still outstanding.
            mBinding.rankRefreshLayout.finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Back to the first page. A load-more that is still pending keeps mCanLoadMore cleared
        // until its own result arrives.
        mViewModel.pageIndex = 1
        mViewModel.loadTeamRank(mType, mIndex, 3)
    }
}
