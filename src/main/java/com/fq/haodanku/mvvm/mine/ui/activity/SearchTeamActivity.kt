/*
 * search() takes the trimmed field text, stores it in mName and starts an autoRefresh. The
 * resulting onRefresh asks TeamViewModel for page 1 with loadType 3, and onLoadMore asks for the
 * next page with loadType 4 from the stored min_id. Each page is appended both to businessTeamList
 * and to mItems, and a refresh clears both, so a row position indexes the same team in each. A
 * follow tap records that position and sends focusChange; the spaceLiveData answer flips that
 * team's subscribe_status and redraws just its row.
 */
package com.fq.haodanku.mvvm.mine.ui.activity

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.bean.BusinessTeam
import com.fq.haodanku.databinding.ActivitySearchTeamBinding
import com.fq.haodanku.item.DefaultItemDecoration
import com.fq.haodanku.mvvm.mine.adapter.ItemTeamBusinessViewBinder
import com.fq.haodanku.mvvm.mine.vm.TeamViewModel
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 搜索战队: teams whose name matches the entered text, paged by min_id, each with follow /
 * unfollow; a tap opens the team (ItemTeamBusinessViewBinder, B11029).
 */
class SearchTeamActivity : BaseVmVbActivity<TeamViewModel, ActivitySearchTeamBinding>(),
    OnRefreshLoadMoreListener {

    private val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    private val mItems: Items by lazy { Items() }

    /**
     * The name the shown results belong to; paging keeps it even if the field is edited.
     */
    private var mName = ""
    /**
     * The row whose follow request is pending; -1 means none.
     */
    private var mPosition = -1

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.backIv.setOnClickListener { finish() }
        mBinding.searchTv.setOnClickListener { search() }
        // Returns true only for the search action, so any other IME action keeps its default
        // handling.
        mBinding.searchEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search()
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        // 重新搜索: back to an empty field.
        mBinding.reSearchTv.setOnClickListener {
            // Only the field is cleared; mName and the current results stay until the next search
            // replaces them.
            mBinding.searchEt.setText("")
            mBinding.searchEt.requestFocus()
        }
        mBinding.refreshLayout.setRefreshHeader(MaterialHeader(this))
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.addItemDecoration(DefaultItemDecoration(this))
        mBinding.recyclerView.adapter = mAdapter
        // The binder's fourth argument is not used here.
        mAdapter.register(BusinessTeam::class.java, ItemTeamBusinessViewBinder { id, status, position, _ ->
            onFocusChange(id, status, position)
        })
        mAdapter.items = mItems
    }

    private fun search() {
        val name = mBinding.searchEt.text.toString().trim()
        // Blank input only warns, and the previous results remain.
        if (name.isEmpty()) {
            FToast.warning("请输入战队名称")
            return
        }
        mName = name
        // The notice is hidden once a search starts.
        mBinding.noticeLayout.visibility = View.GONE
        // The pull runs onRefresh, so searching the same name again reloads from page 1.
        mBinding.refreshLayout.autoRefresh()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.searchTeamLiveData.observe(this) { status ->
            if (status.status == 0) {
                val data = status.content.data
                // The next page continues from this answer's min_id.
                mViewModel.pageIndex = data.min_id
                if (status.loadType == 3) {
                    mBinding.refreshLayout.finishRefresh()
                    mViewModel.businessTeamList.clear()
                    mItems.clear()
                    // Empty or not is decided only on a refresh; an empty further page keeps the
                    // rows already shown.
                    mBinding.emptyLayout.visibility = if (data.list.isNullOrEmpty()) View.VISIBLE else View.GONE
                } else {
                    mBinding.refreshLayout.finishLoadMore()
                }
                data.list?.let {
                    mViewModel.businessTeamList.addAll(it)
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
            val team = mViewModel.businessTeamList.getOrNull(mPosition)
            if (status.status == 0 && team != null) {
                // Flipped locally: a followed team (1) becomes 0, and any other value becomes 1.
                team.subscribe_status = if (team.subscribe_status == 1) 0 else 1
                mAdapter.notifyItemChanged(mPosition)
            }
        }
    }

    /**
     * "2" unfollows a followed team (status 1), "1" follows it.
     */
    private fun onFocusChange(sellerId: String?, focusStatus: Int?, position: Int) {
        // A row without a seller id, or with a negative position, sends no request.
        if (sellerId == null || position < 0) return
        mPosition = position
        mViewModel.focusChange(if (focusStatus == 1) "2" else "1", sellerId)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh before any search has nothing to look for.
        if (mName.isEmpty()) {
            mBinding.refreshLayout.finishRefresh()
            return
        }
        // Paging restarts for the stored name, not for whatever the field holds now.
        mViewModel.pageIndex = 1
        mViewModel.getSearchTeamList(mName, 3)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Loading more before any search stops the indicator without sending a request.
        if (mName.isEmpty()) {
            mBinding.refreshLayout.finishLoadMore()
            return
        }
        mViewModel.getSearchTeamList(mName, 4)
    }
}
