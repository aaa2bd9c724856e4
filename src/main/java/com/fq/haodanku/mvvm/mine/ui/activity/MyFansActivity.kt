/*
 * Pages fans through TeamViewModel.getFansList. loadType 3 is a refresh from page 1, and 4 loads
 * more from the stored min_id. Each page is appended both to the view model's fansList and to the
 * adapter's mItems, and a refresh clears both, so they hold the same fans in the same order. A
 * follow tap reaches onFollowRequest, which records the row position and sends focusChange. The
 * spaceLiveData answer then uses that position to index fansList, flips the fan's mutual flag and
 * redraws only that row.
 */
package com.fq.haodanku.mvvm.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.bean.Fans
import com.fq.haodanku.databinding.ActivityFansListBinding
import com.fq.haodanku.item.DefaultItemDecoration
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.mine.adapter.ItemFansViewBinder
import com.fq.haodanku.mvvm.mine.vm.TeamViewModel
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 我的粉丝: the fans list, paged by min_id, with follow / unfollow on each row. A tap on a row
 * opens the fan's team (ItemFansViewBinder, B11029).
 */
class MyFansActivity : BaseVmVbActivity<TeamViewModel, ActivityFansListBinding>(),
    OnRefreshLoadMoreListener, ItemFansViewBinder.OnItemClickListener {

    /**
     * Bound to mItems once in initView; every later change goes through mItems and a notify.
     */
    private val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    private val mItems: Items by lazy { Items() }

    /**
     * The row whose follow request is pending; one at a time, as in TeamBusinessChildFragment.
     */
    private var mPosition = -1

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.backIv.setOnClickListener { finish() }
        // 邀请粉丝: the invite poster page.
        mBinding.inviteFans.setOnClickListener {
            ClickHandler.instance.dispatchClick(this, "B11012")
        }
        mBinding.refreshLayout.setRefreshHeader(MaterialHeader(this))
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.addItemDecoration(DefaultItemDecoration(this))
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.register(Fans::class.java, ItemFansViewBinder(this))
        mAdapter.items = mItems
        // Triggers onRefresh, which loads the first page.
        mBinding.refreshLayout.autoRefresh()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.fansLiveData.observe(this) { status ->
            if (status.status == 0) {
                val data = status.content.data
                // The next page continues from the min_id of this answer.
                mViewModel.pageIndex = data.min_id
                if (status.loadType == 3) {
                    mBinding.refreshLayout.finishRefresh()
                    // fansList and mItems are cleared together so that a row position keeps
                    // indexing the same fan in both.
                    mViewModel.fansList.clear()
                    mItems.clear()
                    // Empty or not is decided only on a refresh; an empty further page leaves the
                    // shown list as it is.
                    mBinding.emptyLayout.visibility = if (data.list.isNullOrEmpty()) View.VISIBLE else View.GONE
                } else {
                    mBinding.refreshLayout.finishLoadMore()
                }
                data.list?.let {
                    mViewModel.fansList.addAll(it)
                    mItems.addAll(it)
                }
                mAdapter.notifyDataSetChanged()
            } else if (status.loadType == 4) {
                mBinding.refreshLayout.finishLoadMore()
            } else {
                mBinding.refreshLayout.finishRefresh()
            }
        }
        mViewModel.spaceLiveData.observe(this) { status ->
            val fans = mViewModel.fansList.getOrNull(mPosition)
            if (status.status == 0 && fans != null) {
                // Flipped locally: a mutual fan was unfollowed, any other one followed.
                fans.mutual = if (fans.mutual == 1) 0 else 1
                mAdapter.notifyItemChanged(mPosition)
            }
        }
    }

    override fun onFollowRequest(stage_id: String, follow: Int, position: Int) {
        // A negative position, such as a row no longer bound, sends no request.
        if (position < 0) return
        mPosition = position
        // "2" unfollows a followed (mutual) fan, "1" follows back.
        mViewModel.focusChange(if (follow == 1) "2" else "1", stage_id)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resets paging before asking for the first page, so the list starts over rather than
        // continuing from the last min_id.
        mViewModel.pageIndex = 1
        mViewModel.getFansList(3)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.getFansList(4)
    }
}
