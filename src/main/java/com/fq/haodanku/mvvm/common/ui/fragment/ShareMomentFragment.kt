/*
 * Shows the teams for one shared item as a horizontal category strip above a pager with one child
 * page per team, and keeps the two in step. The share item comes from the fragment arguments, and
 * its item id is used to ask the view model for the team list. The observer then fills the strip
 * and builds the pager from that list. Strip clicks and page swipes both go through
 * updateCategoryStatus, which flags the matching team as selected and redraws the strip.
 */
package com.fq.haodanku.mvvm.common.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.fq.haodanku.utils.RecyclerViewUtils
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.ShareItem
import com.fq.haodanku.bean.Team
import com.fq.haodanku.bean.TeamData
import com.fq.haodanku.databinding.FragmentShareMomentBinding
import com.fq.haodanku.item.HorizontalRankItemDecoration
import com.fq.haodanku.listener.SimplePagerChangeListener
import com.fq.haodanku.mvvm.common.adapter.MainPagerAdapter
import com.fq.haodanku.mvvm.common.vm.ShareViewModel
import com.fq.haodanku.mvvm.rank.adapter.ItemPopupTeamHorizontalViewBinder
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class ShareMomentFragment : BaseVmVbFragment<ShareViewModel, FragmentShareMomentBinding>() {
    companion object {
        private val TAG: String = ShareMomentFragment::class.java.simpleName
    }

    private var mShareItem: ShareItem? = null
    /**
     * Holds the same Team objects as mItems, so setting isSelected here changes what the strip
     * adapter draws.
     */
    private var mData: MutableList<Team> = mutableListOf()
    private val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    private val mItems = Items()

    @SuppressLint("ClickableViewAccessibility")
    private fun initCopyText(data: ShareItem) {

        val adapter =
            MainPagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        adapter.addFragment(SpaceFragment())
        adapter.addFragment(SpaceFragment())
    }

    private fun initSetup() {
        mBinding.categoryRecycler.apply {
            this.adapter = mAdapter
            this.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            this.addItemDecoration(HorizontalRankItemDecoration(activity, 3))
        }
        mAdapter.run {
            setItems(mItems)
            // A click selects that team, scrolls the strip to it and moves the pager. If the page
            // really changes, onPageSelected then repeats the first two steps.
            register(
                Team::class.java,
                ItemPopupTeamHorizontalViewBinder { position ->
                    updateCategoryStatus(position)
                    RecyclerViewUtils.scrollToPosition(mBinding.categoryRecycler, position)
                    mBinding.viewPager.currentItem = position
                },
            )
        }
    }

    private fun initViewPager(teamData: List<Team>) {
        val adapter =
            MainPagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        for (i in teamData.indices) {
            val bundle = Bundle().apply {
                // Each child page gets the shared item id and its own team's seller_id as
                // arguments.
                putString("ID", mShareItem?.itemid)
                putString("TEAM_ID", teamData[i].seller_id)
            }
            adapter.addFragment(ShareMomentChildFragment::class.java.newInstance().apply {
                arguments = bundle
            })
        }
        mBinding.viewPager.adapter = adapter
        // A limit equal to the team count keeps every team page alive instead of rebuilding pages
        // on swipe.
        mBinding.viewPager.offscreenPageLimit = teamData.size
        mBinding.viewPager.addOnPageChangeListener(object : SimplePagerChangeListener() {
            override fun onPageSelected(position: Int) {
                updateCategoryStatus(position)
                RecyclerViewUtils.scrollToPosition(mBinding.categoryRecycler, position)
            }
        })
    }


    /**
     * Returns early while no teams are loaded, so nothing is redrawn before the first successful
     * load.
     */
    private fun updateCategoryStatus(position: Int) {
        if (mData.isEmpty()) {
            return
        }
        var i = 0
        for (index in mData) {
            // The counter runs alongside the loop, so only the team at position is flagged. With
            // four teams and position 2, only the third is true, and an out-of-range position
            // clears them all.
            index.isSelected = i++ == position
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun createObserver() {
        mViewModel.teamData.observe(this, Observer {
            when (it.status) {
                // Only status 0 is handled; any other status leaves the current view unchanged.
                0 -> {
                    val data = (((it.content) as Base<*>).data as TeamData).list
                    if (data.isNullOrEmpty())
                        mBinding.statusView.showEmpty()
                    else {
                        mBinding.statusView.showContent()
                        mData.clear()
                        mData.addAll(data)
                        mItems.clear()
                        mItems.addAll(data)
                        // The list is non-empty here, so the first team starts selected to match
                        // the pager's first page.
                        mData[0].isSelected = true
                        mAdapter.notifyDataSetChanged()
                        initViewPager(data)
                    }
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mShareItem = arguments?.getParcelable("DATA_SHARE")
        // Without a share item the page has nothing to load, so the host activity is closed after
        // an error toast.
        if (mShareItem == null) {
            FToast.error("数据错误")
            mActivity.finish()
            return
        }
        initSetup()
        initCopyText(mShareItem!!)
    }

    override fun lazyLoadData() {
        // Nothing is requested when the share item or its id is null.
        mShareItem?.itemid?.let {
            mViewModel.loadTeamList(it)
        }
    }
}
