/*
 * Builds one QuickBuyChildFragment tab per time session once loadSession's reply arrives. Each
 * fragment gets its index as "POSITION" and its session as "DATA". The pager and tabs are created
 * only in the observer; initView just wires the back buttons.
 */
package com.fq.haodanku.mvvm.home.ui

import android.os.Bundle
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.databinding.ActivityQuickBuyBinding
import com.fq.haodanku.mvvm.home.adapter.QuickBuyPagerAdapter
import com.fq.haodanku.mvvm.home.vm.BrandViewModel
import java.util.Locale

/**
 * 整点抢: one page of goods (QuickBuyChildFragment) per time slot of the session list.
 */
class QuickBuyActivity : BaseVmVbActivity<BrandViewModel, ActivityQuickBuyBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.rightBack.setOnClickListener { finish() }
        mBinding.rightPinBack.setOnClickListener { finish() }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.sessionLiveData.observe(this) {
            val sessions = it.content?.data?.list
            if (it.status != 0 || sessions.isNullOrEmpty()) return@observe
            // Every successful reply builds a new adapter and so replaces all pages.
            val adapter = QuickBuyPagerAdapter(supportFragmentManager)
            sessions.forEachIndexed { index, item ->
                val fragment = QuickBuyChildFragment()
                fragment.arguments = Bundle().apply {
                    putInt("POSITION", index)
                    putParcelable("DATA", item)
                }
                adapter.addFragment(fragment)
            }
            mBinding.viewPager.adapter = adapter
            // setupWithViewPager creates the tabs from the adapter, so the tab texts are set after
            // it, one zero-padded hour per session.
            mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
            // 场次标题, e.g. session 8 shows "08:00"
            sessions.forEachIndexed { index, item ->
                mBinding.tabLayout.getTabAt(index)?.text = String.format(Locale.CHINA, "%02d:00", item.session)
            }
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.loadSession()
    }
}
