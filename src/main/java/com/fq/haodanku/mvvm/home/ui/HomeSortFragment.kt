/*
 * Shows one category's paged list of Function items, with sort tabs and filter conditions.
 * Pull-to-refresh and load-more call HomeViewModel.loadSearchResult with loadType 3 or 4. The
 * homeItemsStatus observer then replaces or appends mItems and advances the minId page cursor. A
 * CONDITION_CHECK event carrying this fragment's cid replaces the filter fields, and a sort-tab
 * tap changes sortName and sortOrder and moves the highlight; both then call autoRefresh. initView
 * must run first, because selectView is only assigned there.
 */
package com.fq.haodanku.mvvm.home.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.fq.haodanku.R
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.base.utils.ViewUtils
import com.fq.haodanku.bean.ConditionBean
import com.fq.haodanku.bean.Function
import com.fq.haodanku.databinding.FragmentHomeAllBinding
import com.fq.haodanku.item.DefaultItemDecoration
import com.fq.haodanku.mvvm.home.adapter.ItemGoodsRecommendViewBinder
import com.fq.haodanku.mvvm.home.vm.HomeViewModel
import com.fq.haodanku.widget.SortControlView
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.jeremyliao.liveeventbus.LiveEventBus
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class HomeSortFragment : BaseVmVbFragment<HomeViewModel, FragmentHomeAllBinding>(),
    OnRefreshLoadMoreListener,
    View.OnClickListener,
    SortControlView.OnSortControlClick {

    /**
     * Read from the "INDEX" argument; sent as the category in every request and used to pick out
     * this fragment's CONDITION_CHECK events.
     */
    private var cid = 0
    private var mBrand = 0
    /**
     * Keeps one load-more request in flight. onLoadMore sets it false; any successful response or
     * a failed load-more sets it back to true.
     */
    private var mCanLoadMore = true

    /**
     * Cursor for the next page. A refresh always asks for page 1, then every non-empty response
     * replaces this value with its min_id.
     */
    private var minId = 1
    /**
     * The filter values stay empty strings until a matching CONDITION_CHECK event arrives, and
     * they are passed to the view model unchanged.
     */
    private var endPriceMin = ""
    private var endPriceMax = ""
    private var rateMin = ""
    private var rateMax = ""
    private var salesMin = ""

    private var sortOrder = "desc"
    /**
     * An empty sortName with "desc" is the state of the comprehensive tab.
     */
    private var sortName = ""

    private val characterList: ArrayList<Int> by lazy { ArrayList() }
    private val shopTypeList: ArrayList<Int> by lazy { ArrayList() }
    private val mItems: Items by lazy { Items() }
    private val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }

    /**
     * The sort control now highlighted, either a TextView or a SortControlView; the setting
     * functions use it to reset the old tab.
     */
    private lateinit var selectView: View


    override fun createObserver() {
        mViewModel.homeItemsStatus.observe(this) {
            // Status 0 is success; any other status goes to the error branch below.
            if (it.status == 0) {
                mCanLoadMore = true
                mBinding.homeSrl.finishRefresh()
                // loadType 3 is a refresh, anything else is a load-more page
                when (it.loadType) {
                    3 -> {
                        // An empty refresh clears the list and shows the empty layout, and leaves
                        // minId unchanged.
                        if ((it.content as Function).data?.list.isNullOrEmpty()) {
                            mItems.clear()
                            mAdapter.notifyDataSetChanged()
                            ViewUtils.showView(mBinding.emptyLayout)
                        } else {
                            // The !! calls require min_id and data to be present whenever the list
                            // is non-empty; otherwise they throw.
                            minId = (it.content as Function).data?.min_id!!
                            mItems.clear()
                            mItems.addAll((it.content as Function).data!!.list!!)
                            mAdapter.notifyDataSetChanged()
                            ViewUtils.hideView(mBinding.emptyLayout)
                        }
                    }
                    else -> {
                        if (!(it.content as Function).data?.list.isNullOrEmpty()) {
                            minId = (it.content as Function).data?.min_id!!
                            // Only the new rows are announced: with 20 rows and a page of 10, this
                            // calls notifyItemRangeInserted(20, 10).
                            val size = mItems.size
                            mItems.addAll((it.content as Function).data!!.list!!)
                            val newSize = mItems.size
                            mAdapter.notifyItemRangeInserted(size, newSize - size)
                        }
                        // Load-more is finished even for an empty page, and no "no more data"
                        // state is set.
                        mBinding.homeSrl.finishLoadMore()
                    }
                }
            } else {
                // A failed load-more ends the footer and keeps the current rows, while a failed
                // refresh clears the list and shows the empty layout.
                if (it.loadType == 4) {
                    mCanLoadMore = true
                    mBinding.homeSrl.finishLoadMore()
                } else {
                    mBinding.homeSrl.finishRefresh()
                    mItems.clear()
                    mAdapter.notifyDataSetChanged()
                    ViewUtils.showView(mBinding.emptyLayout)
                }
            }
        }
        LiveEventBus.get("CONDITION_CHECK", ConditionBean::class.java)
            .observe(this) {
                // Events for other cid values are ignored. A match replaces every filter,
                // including both lists, before autoRefresh triggers onRefresh.
                if (it.mCid == cid) {
                    mBrand = it.mBrand
                    endPriceMin = it.endPriceMin
                    endPriceMax = it.endPriceMax
                    rateMin = it.rateMin
                    rateMax = it.rateMax
                    salesMin = it.salesMin
                    shopTypeList.clear()
                    shopTypeList.addAll(it.mShopTypeList)
                    characterList.clear()
                    characterList.addAll(it.mCharacterList)
                    mBinding.homeSrl.autoRefresh()
                }
            }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without arguments it returns early, so selectView, the list and the listeners are never
        // set up.
        val bundle = arguments ?: return
        cid = bundle.getInt("INDEX")
        // The comprehensive tab starts as the selected one, which matches the default sortName and
        // sortOrder.
        selectView = mBinding.haodanNoticeComprehensiveTv
        mBinding.apply {
            homeSrl.setRefreshHeader(MaterialHeader(context))
            homeSrl.setOnRefreshLoadMoreListener(this@HomeSortFragment)
            homeSrl.setEnableLoadMore(true)
            homeSrl.setEnableFooterFollowWhenNoMoreData(true)
            mAdapter.register(Function::class.java, ItemGoodsRecommendViewBinder())
            homeAllCommodityRy.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
                addItemDecoration(DefaultItemDecoration(context))
            }
            // The adapter shares mItems, so the observer's changes plus its notify calls are what
            // update the RecyclerView.
            mAdapter.items = mItems

            haodanNoticeComprehensiveTv.setOnClickListener(this@HomeSortFragment)
            haodanNoticeCommissionSv.setOnClickListener(this@HomeSortFragment)
            haodanNoticeTodaySalesTv.setOnClickListener(this@HomeSortFragment)
            haodanNoticePriceSv.setOnSortControlClick(this@HomeSortFragment)
        }
    }

    override fun lazyLoadData() {
        // Starts the first load through the refresh listener, which calls onRefresh.
        mBinding.homeSrl.autoRefresh()
    }

    private fun settingComprehensive() {
        // Tapping the tab that is already selected does nothing, so no extra refresh is sent.
        if (selectView != mBinding.haodanNoticeComprehensiveTv) {
            mBinding.haodanNoticeComprehensiveTv.setTextColor(Color.parseColor("#4E78FE"))
            // The old selection goes back to grey if it is a TextView, or its arrow state is
            // cleared if it is a SortControlView.
            if (selectView is TextView) {
                (selectView as TextView).setTextColor(Color.parseColor("#333333"))
            } else {
                (selectView as SortControlView).settingState(SortControlView.STATE_NONE)
            }
            selectView = mBinding.haodanNoticeComprehensiveTv
            sortName = ""
            sortOrder = "desc"
            mBinding.homeSrl.autoRefresh()
        }
    }

    private fun settingCommission() {
        if (selectView != mBinding.haodanNoticeCommissionSv) {
            mBinding.haodanNoticeCommissionSv.setTextColor(Color.parseColor("#4E78FE"))
            if (selectView is TextView) {
                (selectView as TextView).setTextColor(Color.parseColor("#333333"))
            } else {
                if (selectView != mBinding.haodanNoticeCommissionSv) {
                    (selectView as SortControlView).settingState(SortControlView.STATE_NONE)
                }
            }
            selectView = mBinding.haodanNoticeCommissionSv
            sortName = "commission"
            sortOrder = "desc"
            mBinding.homeSrl.autoRefresh()
        }
    }

    private fun settingTodaySales() {
        if (selectView != mBinding.haodanNoticeTodaySalesTv) {
            mBinding.haodanNoticeTodaySalesTv.setTextColor(Color.parseColor("#4E78FE"))
            if (selectView is TextView) {
                (selectView as TextView).setTextColor(Color.parseColor("#333333"))
            } else {
                (selectView as SortControlView).settingState(SortControlView.STATE_NONE)
            }
            selectView = mBinding.haodanNoticeTodaySalesTv
            sortName = "daily_sales_volume"
            sortOrder = "desc"
            mBinding.homeSrl.autoRefresh()
        }
    }

    /**
     * Unlike the other tabs there is no same-view guard, so every tap refreshes. State 1 gives asc
     * and 2 gives desc; any other state keeps the previous order, so moving from commission (desc)
     * with state 5 gives coupon_price desc.
     */
    private fun settingPrice(state: Int) {
        if (selectView is TextView) {
            (selectView as TextView).setTextColor(Color.parseColor("#333333"))
        } else {
            // The price control is not reset when it is already selected, so the arrow state it
            // just reported stays on screen.
            if (selectView != mBinding.haodanNoticePriceSv) {
                (selectView as SortControlView).settingState(SortControlView.STATE_NONE)
            }
        }
        selectView = mBinding.haodanNoticePriceSv
        when (state) {
            1 -> sortOrder = "asc"
            2 -> sortOrder = "desc"
        }
        sortName = "coupon_price"
        mBinding.homeSrl.autoRefresh()
    }

    /**
     * A refresh ignores mCanLoadMore and always sends loadType 3 with page 1.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.loadSearchResult(
            3,
            cid,
            sortName,
            sortOrder,
            1,
            ArrayIntoString(shopTypeList),
            ArrayIntoString(characterList),
            mBrand,
            endPriceMin,
            endPriceMax,
            rateMin,
            rateMax,
            salesMin
        )
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // While a load-more is pending, a second one is closed at once without a request.
        if (mCanLoadMore) {
            mCanLoadMore = false
            mViewModel.loadSearchResult(
                4,
                cid,
                sortName,
                sortOrder,
                minId,
                ArrayIntoString(shopTypeList),
                ArrayIntoString(characterList),
                mBrand,
                endPriceMin,
                endPriceMax,
                rateMin,
                rateMax,
                salesMin
            )
        } else {
            mBinding.homeSrl.finishLoadMore()
        }
    }

    /**
     * Joins the numbers with no separator: [1, 23] becomes "123", and an empty list becomes "".
     */
    private fun ArrayIntoString(array: List<Int>): String {
        var item = ""
        array.forEach {
            item += it
        }
        return item
    }

    /**
     * The commission control can reach settingCommission here and through onClick; its guard makes
     * the second call do nothing.
     */
    override fun onSortClick(state: Int, view: View) {
        when (view.id) {
            R.id.haodan_notice_commission_sv -> settingCommission()
            R.id.haodan_notice_price_sv -> settingPrice(state)
        }
    }

    override fun onClick(v: View?) {
        // A null view has a null id and matches no branch.
        when (v?.id) {
            R.id.haodan_notice_comprehensive_tv -> settingComprehensive()
            R.id.haodan_notice_commission_sv -> settingCommission()
            R.id.haodan_notice_today_sales_tv -> settingTodaySales()
        }
    }
}
