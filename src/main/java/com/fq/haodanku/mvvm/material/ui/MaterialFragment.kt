/*
 * Hosts four material tabs in a ViewPager linked to a tab strip, plus a search button and an
 * event-bus hook that switches tabs. initView adds the child fragments in tab-title order, binds
 * the strip to the pager and then listens for "MATERIAL_INDEX" posts. The search click forwards
 * the keyword that was read from the arguments.
 */
package com.fq.haodanku.mvvm.material.ui

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentPagerAdapter
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.databinding.FragmentMaterialBinding
import com.fq.haodanku.listener.OnTabSelectListener
import com.fq.haodanku.listener.SimplePagerChangeListener
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.common.adapter.MainPagerAdapter
import com.fq.haodanku.mvvm.material.vm.MaterialViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 素材
 */
class MaterialFragment : BaseVmVbFragment<MaterialViewModel, FragmentMaterialBinding>() {
    /**
     * Read in initView; it is "" when there is no KEYWORD argument.
     */
    private lateinit var mKeyword: String

    companion object {
        private val TAG = MaterialFragment::class.java.simpleName
    }

    override fun createObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mKeyword = arguments?.getString("KEYWORD") ?: ""
        // With this behavior only the visible child fragment reaches the resumed state.
        val adapter = MainPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        adapter.addFragment(MomentFragment())
        adapter.addFragment(CommunityFragment())
        adapter.addFragment(GreetingsFragment())
        adapter.addFragment(FlashFragment())
        with(mBinding.viewPager) {
            this.adapter = adapter
            // With four pages, a limit of 4 keeps every tab's fragment alive.
            offscreenPageLimit = 4
            addOnPageChangeListener(object : SimplePagerChangeListener() {
                override fun onPageSelected(position: Int) {
                    // Any valid position is at least 0, so the indicator always stays at the first
                    // color.
                    mBinding.tabLayout.indicatorColor =
                        if (position >= 0) 0xFF579DFD.toInt() else 0xFFFFFFFF.toInt()
                }
            })
        }
        with(mBinding.tabLayout) {
            indicatorColor = 0xFF579DFD.toInt()
            // The titles must stay in the same order as the fragments added above.
            setViewPager(
                mBinding.viewPager,
                arrayOf("朋友圈", "社群", "问候语", "快讯")
            )
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    mBinding.tabLayout.indicatorColor =
                        if (position >= 0) 0xFF579DFD.toInt() else 0xFFFFFFFF.toInt()
                }
            })
        }
        mBinding.searchIv.setOnClickListener {
            ClickHandler.instance.dispatchClick(mActivity, "D1000", mKeyword, "search_type_material")
        }
        // switches the page when an index is posted under "MATERIAL_INDEX"
        LiveEventBus.get<String>("MATERIAL_INDEX").observe(this) {
            try {
                // A value that is not a number is caught here and only logged, and the page does
                // not change.
                val index = Integer.parseInt(it.toString())
                mBinding.viewPager.currentItem = index
                Log.d(TAG, "initView: $index")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun lazyLoadData() {
    }

}
