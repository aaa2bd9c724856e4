/*
 * Shows a horizontal strip of rank categories above a pager that holds one list page per category,
 * and keeps the highlighted category and the visible page in step. Categories come from the parent
 * fragment's RankViewModel when it already holds them. Otherwise they are fetched once and then
 * copied into that shared model. A tap on the strip and a swipe of the pager both go through
 * updateCategoryStatus, which posts the index to pageLiveData; its observer then redraws the
 * strip, scrolls it and moves the pager. initView must run before lazyLoadData, since parentModel
 * is set there.
 */
package com.fq.haodanku.mvvm.rank.ui

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.fq.haodanku.R
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.Category
import com.fq.haodanku.bean.CategoryData
import com.fq.haodanku.databinding.FragmentRankChild3Binding
import com.fq.haodanku.listener.SimplePagerChangeListener
import com.fq.haodanku.mvvm.common.adapter.CategoryAdapter
import com.fq.haodanku.mvvm.common.adapter.MainPagerAdapter
import com.fq.haodanku.mvvm.rank.vm.RankViewModel
import com.fq.haodanku.utils.RecyclerViewUtils

class RankChild3Fragment : BaseVmVbFragment<RankViewModel, FragmentRankChild3Binding>() {

    /**
     * Scoped to the parent fragment, so its category list outlives this fragment and is reused on
     * the next load.
     */
    private lateinit var parentModel: RankViewModel
    private val conditionAdapter by lazy { CategoryAdapter(1) }
    private val categoryList = ArrayList<Category>()
    /**
     * Taken from the TYPE argument (default 1) and passed on unchanged to every list page.
     */
    private var type = 1

    override fun initView(savedInstanceState: Bundle?) {
        type = arguments?.getInt("TYPE", 1) ?: 1
        parentModel = ViewModelProvider(requireParentFragment()).get(RankViewModel::class.java)
        initAdapter()
    }

    override fun lazyLoadData() {
        val list = parentModel.categories
        if (list.isEmpty()) {
            mViewModel.getRankCategory("items", true)
        } else {
            // The shared list holds the same Category objects as categoryList, so the selection
            // last set on them is reset here to the first item only.
            list.forEachIndexed { index, _ -> list[index].setSelected(index == 0) }
            categoryList.clear()
            categoryList.addAll(list)
            conditionAdapter.setNewData(categoryList)
            initViewPager(categoryList)
        }
    }

    override fun createObserver() {
        mViewModel.rankCategory.observe(this, { response ->
            if (response.status == 0) {
                mBinding.statusView.showContent()
                // Status 0 counts as success, and the content is expected to be a Base whose data
                // is CategoryData.
                val data = (response.content as Base<*>).data as CategoryData
                // An empty list leaves the strip and pager unbuilt and the shared cache empty.
                if (data.list.isNotEmpty()) {
                    categoryList.clear()
                    categoryList.addAll(data.list)
                    categoryList[0].setSelected(true)
                    conditionAdapter.setNewData(categoryList)
                    initViewPager(categoryList)

                    //保存一份数据到viewModel
                    parentModel.categories.clear()
                    parentModel.categories.addAll(categoryList)
                }
            } else {
                mBinding.statusView.showNoNetwork()
                // Retry calls lazyLoadData, which fetches again only while the shared list is
                // still empty.
                mBinding.statusView.findViewById<TextView>(R.id.refresh_tv).setOnClickListener {
                    lazyLoadData()
                }
            }
        })

        mViewModel.pageLiveData.observe(this, {
            conditionAdapter.notifyDataSetChanged()
            RecyclerViewUtils.scrollToPosition(mBinding.categoryRecycler, it)
            // After a swipe this repeats the page already shown; after a tap it moves the pager to
            // the tapped category.
            mBinding.childViewPager.currentItem = it
        })
    }

    fun updateCategoryStatus(position: Int) {
        // Ignores taps or page events that arrive before any categories are loaded.
        if (categoryList.isEmpty()) return
        categoryList.forEachIndexed { index, _ ->
            categoryList[index].setSelected(index == position)
        }
        mViewModel.pageLiveData.value = position
    }

    private fun initAdapter() {
        val recyclerView: RecyclerView = mBinding.categoryRecycler
        recyclerView.adapter = conditionAdapter
        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        conditionAdapter.setOnItemClickListener { _, _, position ->
            updateCategoryStatus(position)
        }
    }

    private fun initViewPager(categories: ArrayList<Category>) {
        val fragmentPagerAdapter = MainPagerAdapter(
            childFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        )
        categories.forEachIndexed { index, _ ->
            val bundle = Bundle()
            bundle.putString("CATEGORY", categories[index].value)
            bundle.putInt("TYPE", type)
            val fragment = RankChildListFragment::class.java.newInstance()
            fragment.arguments = bundle
            fragmentPagerAdapter.addFragment(fragment)
        }
        val viewPager: ViewPager = mBinding.childViewPager
        viewPager.adapter = fragmentPagerAdapter
        // Keeps every category page alive, e.g. 8 categories keep all 8 pages instead of only the
        // neighbours of the current one.
        viewPager.offscreenPageLimit = categories.size
        viewPager.addOnPageChangeListener(object : SimplePagerChangeListener() {
            override fun onPageSelected(position: Int) {
                updateCategoryStatus(position)
            }
        })
    }

}
