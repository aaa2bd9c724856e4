/*
 * Shows one page of brand recommendations as a horizontal list, built once in initView from
 * fragment arguments. Those are an int under "INDEX" and a parcelable BrandRecommendData under
 * "DATA", whose recommendList is copied into mItems. It does not load or observe anything:
 * lazyLoadData, createObserver, showLoading and dismissLoading are all empty.
 */
package com.fq.haodanku.mvvm.home.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.bean.BrandRecommendData
import com.fq.haodanku.bean.BrandRecommendItem
import com.fq.haodanku.databinding.FragmentBrandGoodChildListBinding
import com.fq.haodanku.mvvm.home.adapter.ItemBrandGoodChidViewbinder
import com.fq.haodanku.mvvm.home.vm.BrandViewModel
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 *描述: 品牌推荐  -子fragment
 */
class BrandPagerFragment : BaseVmVbFragment<BrandViewModel, FragmentBrandGoodChildListBinding>() {
    //适配器
    private val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }

    //数据
    val mItems: Items by lazy { Items() }

    //基础数据
    private lateinit var brandRecommendData: BrandRecommendData

    //下标
    private var index = -1

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // With no arguments, or no "DATA", initView returns before any adapter is attached. index
        // stays -1 when "INDEX" is absent.
        val arg = arguments ?: return
        index = arg.getInt("INDEX", -1)
        val pararc = arg.getParcelable<BrandRecommendData>("DATA") ?: return
        brandRecommendData = pararc
        // Clearing first keeps a repeated initView from duplicating rows.
        mItems.clear()
        mItems.addAll(brandRecommendData.recommendList)
        // Only BrandRecommendItem has a binder, so recommendList entries must be of that class.
        mAdapter.register(BrandRecommendItem::class.java, ItemBrandGoodChidViewbinder())
        val manage = LinearLayoutManager(mBinding.brandGoodView.context)
        manage.orientation = RecyclerView.HORIZONTAL
        mBinding.brandGoodView.layoutManager = manage
        mBinding.brandGoodView.adapter = mAdapter
        // Tells RecyclerView that its own size does not change when the adapter content changes.
        mBinding.brandGoodView.setHasFixedSize(true)
        mAdapter.items = mItems
    }

    override fun lazyLoadData() {
    }

    /**
     * 创建Liveata观察者
     */
    override fun createObserver() {
    }
}
