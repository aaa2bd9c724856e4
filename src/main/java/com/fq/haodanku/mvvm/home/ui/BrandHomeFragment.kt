/*
 * Shows a pull-to-refresh list made of a recommendation row, an empty separator row and subject
 * rows, all held in mItems, which the MultiTypeAdapter shares. A refresh calls loadRecommendList.
 * On success the recommendation observer rebuilds the list's first two rows and then calls
 * loadSubjects(3, 1). The subject observer appends that page and ends the refresh. Other load
 * types are appended with a range insert. Any non-zero status from either LiveData clears the list
 * and shows emptyLayout.
 */
package com.fq.haodanku.mvvm.home.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.BrandRecommendList
import com.fq.haodanku.bean.BrandSubejectDescptionEmptyData
import com.fq.haodanku.bean.BrandSubjet
import com.fq.haodanku.bean.BrandSubjetItem
import com.fq.haodanku.bean.Status
import com.fq.haodanku.databinding.FragmentBrandChildHomeBinding
import com.fq.haodanku.mvvm.home.adapter.ItemBrandRecommendViewBinder
import com.fq.haodanku.mvvm.home.adapter.ItemBrandSubjectDescpritionViewBinder
import com.fq.haodanku.mvvm.home.adapter.ItemBrandSubjectViewBinder
import com.fq.haodanku.mvvm.home.vm.BrandViewModel
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class BrandHomeFragment : BaseVmVbFragment<BrandViewModel, FragmentBrandChildHomeBinding>(),
    OnRefreshLoadMoreListener {

    //适配器
    val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }

    //数据
    val mItems: Items by lazy { Items() }

    //分页最小id
    var minID = 0

    companion object HomeCompanion {
        private val TAG = BrandHomeFragment::class.java.simpleName
    }

    /**
     * 创建Liveata观察者
     */
    override fun createObserver() {
        mViewModel.recommendLiveData.observe(this, Observer {
            val item: Status<*> = it
            // Status 0 is the success branch. The recommendation data is added as a single row, so
            // its class needs a binder registered in initView.
            if (item.status == 0) {
                //为了保证排序 以及刷新的时候没有数据的时候不显示
                mItems.clear()
                //添加轮播图数据
                mItems.add((item.content as Base<*>).data)
                //添加分割布局 无数据
                mItems.add(BrandSubejectDescptionEmptyData())
                // Subjects are requested only after the first two rows exist, so they always
                // follow them. Load type 3 marks this call as the refresh page in the subject
                // observer.
                mViewModel.loadSubjects(3, 1)
            } else {
                // Ends the spinner and drops stale rows before showing the empty layout.
                mBinding.childSrl.finishRefresh()
                mItems.clear()
                mAdapter.notifyDataSetChanged()
                mBinding.emptyLayout.visibility = View.VISIBLE
            }
        })
        mViewModel.subjectsLiveData.observe(this, Observer {
            val item: Status<*> = it
            if (item.status == 0) {
                // Type 3 matches the call made in the recommendation observer. Every other type is
                // treated as load-more.
                when (item.loadType) {
                    3 -> {
                        // Notifies even when the page is empty, because the recommendation
                        // observer already replaced the first two rows without notifying.
                        if (!((item.content as Base<*>).data as BrandSubjet).list.isNullOrEmpty()) {
                            minID = ((item.content as Base<*>).data as BrandSubjet).min_id
                            mItems.addAll(((item.content as Base<*>).data as BrandSubjet).list)
                            mAdapter.notifyDataSetChanged()
                            mBinding.emptyLayout.visibility = View.GONE
                        } else {
                            mAdapter.notifyDataSetChanged()
                            mBinding.emptyLayout.visibility = View.GONE
                        }
                        // The refresh ends here, after both requests have finished.
                        mBinding.childSrl.finishRefresh()
                    }
                    else -> {
                        //判断是否为空
                        val mutableList = ((item.content as Base<*>).data as BrandSubjet).list
                        if (!mutableList.isNullOrEmpty()) {
                            minID = ((item.content as Base<*>).data as BrandSubjet).min_id
                            //原有集合
                            val oldlastpos = mItems.size
                            mItems.addAll(((item.content as Base<*>).data as BrandSubjet).list)
                            //新的集合
                            val newlastpos = mItems.size
                            val curSize = newlastpos - oldlastpos
                            // Only the new tail is announced. For example, 12 rows plus 5 new ones
                            // gives notifyItemRangeInserted(12, 5).
                            mAdapter.notifyItemRangeInserted(oldlastpos, curSize)
                            mBinding.childSrl.finishLoadMore()
                        }
                    }
                }
            } else {
                // Same failure handling as the recommendation observer.
                mBinding.childSrl.finishRefresh()
                mItems.clear()
                mAdapter.notifyDataSetChanged()
                mBinding.emptyLayout.visibility = View.VISIBLE

            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.childSrl.setRefreshHeader(MaterialHeader(context))
        mBinding.childSrl.setOnRefreshLoadMoreListener(this)
        // Each class placed in mItems needs a binder registered here, or the adapter cannot bind
        // it.
        mAdapter.register(BrandRecommendList::class.java, ItemBrandRecommendViewBinder(this))
        mAdapter.register(
            BrandSubejectDescptionEmptyData::class.java,
            ItemBrandSubjectDescpritionViewBinder()
        )
        mAdapter.register(BrandSubjetItem::class.java, ItemBrandSubjectViewBinder())
        // The adapter reads this same list, so later changes only need a notify call.
        mAdapter.items = mItems
        mBinding.childRv.adapter = mAdapter
        mBinding.childRv.layoutManager = LinearLayoutManager(mBinding.childRv.context)
    }

    override fun lazyLoadData() {
        // autoRefresh reaches onRefresh through the listener set in initView, which starts the
        // load chain.
        mBinding.childSrl.autoRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Only closes the load-more indicator; no request is made here.
        mBinding.childSrl.finishLoadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The result arrives through recommendLiveData.
        mViewModel.loadRecommendList()
    }
}
