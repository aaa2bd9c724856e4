/*
 * Shows one team's detail screen: a seller header, a horizontal row of category filters, four sort
 * tabs and a paged goods list loaded through TeamViewModel. Every tab, filter or first load resets
 * the view model's pageIndex and calls loadTeamDetail with 3, while scrolling to the end calls it
 * with 4. The teamDetail observer replaces the list when the result's loadType is 3 and appends
 * otherwise. It also stores the returned minId as the next pageIndex. mSort, mFilter and mId are
 * shared by all these calls, so any new request reuses the current tab and filter.
 */
package com.fq.haodanku.mvvm.mine.ui.fragment

import android.os.Bundle
import com.fq.haodanku.utils.DisplayUtil
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fq.haodanku.utils.ImageLoader
import com.fq.haodanku.util.NumberUtils

import com.fq.haodanku.R
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.base.ext.gone
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.base.ext.setLeftPadding
import com.fq.haodanku.base.ext.setRightPadding
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.DictItemFilter
import com.fq.haodanku.bean.GoodsItem
import com.fq.haodanku.bean.Space
import com.fq.haodanku.bean.TeamDetail
import com.fq.haodanku.databinding.FragmentDetailTeamBinding
import com.fq.haodanku.ext.dpToPx
import com.fq.haodanku.item.DefaultItemDecoration
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.mine.adapter.ItemTeamGoodsViewBinder
import com.fq.haodanku.mvvm.mine.adapter.ItemTeamSpaceViewBinder
import com.fq.haodanku.mvvm.mine.adapter.TeamCategoryAdapter
import com.fq.haodanku.mvvm.mine.vm.TeamViewModel
import com.fq.haodanku.popup.ContactListPopup

import com.lxj.xpopup.XPopup

import java.util.Locale

import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * The fragment reads its team ID from the "ID" argument. It keeps the current sort, filter and
 * follow state locally, so each reload resends them to the view model.
 */
class TeamDetailFragment : BaseVmVbFragment<TeamViewModel, FragmentDetailTeamBinding>() {

    // ID
    private lateinit var mId: String
    /**
     * This is the filter value sent with every request. 0 means no category is selected, and it is
     * replaced by the chosen DictItemFilter's value.
     */
    private var mFilter = 0

    // 0未关注  1已关注
    private var subscribeStatus = 0

    /**
     * This is the index of the selected category in sortList, or -1 when none is selected. It lets
     * a second tap on the same chip clear the filter.
     */
    private var mCurIndex = - 1

    private val conditionAdapter by lazy {
        TeamCategoryAdapter()
    }

    private val mAdapter by lazy {
        MultiTypeAdapter()
    }

    private val mItems by lazy {
        Items()
    }

    /**
     * The sort tab runs from 1 to 4, in the order today-all-sales, two-hours, GMV, coupon rank,
     * matching the click handlers below.
     */
    private var mSort = 1
    /**
     * This makes the header, the filter chips and the contact button get set up only from the
     * first full-load response, not on later reloads.
     */
    private var isFirst = true

    override fun initView(savedInstanceState: Bundle?) {
        // toString on a null argument yields the text "null" rather than throwing, so mId is
        // always initialised.
        mId = arguments?.getString("ID").toString()
        initRv()
        initSortRv()
        setListener()
        // The first load uses sort 1 and filter 0, matching the defaults of mSort and mFilter.
        mViewModel.loadTeamDetail(3, 1, mFilter, mId, true)
    }

    private fun setListener() {
        // Each tab resets every label to the default colour and then highlights its own. It also
        // resets pageIndex to 1 before reloading, so the new sort starts from the first page.
        mBinding.todayAllSalesLl.setOnClickListener {
            mSort = 1
            notifyBtn()
            mBinding.todayAllSalesTv.setTextColor(0XFF4E78FE.toInt())
            mViewModel.pageIndex = 1
            mViewModel.loadTeamDetail(3, mSort, mFilter, mId, true)
        }

        mBinding.twoHoursSalesLl.setOnClickListener {
            mSort = 2
            notifyBtn()
            mBinding.twoHoursSalesTv.setTextColor(0XFF4E78FE.toInt())
            mViewModel.pageIndex = 1
            mViewModel.loadTeamDetail(3, mSort, mFilter, mId, true)
        }

        mBinding.gmvLl.setOnClickListener {
            mSort = 3
            notifyBtn()
            mBinding.gmvTv.setTextColor(0XFF4E78FE.toInt())
            mViewModel.pageIndex = 1
            mViewModel.loadTeamDetail(3, mSort, mFilter, mId, true)
        }

        mBinding.couponRankLl.setOnClickListener {
            mSort = 4
            notifyBtn()
            mBinding.couponRankTv.setTextColor(0XFF4E78FE.toInt())
            mViewModel.pageIndex = 1
            mViewModel.loadTeamDetail(3, mSort, mFilter, mId, true)
        }


        // Follow or unfollow runs only after the login check passes. The local subscribeStatus
        // picks which request is sent, and the icon is updated later by the spaceLiveData
        // observer.
        mBinding.focusIv.setOnClickListener {
            if ( ClickHandler.instance.checkLoginAndNavigate(mActivity)) {
                if (subscribeStatus == 0) {
                    mViewModel.focusBusinessTeam(mId)
                }else {
                    mViewModel.cancelFocusBusinessTeam(mId)
                }
            }
        }
    }

