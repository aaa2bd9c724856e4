/*
 * Shows a two-column grid of ToolsMenu entries loaded from ToolsViewModel, refreshed by pulling
 * down. lazyLoadData triggers autoRefresh, which leads to onRefresh and loadMenuData. The
 * menuLiveData observer then replaces the items, gives the span lookup the menu count and appends
 * a Space. mSpanSizeLookup is assigned in initView, which must run before the observer's first
 * success.
 */
package com.fq.haodanku.mvvm.tools.ui

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.Space
import com.fq.haodanku.bean.ToolsMenu
import com.fq.haodanku.bean.ToolsMenuData
import com.fq.haodanku.databinding.FragmentToolsBinding
import com.fq.haodanku.item.ShareGridItemDecoration
import com.fq.haodanku.mvvm.tools.adapter.ItemToolsMenuViewBinder
import com.fq.haodanku.mvvm.tools.adapter.ItemToolsSpaceViewBinder
import com.fq.haodanku.mvvm.tools.vm.ToolsViewModel
import com.fq.haodanku.widget.ToolsListSpanSizeLookup
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class ToolsFragment : BaseVmVbFragment<ToolsViewModel, FragmentToolsBinding>(), OnRefreshLoadMoreListener {

    companion object {
        private val TAG = ToolsFragment::class.java.simpleName
    }

    private val mAdapter by lazy { MultiTypeAdapter() }
    private val mItems by lazy { Items() }
    /**
     * This is assigned in initView and read by the menu observer on each success.
     */
    private lateinit var mSpanSizeLookup: ToolsListSpanSizeLookup


    override fun createObserver() {
        //status  0：成功 1：失败
        mViewModel.menuLiveData.observe(this) {
            when (it.status) {
                0 -> {
                    mBinding.refreshLayout.finishRefresh()
                    // A success replaces the whole list. setSingleSpanCount gets only the menu
                    // count, which leaves out the Space added right after.
                    val data = (it.content as Base).data as ToolsMenuData
                    mItems.clear()
                    mItems.addAll(data.list)
                    mSpanSizeLookup.setSingleSpanCount(data.list.size)
                    //在列表末尾添加一个空白项
                    mItems.add(Space())
                    mAdapter.notifyDataSetChanged()
                }
                1 -> {
                    // A failure only stops the header, so the items already shown remain.
                    mBinding.refreshLayout.finishRefresh()
                }
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.refreshLayout.setRefreshHeader(MaterialHeader(context))
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this)

        // The grid has 2 spans and scrolls vertically, not reversed.
        val gridLayoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        // The lookup is built with the same manager it is installed on.
        mSpanSizeLookup = ToolsListSpanSizeLookup(gridLayoutManager)
        gridLayoutManager.spanSizeLookup = mSpanSizeLookup

        //设置布局管理器
        mBinding.recyclerView.layoutManager = gridLayoutManager
        //设置 Adapter
        mBinding.recyclerView.adapter = mAdapter
        //添加分割线
        mBinding.recyclerView.addItemDecoration(
            ShareGridItemDecoration(
                activity,
                12,
                true
            )
        )

        mAdapter.register(ToolsMenu::class.java, ItemToolsMenuViewBinder(mActivity))
        mAdapter.register(Space::class.java, ItemToolsSpaceViewBinder())
        mAdapter.items = mItems

    }

    override fun lazyLoadData() {
        //触发自动刷新
        mBinding.refreshLayout.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.loadMenuData()
    }

    /**
     * Load more does nothing here; only refresh loads data.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

}
