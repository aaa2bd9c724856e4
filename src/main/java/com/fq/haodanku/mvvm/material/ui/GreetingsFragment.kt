/*
 * Shows greeting categories as a horizontal tab list above a view pager that holds one
 * GreetingsChildFragment per category. Categories are requested with getRankCategory and come back
 * through categoryLiveData. On success they are stored in mViewModel.categories, the first one is
 * selected and the pager is built. Tab taps and page swipes both go through updateCategoryStatus,
 * which posts the index to pageLiveData; its observer then redraws the tabs, scrolls them and
 * switches the page, so the tabs and pager stay in sync.
 */
package com.fq.haodanku.mvvm.material.ui

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.fq.haodanku.R
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.Category
import com.fq.haodanku.bean.CategoryData
import com.fq.haodanku.databinding.FragmentGreetingsBinding
import com.fq.haodanku.listener.SimplePagerChangeListener
import com.fq.haodanku.mvvm.common.adapter.CategoryAdapter
import com.fq.haodanku.mvvm.common.adapter.MainPagerAdapter
import com.fq.haodanku.mvvm.material.vm.MaterialViewModel
import com.fq.haodanku.utils.RecyclerViewUtils

class GreetingsFragment : BaseVmVbFragment<MaterialViewModel, FragmentGreetingsBinding>() {

    private val mSortAdapter: CategoryAdapter by lazy { CategoryAdapter(3) }

    override fun createObserver() {
        // Selection flags are already set when this runs, so notifyDataSetChanged is enough to
        // redraw the highlighted tab.
        mViewModel.pageLiveData.observe(this) {
            mSortAdapter.notifyDataSetChanged()
            RecyclerViewUtils.scrollToPosition(mBinding.sortRv, it)
            mBinding.childViewPager.setCurrentItem(it)
        }
        // status: 0 = success, 1 = failure
        mViewModel.categoryLiveData.observe(this) {
            when (it.status) {
                0 -> {
                    mBinding.statusView.showContent()
                    val base = it.content as Base<CategoryData>
                    // An empty list shows the content state but builds no pager.
                    if (base.data.list.isNotEmpty()) {
                        // The adapter and mViewModel.categories hold the same Category objects, so
                        // flags set in updateCategoryStatus show up in the tab list.
                        mViewModel.categories.addAll(base.data.list)
                        base.data.list[0].selected = true
                        mSortAdapter.setNewData(base.data.list)
                        initViewPager(base.data.list)
                    }
                }
                1 -> {
                    mBinding.statusView.showNoNetwork()
                    // The retry button repeats the same category request.
                    mBinding.statusView.findViewById<TextView>(R.id.refresh_tv)
                            .setOnClickListener { mViewModel.getRankCategory("materialGreeting", true) }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.sortRv.apply {
            adapter = mSortAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        mSortAdapter.setOnItemClickListener { _, _, position ->
            updateCategoryStatus(position)
        }
    }

    override fun lazyLoadData() {
        mViewModel.getRankCategory("materialGreeting",true)
    }

    fun updateCategoryStatus(position: Int) {
        // Taps before the categories arrive are ignored.
        if (mViewModel.categories.isEmpty()) {
            return
        }

        var count = 0
        mViewModel.categories.forEach {
            // Example: with position 2 and four categories, the flags become false, false, true,
            // false.
            it.selected = count++ == position
        }
        mViewModel.pageLiveData.value = position
    }

    private fun initViewPager(categories: List<Category>) {
        val adapter = MainPagerAdapter(childFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        for (i in 0 until categories.size) {
            val children = Bundle()
            children.putString("CATEGORY", categories[i].value)
            // newInstance uses the no-argument constructor, so each child starts with an empty
            // keyword and reads its category from the CATEGORY argument.
            val fragment = GreetingsChildFragment::class.java.newInstance().apply {
                arguments = children
            }
            adapter.addFragment(fragment)
        }
        mBinding.childViewPager.apply {
            this.adapter = adapter
            // A limit equal to the category count keeps every child page alive once it has been
            // created.
            offscreenPageLimit = categories.size
        }
        mBinding.childViewPager.addOnPageChangeListener(object : SimplePagerChangeListener() {
            override fun onPageSelected(position: Int) {
                updateCategoryStatus(position)
            }
        })
    }

}
