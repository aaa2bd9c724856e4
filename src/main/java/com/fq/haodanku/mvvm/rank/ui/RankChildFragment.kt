/*
 * Shows a rank screen made of a horizontal category strip above a ViewPager with one
 * RankChildListFragment per category. For TYPE 1 or 2 it also shows a custom-filtered goods list
 * with pull-to-refresh and paging. Categories come from the parent fragment's shared RankViewModel
 * when that list is already filled; otherwise they are fetched and then copied back to it. Tapping
 * a category and swiping a page both go through updateCategoryStatus and pageLiveData, so the
 * strip selection and the pager position stay in step. Every list request rebuilds its filter from
 * the CustomBean stored in MMKVUtils, and the popup, the close button and the "CUSTOM_INDEX" event
 * all reload through setCustomRank.
 */
package com.fq.haodanku.mvvm.rank.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fq.haodanku.R
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.base.ext.gone
import com.fq.haodanku.base.ext.visible
import com.fq.haodanku.base.utils.MMKVUtils
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.Category
import com.fq.haodanku.bean.CategoryData
import com.fq.haodanku.bean.CustomBean
import com.fq.haodanku.bean.FilterOptionBean
import com.fq.haodanku.bean.GoodsItem
import com.fq.haodanku.bean.RankList
import com.fq.haodanku.bean.Status
import com.fq.haodanku.databinding.FragmentRankChildBinding
import com.fq.haodanku.ext.hideSoftInput
import com.fq.haodanku.item.VerticalItemDecoration
import com.fq.haodanku.listener.SimplePagerChangeListener
import com.fq.haodanku.utils.RecyclerViewUtils
import com.fq.haodanku.mvvm.common.adapter.CategoryAdapter
import com.fq.haodanku.mvvm.common.adapter.MainPagerAdapter
import com.fq.haodanku.mvvm.rank.adapter.ItemHotRankViewBinder
import com.fq.haodanku.mvvm.rank.vm.RankViewModel
import com.fq.haodanku.popup.CustomRankPopup
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class RankChildFragment : BaseVmVbFragment<RankViewModel, FragmentRankChildBinding>(),
    OnRefreshLoadMoreListener {
    /**
     * View model scoped to the parent fragment and shared with sibling fragments. It is lateinit
     * and assigned in initView, so reading it earlier throws.
     */
    private lateinit var mParentModel: RankViewModel
    /**
     * Blocks a second load-more while one is pending. onLoadMore clears it, and it is set back to
     * true by any successful response or by a failed load-more.
     */
    private var mCanLoadMore = true
    private val conditionAdapter by lazy { CategoryAdapter(1) }
    private val mCategorys: ArrayList<Category> = arrayListOf()
    /**
     * Read from the "TYPE" argument, default 1. Only types 1 and 2 get the custom list, and the
     * value is passed on to every pager page.
     */
    private var type = 1
    private val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    private val mItems: Items by lazy { Items() }
    override fun createObserver() {
        //status 0 成功，1 失败；loadType 3 下拉刷新，4 加载更多
        mViewModel.rankList.observe(this) {
            if (it.status == 0) {
                mCanLoadMore = true
                val rslBean = it.content as Base
                // minId from the response becomes the cursor for the next load-more. onRefresh and
                // setCustomRank reset it to 1.
                mViewModel.page = (rslBean.data as RankList).minId
                val list = (rslBean.data as RankList).list
                // A refresh (3) replaces all items and shows the empty layout only when nothing
                // came back. Any other loadType appends.
                if (it.loadType == 3) {
                    mBinding.childRefreshLayout.finishRefresh()
                    mItems.clear()
                    mItems.addAll(list)
                    mAdapter.notifyDataSetChanged()
                    if (list.isNullOrEmpty())
                        mBinding.emptyLayout.visibility = View.VISIBLE
                    else
                        mBinding.emptyLayout.visibility = View.GONE
                } else {
                    mBinding.childRefreshLayout.finishLoadMore()
                    mItems.addAll(list)
                    mAdapter.notifyDataSetChanged()
                }
            } else if (it.status == 1) {
                // Only a failed load-more re-enables paging; a failed refresh just stops the
                // spinner.
                if (it.loadType == 4) {
                    mCanLoadMore = true
                    mBinding.childRefreshLayout.finishLoadMore()
                } else {
                    mBinding.childRefreshLayout.finishRefresh()
                }
            }
        }

        //榜单栏目
        mViewModel.rankCategory.observe(this) {
            if (it.status == 0) {
                mBinding.statusView.showContent()
                val rslBean = it.content as Base
                val responseCategory = rslBean.data as CategoryData
                if (responseCategory.list.isNotEmpty()) {
                    mCategorys.clear()
                    mCategorys.addAll(responseCategory.list)
                    // The first category is marked selected before the adapter and pager are
                    // built, so page 0 starts highlighted.
                    mCategorys[0].isSelected = true
                    conditionAdapter.setNewData(mCategorys)
                    initViewPager(mCategorys)
                    // Fills the parent's shared list so a later lazyLoadData can reuse it instead
                    // of requesting again.
                    mParentModel.categories.clear()
                    mParentModel.categories.addAll(mCategorys)
                }
            } else {
                mBinding.statusView.showNoNetwork()
                // Retry calls lazyLoadData, which sends the category request again because the
                // shared list is still empty.
                mBinding.statusView.findViewById<TextView>(R.id.refresh_tv).setOnClickListener { lazyLoadData() }
            }
        }

        //栏目切换
        mViewModel.pageLiveData.observe(this) {
            // Redraws the strip with the isSelected flags set by updateCategoryStatus, then
            // scrolls the strip and moves the pager to the same position.
            conditionAdapter.notifyDataSetChanged()
            RecyclerViewUtils.scrollToPosition(mBinding.categoryRecycler, it)
            mBinding.childViewPager.currentItem = it
        }

        //切换条件筛选
        mViewModel.filterOptionData.observe(this) {
            if (it.status == 0) {
                val result = it.content as Base
                val filterOption = result.data as FilterOptionBean
                // The custom-rank controls are wired only when the filter response has
                // quickly_filter entries.
                if (!filterOption.quickly_filter.isNullOrEmpty()) {
                    mBinding.customText.text = "定制榜单"
                    mBinding.closeCustomText.setOnClickListener {
                        // Turns off the saved custom flag and clears the stored filter.
                        // setCustomRank then sees the flag off and hides the custom layout.
                        MMKVUtils.saveCustomRank(false)
                        MMKVUtils.clearCustomRank()
                        setCustomRank()//加载新的接口
                    }
                    //弹出框
                    val listener: (() -> Unit)? = {
                        mActivity.hideSoftInput()
                        setCustomRank()//加载新的接口
                    }
                    mBinding.customText.setOnClickListener {
                        XPopup.Builder(mActivity).enableDrag(false).dismissOnBackPressed(false).dismissOnTouchOutside(true)
                            .asCustom(CustomRankPopup(mActivity, filterOption, listener))
                            .show()
                    }
                    // Opens the same popup as customText, with the same filter options and
                    // callback.
                    mBinding.editCustomText.setOnClickListener {
                        XPopup.Builder(mActivity).enableDrag(false).dismissOnBackPressed(false).dismissOnTouchOutside(true)
                            .asCustom(CustomRankPopup(mActivity, filterOption, listener))
                            .show()
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            type = it.getInt("TYPE", 1)
        }
        // Requires this fragment to be nested in a parent fragment; requireParentFragment throws
        // otherwise.
        mParentModel = ViewModelProvider(requireParentFragment()).get(RankViewModel::class.java)
        // Only types 1 and 2 fetch filter options and set up the refreshable goods list; other
        // types hide the custom controls.
        if (type == 1 || type == 2) {
            //加载定制筛选条件
            mViewModel.getFilterOption()
            mBinding.customText.visible()
            mBinding.childRefreshLayout.setRefreshHeader(MaterialHeader(context))
            mBinding.childRefreshLayout.setOnRefreshLoadMoreListener(this)
            //绑定实例
            mAdapter.register(GoodsItem::class.java, ItemHotRankViewBinder(type))
            mBinding.childRecycler.run {
                adapter = mAdapter
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(
                    VerticalItemDecoration(
                        context,
                        0,
                        12,
                        12
                    )
                )
            }
            // Items are attached before the first request, so the observer's clear and addAll
            // reach the adapter.
            mAdapter.items = mItems
            setCustomRank()/////////////////////////这里加载
        } else {
            mBinding.customText.gone()
            mBinding.customLayout.gone()
        }
        initAdapter()
        // Any Int posted on "CUSTOM_INDEX" reloads the custom list; other payloads are ignored.
        LiveEventBus.get<Any>("CUSTOM_INDEX").observe(this) {
            if (it is Int) {
                setCustomRank()
            }
        }
    }

    /**
     * Joins the numbers with no separator, e.g. [1, 2, 3] gives "123".
     */
    private fun ArrayIntoString(list: List<Int>): String {
        var returnstr = ""
        for (i in list.indices) {
            returnstr += list[i]
        }
        return returnstr
    }

    //定制排行请求排行榜列表接口
    internal fun setCustomRank() {
        // With the custom flag off, the layout is hidden and no request is sent, so the current
        // items stay.
        if (MMKVUtils.getCustomRank()) {
            mBinding.customLayout.visible()
            // Resets the cursor and requests with loadType 3 so the observer replaces the items
            // rather than appending.
            mViewModel.page = 1
            val customBean = MMKVUtils.get(CustomBean::class.java)
            // No request is made when no CustomBean is stored.
            if (customBean != null) {
                mViewModel.getRankList(
                    type,
                    customBean.cid.toString(),
                    3,
                    ArrayIntoString(customBean.mShopTypeList),
                    ArrayIntoString(customBean.mCharacterList),
                    customBean.endPriceMin,
                    customBean.endPriceMax,
                    customBean.rateMin,
                    customBean.rateMax,
                    customBean.salesMin
                )
            }
        } else {
            mBinding.customLayout.gone()
        }
    }

    private fun initAdapter() {
        //商品列表分类切换
        mBinding.categoryRecycler.run {
            adapter = conditionAdapter
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        }
        conditionAdapter.setOnItemClickListener { _, _, position ->
            updateCategoryStatus(position)
        }
    }

    /**
     * 加载列表页
     */
    private fun initViewPager(categorys: ArrayList<Category>) {
        // One RankChildListFragment is created per category, carrying that category's value and
        // this fragment's TYPE.
        val adapter = MainPagerAdapter(childFragmentManager, 1)
        for ((index, _) in categorys.withIndex()) {
            val bundle = Bundle()
            bundle.putString("CATEGORY", categorys[index].value)
            bundle.putInt("TYPE", type)
            val fragment = RankChildListFragment()
            fragment.arguments = bundle
            adapter.addFragment(fragment)
        }
        mBinding.childViewPager.run {
            setAdapter(adapter)
            // Keeping every page offscreen keeps all category fragments alive while swiping.
            offscreenPageLimit = categorys.size
        }
        // Swipes go through updateCategoryStatus, so the strip follows the pager.
        mBinding.childViewPager.addOnPageChangeListener(object : SimplePagerChangeListener() {
            override fun onPageSelected(position: Int) {
                updateCategoryStatus(position)
            }
        })
    }

    override fun lazyLoadData() {
        // Reuses the categories already fetched by the parent or a sibling; otherwise requests the
        // "items" categories.
        val datas = mParentModel.categories
        if (datas.isEmpty()) {
            mViewModel.getRankCategory("items", true)
        } else {
            // The shared Category objects are the same instances siblings hold, so selection is
            // reset to the first entry before building this strip.
            datas.forEachIndexed { index, category -> category.isSelected = index == 0 }
            mCategorys.clear()
            mCategorys.addAll(datas)
            conditionAdapter.setNewData(mCategorys)
            initViewPager(mCategorys)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Example: the flag is true, so it is set to false and a loadType 4 request is sent. A
        // second pull before the response sees false and only stops the load-more animation.
        if (mCanLoadMore) {
            mCanLoadMore = false
            val customBean = MMKVUtils.get(CustomBean::class.java)
            if (customBean != null) {
                mViewModel.getRankList(type, customBean.cid.toString(), 4, ArrayIntoString(customBean.mShopTypeList), ArrayIntoString(customBean.mCharacterList), customBean.endPriceMin, customBean.endPriceMax, customBean.rateMin, customBean.rateMax, customBean.salesMin)
            }
        } else {
            mBinding.childRefreshLayout.finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Restarts at page 1 with loadType 3. Unlike setCustomRank, it does not check the custom
        // flag.
        mViewModel.page = 1
        val customBean = MMKVUtils.get(CustomBean::class.java)
        if (customBean != null) {
            mViewModel.getRankList(type, customBean.cid.toString(), 3, ArrayIntoString(customBean.mShopTypeList), ArrayIntoString(customBean.mCharacterList), customBean.endPriceMin, customBean.endPriceMax, customBean.rateMin, customBean.rateMax, customBean.salesMin)
        }
    }

    fun updateCategoryStatus(position: Int) {
        // Ignores clicks or page changes that arrive before any categories are loaded.
        if (mCategorys.isEmpty()) return
        mCategorys.forEachIndexed { index, category ->
            category.isSelected = index == position
        }
        // Posting the position makes the pageLiveData observer redraw the strip, scroll it and
        // switch the pager page.
        mViewModel.pageLiveData.value = position
    }
}
