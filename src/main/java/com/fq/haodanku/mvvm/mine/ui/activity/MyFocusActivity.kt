package com.fq.haodanku.mvvm.mine.ui.activity

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.databinding.ActivityFocusBinding
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.common.adapter.TeamRankPagerAdapter
import com.fq.haodanku.mvvm.mine.ui.fragment.TeamBusinessChildFragment
import com.fq.haodanku.mvvm.mine.ui.fragment.TeamPromoteChildFragment
import com.fq.haodanku.mvvm.mine.vm.TeamViewModel

/**
 * 我的关注：hosts the followed teams (follow/unfollow per row, an empty list leads to the team rank)
 * and, one swipe over, the promoted teams; the title names the page shown. Search opens B11030.
 */
class MyFocusActivity : BaseVmVbActivity<TeamViewModel, ActivityFocusBinding>() {

    private val mTitles = arrayOf("我的关注", "推广团长")

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.backIv.setOnClickListener { finish() }
        mBinding.searchIv.setOnClickListener { ClickHandler.instance.dispatchClick(this, "B11030") }
        val adapter = TeamRankPagerAdapter(supportFragmentManager)
        adapter.addFragment(TeamBusinessChildFragment())
        adapter.addFragment(TeamPromoteChildFragment())
        mBinding.rankViewPager.adapter = adapter
        mBinding.titleTv.text = mTitles[0]
        mBinding.rankViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mBinding.titleTv.text = mTitles[position]
            }
        })
    }

    override fun registerObserver(savedInstanceState: Bundle?) {}
}
