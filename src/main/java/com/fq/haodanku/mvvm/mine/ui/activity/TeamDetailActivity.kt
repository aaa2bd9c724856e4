package com.fq.haodanku.mvvm.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentPagerAdapter
import com.fq.haodanku.R
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.databinding.ActivityDetailTeamBinding
import com.fq.haodanku.mvvm.common.adapter.MainPagerAdapter
import com.fq.haodanku.mvvm.mine.ui.fragment.TeamDetailFragment
import com.fq.haodanku.mvvm.mine.ui.fragment.TeamMaterialFragment
import com.fq.haodanku.mvvm.mine.vm.TeamViewModel

/**
 * 战队详情: hosts TeamDetailFragment (header, goods, contacts, follow) for the team in extra ID, and
 * TeamMaterialFragment (community and moments) as the material tab.
 */
class TeamDetailActivity : BaseVmVbActivity<TeamViewModel, ActivityDetailTeamBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.backIv.setOnClickListener { finish() }

        val fragment = TeamDetailFragment()
        // TeamDetailFragment reads its team from the "ID" argument.
        fragment.arguments = Bundle().apply { putString("ID", intent.getStringExtra("ID")) }
        val pagerAdapter = MainPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        pagerAdapter.addFragment(fragment)
        pagerAdapter.addFragment(TeamMaterialFragment())
        mBinding.viewPager.adapter = pagerAdapter
        mBinding.tabTeamTv.setOnClickListener { mBinding.viewPager.currentItem = 0 }
        findViewById<View>(R.id.tab_material_tv).setOnClickListener { mBinding.viewPager.currentItem = 1 }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
    }
}
