/*
 * Shows one ranking list of goods for the TYPE and CATEGORY passed in its arguments, loading pages
 * through RankViewModel and drawing them with a MultiTypeAdapter. lazyLoadData starts an automatic
 * refresh. Its onRefresh callback resets the page and asks for loadType 3, while onLoadMore asks
 * for loadType 4. Both requests come back through the one rankList observer, which stores the next
 * page cursor and either replaces or appends the items. mCanLoadMore is cleared when a load-more
 * request goes out and set again when a result or a load-more error arrives, so at most one
 * load-more request is pending at a time.
 */
package com.fq.haodanku.mvvm.rank.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.bean.GoodsItem
import com.fq.haodanku.databinding.FragmentGoodsListBinding
import com.fq.haodanku.item.VerticalItemDecoration
import com.fq.haodanku.mvvm.rank.adapter.ItemHotRankViewBinder
import com.fq.haodanku.mvvm.rank.vm.RankViewModel
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import me.drakeet.multitype.MultiTypeAdapter

class RankChildListFragment : BaseVmVbFragment<RankViewModel, FragmentGoodsListBinding>(), OnRefreshLoadMoreListener {
    /**
     * Ranking type read from the TYPE argument in initView; it is also passed to
     * ItemHotRankViewBinder, so it must be read before the binder is registered.
     */
    private var mType = 1
    private lateinit var mCategory: String
    private val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    /**
     * Backing list handed to the adapter once in initView; the observer changes it in place and
     * then calls notifyDataSetChanged.
     */
    private val mItems: me.drakeet.multitype.Items by lazy { me.drakeet.multitype.Items() }
    private var mCanLoadMore = true

    override fun createObserver() {
        mViewModel.rankList.observe(this) {
            // status 0: success, 1: error; loadType 3: refresh, 4: load more
            when (it.status) {
                0 -> {
                    mCanLoadMore = true
                    val data = it.content!!.data!!
                    // minId from the response becomes the page value sent with the next load-more
                    // request; onRefresh sets it back to 1.
                    mViewModel.page = data.minId
                    if (it.loadType == 3) {
                        mBinding.childSrl.finishRefresh()
                        mItems.clear()
                        mItems.addAll(data.list.orEmpty())
                        mAdapter.notifyDataSetChanged()
                        if (data.list == null || data.list!!.isEmpty()) {
                            mBinding.emptyLayout.visibility = View.VISIBLE
                        } else {
                            mBinding.emptyLayout.visibility = View.GONE
                        }
                    } else {
                        mBinding.childSrl.finishLoadMore()
                        mItems.addAll(data.list.orEmpty())
                        mAdapter.notifyDataSetChanged()
                    }
                }
                1 -> {
                    // A failed load-more reopens the guard so the user can pull again; a failed
                    // refresh only stops the header animation.
                    if (it.loadType == 4) {
                        mCanLoadMore = true
                        mBinding.childSrl.finishLoadMore()
                    } else {
                        mBinding.childSrl.finishRefresh()
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mType = arguments?.getInt("TYPE", 1)?:1
        // Calling toString on a missing argument gives the text "null" rather than throwing, so
        // mCategory is always initialised after this line.
        mCategory = arguments?.getString("CATEGORY").toString()
        with(mBinding) {
            childSrl.setRefreshHeader(MaterialHeader(context))
            childSrl.setOnRefreshLoadMoreListener(this@RankChildListFragment)

            mAdapter.register(GoodsItem::class.java, ItemHotRankViewBinder(mType))
            with(childRv) {
                adapter = mAdapter
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(VerticalItemDecoration(context, 0, 12, 12))
            }
            mAdapter.setItems(mItems)
        }
    }

    override fun lazyLoadData() {
        mBinding.childSrl.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.page = 1
        mViewModel.getRankList(mType, mCategory, 3)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (mCanLoadMore) {
            mCanLoadMore = false
            mViewModel.getRankList(mType, mCategory, 4)
        } else {
            mBinding.childSrl.finishLoadMore()
        }
    }
}
