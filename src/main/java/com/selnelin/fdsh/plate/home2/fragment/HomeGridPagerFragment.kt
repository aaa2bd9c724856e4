/*
 * Fragment page that shows the image items of one HomeGridBean, passed in its arguments, in a
 * horizontally scrolling two-row grid, using the same adapter type as the home grid row.
 */
package com.selnelin.fdsh.plate.home2.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.bean.HomeGridBean
import com.fq.haodanku.databinding.FragmentHomeGridPagerBinding
import com.fq.haodanku.mvvm.home.vm.HomeViewModel
import com.selnelin.fdsh.plate.home2.adapter.HomeGridImageAdapter

class HomeGridPagerFragment : BaseVmVbFragment<HomeViewModel, FragmentHomeGridPagerBinding>() {
    private val mAdapter by lazy { HomeGridImageAdapter() }
    private var index: Int = -1
    private lateinit var homeGridBean: HomeGridBean
    override fun initView(savedInstanceState: Bundle?) {
        // Reads the page index and the parcelable data; if the arguments or the "DATA" entry are
        // missing, initView returns before the list is set up and leaves the page empty.
        arguments?.let {
            index = it.getInt("INDEX", -1)
            homeGridBean = it.getParcelable("DATA") ?: return
        } ?: return
        mBinding.recyclerView.run {
            layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
            adapter = mAdapter
            setHasFixedSize(true)
        }
        mAdapter.run {
            setNewData(homeGridBean.data)
            setOnItemClickListener { _, _, position ->
                val data = mAdapter.getItemData(position)
            }
        }
    }

    override fun lazyLoadData() {

    }

    override fun createObserver() {

    }
}
