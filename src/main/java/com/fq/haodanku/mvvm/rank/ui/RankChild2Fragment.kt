/*
 * Shows a hot-search ranking list under a horizontal strip of category tags and keeps the two in
 * step through RankViewModel. initView asks for the categories. When they arrive, the first one is
 * marked selected, the tags are filled, and a popup picker is wired to the arrow icon. A tag tap
 * or popup pick sets isClickTop and calls selectCategory, whose categoryIndex result centres the
 * tag and scrolls the list to that same position. When the user scrolls the list instead, the
 * first visible row goes to selectSubCategory so the tags follow. Pull-to-refresh, started by
 * lazyLoadData, fetches the list, and hotRankList replaces all rows.
 */
package com.fq.haodanku.mvvm.rank.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.R
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.Category
import com.fq.haodanku.bean.CategoryData
import com.fq.haodanku.bean.HotRankList
import com.fq.haodanku.bean.HotSearchRank
import com.fq.haodanku.databinding.FragmentRankChild2Binding
import com.fq.haodanku.item.VerticalItemDecoration
import com.fq.haodanku.mvvm.common.adapter.CategoryAdapter
import com.fq.haodanku.mvvm.rank.adapter.ItemHotRank2ViewBinder
import com.fq.haodanku.mvvm.rank.vm.RankViewModel
import com.fq.haodanku.popup.GoodsSortPopup
import com.fq.haodanku.utils.RecyclerViewUtils
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lxj.xpopup.XPopup
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class RankChild2Fragment : BaseVmVbFragment<RankViewModel, FragmentRankChild2Binding>(),
    OnRefreshLoadMoreListener {

    //当前分类的id
    private var mCategory = 0
    /**
     * Read from the TYPE argument in initView, defaulting to 4, and sent with mCategory on each
     * refresh.
     */
    private var type = 4
    /**
     * True while a tag or popup choice is driving the list scroll; it stops onScrolled from
     * sending positions back to selectSubCategory.
     */
    var isClickTop = false
    /**
     * Set together with mShouldScroll when smoothMoveToPosition targets a row below the visible
     * ones.
     */
    private var mToPosition = 0
    //是否正在滚动到目标位置
    private var mShouldScroll = false

    //顶部分类适配器
    private val conditionAdapter: CategoryAdapter by lazy {
        CategoryAdapter(2)
    }

    //榜单列表适配器
    private val mAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter()
    }

    //榜单数据
    private val mItems: Items by lazy {
        Items()
    }


    /**
     * Picks a scroll method from where position lies relative to the visible rows. For example,
     * with rows 5..9 on screen, target 2 uses smoothScrollToPosition. Target 7 scrolls by the top
     * of child 2 (7-5), so that row lands at the list top. Target 12 uses smoothScrollToPosition
     * until row 12 comes into view.
     */
    private fun smoothMoveToPosition(mRecyclerView: RecyclerView, position: Int) {
        // 第一个可见位置
        val firstItem = mRecyclerView.getChildLayoutPosition(
            mRecyclerView.getChildAt(0))
        // 最后一个可见位置
        val lastItem = mRecyclerView.getChildLayoutPosition(
            mRecyclerView.getChildAt(
                mRecyclerView.childCount - 1))
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position)
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            val movePosition = position - firstItem
            // The range check keeps getChildAt from being asked for an index past the attached
            // children.
            if (movePosition in 0 until mRecyclerView.childCount) {
                val top = mRecyclerView.getChildAt(movePosition).top
                // Scrolling by the child's top offset aligns it with the list top. A negative top,
                // from a row partly scrolled off, scrolls back down.
                mRecyclerView.smoothScrollBy(0, top)
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position)
            mToPosition = position
            mShouldScroll = true
        }
    }

    //初始化分类
    private fun initAdapter() {
        //分类标签列表
        with(mBinding.categoryRv) {
            adapter = conditionAdapter
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        }

        // Setting isClickTop before selecting stops the scroll that follows from reporting rows
        // that would override the tapped tag.
        conditionAdapter.setOnItemClickListener { adapter, view, position ->
            isClickTop=true
            mViewModel.selectCategory(position)
        }


        mAdapter.register(HotSearchRank::class.java, ItemHotRank2ViewBinder())
        with(mBinding.childRv) {
            adapter = mAdapter
            val mLayoutManager = LinearLayoutManager(context)
            layoutManager = mLayoutManager
            addItemDecoration(VerticalItemDecoration(this.context, 12, 12, 12))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // IDLE and DRAGGING both clear isClickTop, so once a programmatic scroll stops
                    // or the user grabs the list, list scrolling drives the tags again. SETTLING
                    // leaves the flag as it is.
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            isClickTop = false
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            isClickTop = false
                        }
                        RecyclerView.SCROLL_STATE_SETTLING -> {
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Reports the first visible row index as the category index on every scroll
                    // step that was not started by a tag.
                    if (!isClickTop) {
                        mViewModel.selectSubCategory(mLayoutManager.findFirstVisibleItemPosition())
                    }
                }
            })
        }
        // mItems is the same list that the hotRankList observer clears and refills, so
        // notifyDataSetChanged is enough to update the view.
        mAdapter.setItems(mItems)
    }

    override fun createObserver() {
        mViewModel.run {
            rankCategory.observe(this@RankChild2Fragment, {
                // Only status 0 carries content; other statuses leave the tags unchanged, and an
                // empty list skips the whole setup.
                if (it.status == 0) {
                    val data = (it.content as Base<*>).data as CategoryData
                    if (!data.list.isEmpty()) {
                        subCategories.addAll(data.list)
                        //默认选中第一项
                        (data.list[0] as Category).isSelected = true
                        conditionAdapter.setNewData(data.list)
                        // The arrow gets its listener only after categories arrive. It turns the
                        // icon up while the popup is open and back down through either popup
                        // callback.
                        mBinding.popupIv.setOnClickListener {
                            mBinding.popupIv.setImageResource(R.drawable.ic_sort_up)
                            // Back press and outside touch cannot dismiss the popup, so the icon
                            // is reset only through the pick or close callback.
                            val popupView = XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false).enableDrag(false)
                                .asCustom(context?.let { ctx -> GoodsSortPopup(ctx,"热搜词",0, data.list,{ index ->
                                    isClickTop=true
                                    mBinding.popupIv.setImageResource(R.drawable.ic_sort_down)
                                    // A popup pick follows the same path as a tag tap and also
                                    // scrolls the tag strip toward that index.
                                    mViewModel.selectCategory(index)
                                    mBinding.categoryRv.smoothScrollToPosition(index)
                                }, {
                                    mBinding.popupIv.setImageResource(R.drawable.ic_sort_down)
                                }) })
                            popupView.show()
                        }
                    }
                }
            })

            // Fires after selectCategory. It restyles the tags, centres the chosen one, then moves
            // the list to the matching row.
            categoryIndex.observe(this@RankChild2Fragment, androidx.lifecycle.Observer {
                //更新顶部标签
                conditionAdapter.notifyDataSetChanged()
                //将点击对象居中
                RecyclerViewUtils.scrollToCenter(mBinding.categoryRv, it)
                smoothMoveToPosition(mBinding.childRv, it!!)
            })

            // Follows list scrolling, so only the tag strip is updated here; moving the list too
            // would fight the user's own scroll.
            subCategoryIndex.observe(this@RankChild2Fragment, androidx.lifecycle.Observer {
                //更新顶部标签
                conditionAdapter.notifyDataSetChanged()
                //将点击对象居中
                RecyclerViewUtils.scrollToCenter(mBinding.categoryRv, it)
            })

            hotRankList.observe(this@RankChild2Fragment, {
                // Status 1 only ends the refresh animation. Status 0 with code 200 replaces every
                // row and toggles the empty layout.
                when (it.status) {
                    1 -> {
                        mBinding.childSrl.finishRefresh()
                    }
                    0 -> {
                        val first = (it.content as Base<*>)
                        if (first.code == 200) {
                            val data = first.data as HotRankList
                            mBinding.childSrl.finishRefresh()
                            mItems.clear()
                            // orEmpty turns a null list into an empty one, so addAll gets no null
                            // and the empty layout shows.
                            mItems.addAll(data.list.orEmpty())
                            mAdapter.notifyDataSetChanged()
                            if (data.list.isNullOrEmpty()) {
                                mBinding.emptyLayout.visibility=View.VISIBLE
                            }
                            else{
                                mBinding.emptyLayout.visibility=View.GONE
                            }
                        }
                    }
                }
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.childSrl.setRefreshHeader(MaterialHeader(context))
        mBinding.childSrl.setOnRefreshListener(this)
        // Load-more is disabled, so onLoadMore only closes the footer if it is ever triggered.
        mBinding.childSrl.setEnableLoadMore(false)

        type = arguments?.getInt("TYPE", 4) ?: 4
        initAdapter()
        // Categories load once here; the rankCategory observer then builds the tag strip.
        mViewModel.getRankCategory("hotSearch",false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Each refresh refetches the whole list for the current type and mCategory.
        mViewModel.getHotRankList(type, mCategory)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mBinding.childSrl.finishLoadMore()
    }

    override fun lazyLoadData() {
        // autoRefresh runs onRefresh, so the first list load happens on lazy load rather than in
        // initView.
        mBinding.childSrl.autoRefresh()
    }
}
