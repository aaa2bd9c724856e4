package com.fq.haodanku.mvvm.mine.ui.activity

import android.os.Bundle
import androidx.fragment.app.FragmentPagerAdapter
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.databinding.ActivityClearAccountBinding
import com.fq.haodanku.event.ClearAccountSelectedEvent
import com.fq.haodanku.mvvm.common.adapter.MainPagerAdapter
import com.fq.haodanku.mvvm.mine.ui.fragment.ClearAccountFragment1
import com.fq.haodanku.mvvm.mine.ui.fragment.ClearAccountFragment2
import com.fq.haodanku.mvvm.mine.ui.fragment.ClearAccountFragment3
import com.fq.haodanku.mvvm.mine.vm.MineViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 注销账号 in three steps on a pager the user cannot swipe: what is lost (1), SMS check (2),
 * reason and confirmation (3). The fragments move the pager on by posting
 * ClearAccountSelectedEvent(position); step 2 hands its token to step 3 by ClearAccountEvent.
 */
class ClearAccountActivity : BaseVmVbActivity<MineViewModel, ActivityClearAccountBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.backIv.setOnClickListener { finish() }
        mBinding.closeIv.setOnClickListener { finish() }

        val pagerAdapter = MainPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        pagerAdapter.addFragment(ClearAccountFragment1())
        pagerAdapter.addFragment(ClearAccountFragment2())
        pagerAdapter.addFragment(ClearAccountFragment3())
        mBinding.viewPager.adapter = pagerAdapter
        // All three stay created, so step 3 already listens when step 2 posts the token; each
        // loads its data (lazyLoadData) only when it becomes the current page.
        mBinding.viewPager.offscreenPageLimit = 2
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        LiveEventBus.get(ClearAccountSelectedEvent::class.java).observe(this) {
            mBinding.viewPager.currentItem = it.position
        }
    }
}
