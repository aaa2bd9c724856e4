/*
 * Hosts the community screen: a horizontal category strip above a ViewPager with one
 * CommunityChildFragment per category. lazyLoadData requests the categories. On success they are
 * stored in the view model, the first is marked selected, and the pager is built. Tapping a
 * category and swiping a page both go through updateCategoryStatus, which sets the selected flags
 * and posts the position to pageLiveData. Its observer then redraws the strip, scrolls it and
 * moves the pager.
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
import com.fq.haodanku.databinding.FragmentCommunityBinding
import com.fq.haodanku.utils.RecyclerViewUtils
import com.fq.haodanku.listener.SimplePagerChangeListener
import com.fq.haodanku.mvvm.common.adapter.CategoryAdapter
import com.fq.haodanku.mvvm.common.adapter.MainPagerAdapter
import com.fq.haodanku.mvvm.material.vm.MaterialViewModel

class CommunityFragment : BaseVmVbFragment<MaterialViewModel, FragmentCommunityBinding>() {

    private val mSortAdapter by lazy { CategoryAdapter(3) }

    override fun createObserver() {
        mViewModel.pageLiveData.observe(this) {
            mSortAdapter.notifyDataSetChanged()
            RecyclerViewUtils.scrollToPosition(mBinding.sortRv, it)
            mBinding.childViewPager.currentItem = it
        }
        mViewModel.categoryLiveData.observe(this) {
            if (it.status == 0) {
                // Status 0 is success; an empty category list shows the content but builds neither
                // the strip nor the pager.
                mBinding.statusView.showContent()
                val categoryData = (it.content as Base).data as CategoryData
                if (categoryData.list.isNotEmpty()) {
                    mViewModel.categories.addAll(categoryData.list)
                    categoryData.list[0].selected = true
                    mSortAdapter.setNewData(categoryData.list)
                    initViewPager(categoryData.list)
                }
            } else {
                // On any other status the no-network view is shown, and its refresh text repeats
                // the same category request.
                mBinding.statusView.apply {
                    showNoNetwork()
                    findViewById<TextView>(R.id.refresh_tv).setOnClickListener {
                        mViewModel.getRankCategory("materialCommunity", true)
                    }
                }
            }
        }
    }

    private fun initViewPager(data: List<Category>) {
        val pagerAdapter =
            MainPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        for (i in data.indices) {
            val bundle = Bundle()
            bundle.putString("CATEGORY", data[i].value)
            //创建fragment
            val fragment = CommunityChildFragment::class.java.newInstance()
            fragment.arguments = bundle
            pagerAdapter.addFragment(fragment)
        }
        mBinding.childViewPager.apply {
            adapter = pagerAdapter
            // A limit equal to the page count keeps every child page alive once created rather
            // than destroying distant ones.
            offscreenPageLimit = data.size
        }
        mBinding.childViewPager.addOnPageChangeListener(object : SimplePagerChangeListener() {
            override fun onPageSelected(position: Int) {
                updateCategoryStatus(position)
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.sortRv.let { rv ->
            rv.adapter = mSortAdapter
            rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.HORIZONTAL, false)
        }
        mSortAdapter.setOnItemClickListener { adapter, view, position ->
            updateCategoryStatus(position)
        }
    }

    override fun lazyLoadData() {
        mViewModel.getRankCategory("materialCommunity", true)
    }

    fun updateCategoryStatus(position: Int) {
        mViewModel.categories.let {
            // Nothing is posted until categories have loaded. For example, position 2 among four
            // categories leaves only index 2 selected.
            if (it.isNullOrEmpty()) {
                return
            }
            it.forEachIndexed { index, category ->
                category.selected = index == position
            }
        }
        mViewModel.pageLiveData.value = position
    }
}