    /**
     * Sets all four sort labels back to the unselected text colour. Callers must run this before
     * highlighting one label.
     */
    private fun notifyBtn() {
        mBinding.todayAllSalesTv.setTextColor(0XFF333333.toInt())
        mBinding.twoHoursSalesTv.setTextColor(0XFF333333.toInt())
        mBinding.couponRankTv.setTextColor(0XFF333333.toInt())
        mBinding.gmvTv.setTextColor(0XFF333333.toInt())
    }

    private fun initSortRv() {
        mBinding.sortRv.apply {
            adapter = conditionAdapter
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            conditionAdapter.setOnItemClickListener { _, _, position ->
                updateCategoryStatus(position)
            }
        }
    }

    private val sortList: MutableList<DictItemFilter> = mutableListOf()
    /**
     * Tapping a chip toggles it. For example, starting with mCurIndex -1, tapping position 2
     * selects chip 2 and sets mFilter to sortList[2].value. Tapping 2 again clears every chip,
     * sets mCurIndex back to -1 and sets mFilter to 0. The method returns early until the first
     * response has filled sortList.
     */
    private fun updateCategoryStatus(position: Int) {
        if (sortList.isEmpty()) {
            return
        }
        sortList.forEachIndexed { index, dictItemFilter ->
            dictItemFilter.isSelected = (mCurIndex != position && index == position)
        }
        conditionAdapter.notifyDataSetChanged()
        if (mCurIndex == position) {
            mCurIndex = -1
            mFilter = 0
        }else {
            mCurIndex = position
            mFilter = sortList[position].value
        }
        mViewModel.pageIndex = 1
        mViewModel.loadTeamDetail(3, mSort, mFilter, mId, true)
    }

