/*
 * Shows two material lists, a community list and then a moments list, in a view pager driven by a
 * tab strip. initView builds the adapter and attaches it to the pager. It then binds the tab
 * layout to the pager with one title per page, so the titles and the adapter's page order must
 * stay in step. The page-change listener and the tab-select listener both set the indicator
 * colour.
 */
package com.fq.haodanku.mvvm.mine.ui.fragment

import android.os.Bundle

import androidx.fragment.app.FragmentPagerAdapter

import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.databinding.FragmentTeamMaterialBinding
import com.fq.haodanku.listener.SimplePagerChangeListener
import com.fq.haodanku.mvvm.common.adapter.MainPagerAdapter
import com.fq.haodanku.mvvm.material.ui.CommunityFragment
import com.fq.haodanku.mvvm.material.ui.MomentFragment
import com.fq.haodanku.mvvm.material.vm.MaterialViewModel

import com.fq.haodanku.listener.OnTabSelectListener

/**
 * Team material page: a pager with a community tab and a moments tab.
 */
class TeamMaterialFragment : BaseVmVbFragment<MaterialViewModel, FragmentTeamMaterialBinding>() {

    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // With this behaviour only the visible page is moved to RESUMED, and the other page stays
        // STARTED.
        val pagerAdapter = MainPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        pagerAdapter.addFragment(CommunityFragment())
        pagerAdapter.addFragment(MomentFragment())
        mBinding.viewPager.adapter = pagerAdapter
        // A limit of 2 covers both pages, so neither page is destroyed when the user switches
        // tabs.
        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.viewPager.addOnPageChangeListener(object : SimplePagerChangeListener() {
            override fun onPageSelected(position: Int) {
                mBinding.tabLayout.indicatorColor = if (position >= 0) 0xFF579DFD.toInt() else 0xFFFFFFFF.toInt()
            }
        })
        mBinding.tabLayout.indicatorColor = 0xFF579DFD.toInt()
        // Titles are matched to pages by index: the first title goes with CommunityFragment and
        // the second with MomentFragment.
        mBinding.tabLayout.setViewPager(mBinding.viewPager, arrayOf("社群",
                "朋友圈"))
        mBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {

                mBinding.tabLayout.indicatorColor = if (position >= 0) 0xFF579DFD.toInt() else 0xFFFFFFFF.toInt()
            }
        })
    }

    override fun lazyLoadData() {
    }

}
