/*
 * Builds a tab pager of brand pages. initView sets up two fixed pages, 精选 (BrandHomeFragment) and
 * 品牌榜 (BrandRankFragment). initData then asks the view model for the category list. When
 * CategoryCount changes, the observer appends one BrandSortFragment per entry of categoryList,
 * rebuilds the titles and notifies the adapter so the tabs show the new pages.
 */
package com.fq.haodanku.mvvm.home.ui

import android.os.Bundle
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.databinding.ActivityBrandBinding
import com.fq.haodanku.mvvm.common.adapter.MainPagerAdapter
import com.fq.haodanku.mvvm.home.vm.BrandViewModel

/**
 * 品牌汇: the picks and subjects page, the brand rank, then one page of brands per category.
 */
class BrandActivity : BaseVmVbActivity<BrandViewModel, ActivityBrandBinding>() {

    private val pagerAdapter: MainPagerAdapter by lazy {
        MainPagerAdapter(supportFragmentManager, 1)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.returnIv.setOnClickListener { finish() }
        pagerAdapter.addFragment(BrandHomeFragment())
        pagerAdapter.addFragment(BrandRankFragment())
        pagerAdapter.setTitles(listOf("精选", "品牌榜"))
        mBinding.rankViewPager.adapter = pagerAdapter
        mBinding.brandTabLayout.setupWithViewPager(mBinding.rankViewPager)
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // The category pages are added once, behind the two fixed pages.
        mViewModel.CategoryCount.observe(this) {
            // Any count above the two fixed pages means the categories were already added, so a
            // later emission adds nothing twice.
            if (pagerAdapter.count > 2) return@observe
            mViewModel.categoryList.forEach { category ->
                val fragment = BrandSortFragment()
                // Each category page gets its category as a Parcelable under "TYPE".
                fragment.arguments = Bundle().apply { putParcelable("TYPE", category) }
                pagerAdapter.addFragment(fragment)
            }
            // The titles are rebuilt in full with the two fixed titles first, so each title index
            // matches its fragment; a category with a null name gets an empty tab title.
            pagerAdapter.setTitles(listOf("精选", "品牌榜") + mViewModel.categoryList.map { it.name ?: "" })
            pagerAdapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.loadCategoryList()
    }
}