    /**
     * This guards against repeated next-page requests while one is pending. It is cleared on
     * trigger and set again whenever a teamDetail result arrives.
     */
    private var mCanLoadMore = true
    private fun initRv() {
        mBinding.recyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DefaultItemDecoration(context))
            mAdapter.register(GoodsItem::class.java, ItemTeamGoodsViewBinder())
            mAdapter.register(Space::class.java, ItemTeamSpaceViewBinder())
            mAdapter.items = mItems
            // This captures the LinearLayoutManager just assigned, so the scroll listener can
            // query visible positions without casting on every scroll.
            val layoutManager = layoutManager as LinearLayoutManager
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    val mItemCount = mAdapter.itemCount
                    // load the next page once the last item is fully visible
                    if (mCanLoadMore && mItemCount >= 5 && lastVisiblePosition == mItemCount - 1) {
                            mCanLoadMore = false
                            mViewModel.loadTeamDetail(4, mSort, mFilter, mId, true)
                    }
                }
            })
        }
    }

    override fun lazyLoadData() {

    }

    override fun createObserver() {
        // A status of 0 means the follow or unfollow request succeeded. The state is then flipped
        // from its current local value rather than read from the response.
        mViewModel.spaceLiveData.observe(this){
            if (it.status == 0) {
                if (subscribeStatus == 0) {
                    subscribeStatus = 1
                    mBinding.focusIv.setImageResource(R.drawable.ic_team_has_focus)
                }else {
                    subscribeStatus = 0
                    mBinding.focusIv.setImageResource(R.drawable.ic_team_unfocus)
                }
            }
        }

        mViewModel.teamDetailLiveData.observe(this) {
            // Paging is re-enabled on every result, whatever its status, so a failed page load
            // does not block further scrolling.
            mCanLoadMore = true
            if (it.status == 0) {
                gone(mBinding.emptyLayout)

                // This is an unchecked cast: the content is assumed to be a Base wrapping
                // TeamDetail.
                val body = it.content as Base<TeamDetail>

                mCanLoadMore = true
                // The server's minId becomes the next pageIndex, so paging follows this cursor
                // instead of counting up.
                mViewModel.pageIndex = body.data.minId

                val data = body.data
                if (it.loadType == 3) {
                    if (isFirst) {
                        isFirst = false
                        initTop(data)
                        sortList.clear()
                        sortList.addAll(data.dictItemFilter)
                        // The same list goes to sortList and to the adapter. The selection flags
                        // set in updateCategoryStatus are therefore the ones the adapter draws.
                        conditionAdapter.setNewData(data.dictItemFilter)
                        conditionAdapter.notifyDataSetChanged()
                        mBinding.contactIv.setOnClickListener {
                            // The contact button captures the seller data from the first response
                            // only. An empty contact list shows a toast instead of the popup.
                            if (data.seller.contact.isNullOrEmpty()) {
                                FToast.error("暂无提供联系方式哦~")
                                return@setOnClickListener
                            }
                            XPopup.Builder(mActivity).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                                .asCustom(ContactListPopup(mActivity, data.seller.contact)).show()
                        }
                    }

                    // An empty result still replaces the list, using a single Space item so the
                    // empty state is drawn by the list itself.
                    if (data.list.isNullOrEmpty()) {
                        mItems.clear()
                        mItems.add(Space())
                        mAdapter.notifyDataSetChanged()
                    } else {
                        mItems.clear()
                        mItems.addAll(data.list)
                        mAdapter.notifyDataSetChanged()
                    }
                }else {
                    // Load types other than 3 append the new page to the items already shown.
                    val list = data.list
                    mItems.addAll(list)
                    mAdapter.notifyDataSetChanged()
                }

            }
        }
    }

    /**
     * Fills the seller header once and sets the follow icon from the server's subscribeStatus. It
     * also builds one tag TextView per business-scope entry and one image per certification tag.
     */
    private fun initTop(body: TeamDetail) {
        subscribeStatus = body.subscribeStatus
        if (subscribeStatus == 0) {
            mBinding.focusIv.setImageResource(R.drawable.ic_team_unfocus)
        }else {
            mBinding.focusIv.setImageResource(R.drawable.ic_team_has_focus)
        }
        ImageLoader.loadImage(body.seller.headImg, mBinding.imageMain)
        mBinding.nameTv.text = body.seller.stageName
        mBinding.levelTv.text = String.format(Locale.CHINA, "V%s", body.seller.level)
        mBinding.descTv.text = body.seller.intro
        mBinding.daysTv.text = String.format(Locale.CHINA, "已入驻%s天", body.seller.accessDay)
        mBinding.goodsCountTv.text = NumberUtils.formatCount(body.seller.itemsum)
        mBinding.todayGmvTv.text = NumberUtils.formatCount(body.seller.todaysaleSum)
        mBinding.couponGetTv.text = NumberUtils.formatCount(body.seller.todaycouponSum)
        mBinding.todaySalesTv.text = NumberUtils.formatCount(body.seller.todaysale)
        mBinding.localTv.text = body.seller.city.province
        val businessScope = body.seller.businessScope
        mBinding.businessLl.apply {
            // The scope row is cleared before being refilled, so it does not gain duplicate tags.
            removeAllViews()
            for (i in businessScope.indices) {
                TextView(this@TeamDetailFragment.context).apply {
                    textSize = 10F
                    setTextColor(-0x666667)
                    setRightPadding(DisplayUtil.dpToPx(context, 2.0F))
                    setLeftPadding(DisplayUtil.dpToPx(context, 2.0F))
                }.apply {
                    text = businessScope[i]
                }.also {
                    addView(it)
                }
            }
        }

        for (i in body.seller.certTag.indices) {
            ImageView(context).apply {
                // Certificate icons get a fixed 18dp height with wrap-content width.
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    18.dpToPx()
                )

                loadImage(body.seller.certTag[i])

                setRightPadding(DisplayUtil.dpToPx(context, 6.0F))
                setLeftPadding(DisplayUtil.dpToPx(context, 6.0F))
                mBinding.labelLl.addView(this)
            }
        }
    }

    companion object {
        private val TAG = TeamDetailFragment::class.java.simpleName
    }
}
