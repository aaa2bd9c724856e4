/*
 * Fragment page that shows the items of one HomeGridBean, taken from its arguments, as a vertical
 * list, reusing the grid pager's binding layout with HomeTodayitemAdapter.
 */
package com.selnelin.fdsh.plate.home2.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.bean.HomeGridBean
import com.fq.haodanku.databinding.FragmentHomeGridPagerBinding
import com.fq.haodanku.mvvm.home.vm.HomeViewModel
import com.selnelin.fdsh.plate.home2.adapter.HomeTodayitemAdapter

class HomeTodayPagerFragment : BaseVmVbFragment<HomeViewModel, FragmentHomeGridPagerBinding>() {
    private val mAdapter by lazy { HomeTodayitemAdapter() }
    private var index: Int = -1
    private lateinit var homeGridBean: HomeGridBean
    override fun initView(savedInstanceState: Bundle?) {
        // Without arguments or a "DATA" parcelable the method returns early, so the adapter never
        // gets data; "INDEX" falls back to -1.
        arguments?.let {
            index = it.getInt("INDEX", -1)
            homeGridBean = it.getParcelable("DATA") ?: return
        } ?: return
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            // Tells RecyclerView that adapter changes won't alter its own size, so it can skip
            // relayout of the list view.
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
