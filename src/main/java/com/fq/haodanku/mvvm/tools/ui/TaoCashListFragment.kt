/*
 * Builds a tabbed host of three TaoCashListChildFragment pages in a view pager. Each page gets the
 * same TYPE and a STATUS of "1", "2" or "3", with tab titles in the same order, and the pager
 * opens on the middle tab. This fragment loads no data itself, since each child loads its own
 * list.
 */
package com.fq.haodanku.mvvm.tools.ui

import android.os.Bundle
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.databinding.FragmentTaoCashListBinding
import com.fq.haodanku.mvvm.common.adapter.MainPagerAdapter
import com.fq.haodanku.mvvm.tools.vm.TaoCashViewModel

class TaoCashListFragment : BaseVmVbFragment<TaoCashViewModel, FragmentTaoCashListBinding>() {

    companion object {

        private val TAG = TaoCashListFragment::class.java.simpleName

        private const val READY = "READY"

        private const val PROGRESS = "PROGRESS"

        private const val FINISH = "FINISH"

    }

    private lateinit var mType: String

    private fun initWidget() {

        //创建 Adapter
        val mAdapter = MainPagerAdapter(childFragmentManager, 1)
        // Index 0 to 2 maps to STATUS "1" to "3", so tab i shows status i + 1, matching the order
        // of the titles below.
        for (index in 0 until 3) {
            val bundle = Bundle()
            bundle.putString("TYPE", mType)
            bundle.putString("STATUS", "${index + 1}")
            val taoCashListChildFragment = TaoCashListChildFragment()
            taoCashListChildFragment.arguments = bundle
            mAdapter.addFragment(taoCashListChildFragment)
        }
        //设置 Adapter
        mBinding.viewPager.adapter = mAdapter
        //设置预加载
        mBinding.viewPager.offscreenPageLimit = 3

        mBinding.tabLayout.setViewPager(mBinding.viewPager, arrayOf("未开始", "进行中", "已结束"))
        // Index 1 is the second tab, which is STATUS "2".
        mBinding.viewPager.currentItem = 1
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The default literal equals the value of the child's NORMAL_TYPE constant, so the child
        // treats a missing TYPE the same way.
        mType = arguments?.getString("TYPE", "NORMAL_TYPE") ?: "NORMAL_TYPE"
        initWidget()
    }

    override fun createObserver() {
    }

    override fun lazyLoadData() {

    }

}
