/*
 * Builds the ranking screen: a ViewPager of six child ranking fragments, each given a ranking TYPE
 * from 1 to 6 in its arguments, linked to a tab strip whose six titles follow the same order. Page
 * changes and tab taps set the indicator color. Selecting either of the first two pages broadcasts
 * its position on LiveEventBus under CUSTOM_INDEX. Other screens can switch pages by posting a
 * numeric string on RANK_INDEX.
 */
package com.fq.haodanku.mvvm.rank.ui

import android.os.Bundle
import androidx.fragment.app.FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.base.ext.setTopMargin
import com.fq.haodanku.databinding.FragmentRankBinding
import com.fq.haodanku.ext.dpToPx
import com.fq.haodanku.ext.getNavigationBarHeight
import com.fq.haodanku.listener.OnTabSelectListener
import com.fq.haodanku.listener.SimplePagerChangeListener
import com.fq.haodanku.mvvm.common.adapter.MainPagerAdapter
import com.fq.haodanku.mvvm.rank.vm.RankViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

class RankFragment : BaseVmVbFragment<RankViewModel, FragmentRankBinding>() {

    override fun createObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tabLayout.setTopMargin(getNavigationBarHeight() + 8.dpToPx())

        // With this behavior only the visible page is resumed, while the other pages stay at
        // STARTED.
        val mAdapter = MainPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        with(mAdapter) {
            // Types 1 and 2 use RankChildFragment, type 4 uses RankChild2Fragment, and types 3, 5
            // and 6 use RankChild3Fragment; the order here must match the title array passed to
            // setViewPager.
            addFragment(RankChildFragment::class.java.newInstance().apply {
                arguments = Bundle().apply { putInt("TYPE", 1) }
            })
            addFragment(RankChildFragment::class.java.newInstance().apply {
                arguments = Bundle().apply { putInt("TYPE", 2) }
            })
            addFragment(RankChild3Fragment::class.java.newInstance().apply {
                arguments = Bundle().apply { putInt("TYPE", 3) }
            })
            addFragment(RankChild2Fragment::class.java.newInstance().apply {
                arguments = Bundle().apply { putInt("TYPE", 4) }
            })
            addFragment(RankChild3Fragment::class.java.newInstance().apply {
                arguments = Bundle().apply { putInt("TYPE", 5) }
            })
            addFragment(RankChild3Fragment::class.java.newInstance().apply {
                arguments = Bundle().apply { putInt("TYPE", 6) }
            })
        }
        with(mBinding.viewPager) {
            adapter = mAdapter
            // A limit of 6 with six pages keeps every page alive once it is created, so switching
            // tabs does not rebuild them.
            offscreenPageLimit = 6
            addOnPageChangeListener(object : SimplePagerChangeListener() {
                override fun onPageSelected(position: Int) {
                    mBinding.tabLayout.setIndicatorColor(if (position >= 0) 0xffffe663.toInt() else 0xffffffff.toInt())
                    if (position == 0 || position == 1) {
                        // Only positions 0 and 1, the two RankChildFragment pages, are posted.
                        LiveEventBus.get<Int>("CUSTOM_INDEX").post(position)
                    }
                }
            })
        }
        with(mBinding.tabLayout) {
            setIndicatorColor(0xffffe663.toInt())
            setViewPager(mBinding.viewPager, arrayOf("实时爆单榜", "今日爆单榜", "实时佣金榜",
                    "热搜榜", "昨日爆单榜", "出单指数榜"))
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    mBinding.tabLayout.setIndicatorColor(if (position >= 0) 0xffffe663.toInt() else 0xffffffff.toInt())
                }
            })
        }
        // The value is converted with toInt. If the text is not a number, the exception is only
        // printed and the current page stays as it is. Observing with this ties the subscription
        // to the fragment's lifecycle.
        LiveEventBus.get<String>("RANK_INDEX").observe(this) {
            try {
                mBinding.viewPager.currentItem = it.toString().toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun lazyLoadData() {
    }

    companion object {
        private val TAG = RankFragment::class.java.simpleName
    }
}
