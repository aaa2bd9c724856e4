/*
 * Favourites list with paging and an edit mode. Every reply, whether from a refresh, a load-more,
 * a cancel or clearing expired goods, lands in collectStatus. The observer saves min_id in
 * mViewModel.page as the next cursor, replaces the list on load type 3 and appends otherwise, then
 * recounts the checked rows. mEdit is the single edit flag and is copied into each
 * GoodsItem.isEdit, including newly loaded rows. The check state lives on the items, and
 * onCheckChanged derives the count text and the 全选 box from them.
 */
package com.fq.haodanku.mvvm.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.base.ext.request
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.CollectData
import com.fq.haodanku.bean.GoodsItem
import com.fq.haodanku.bean.Status
import com.fq.haodanku.databinding.ActivityCollectBinding
import com.fq.haodanku.item.DefaultItemDecoration
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.mine.adapter.ItemCollectViewBinder
import com.fq.haodanku.mvvm.mine.vm.CollectViewModel
import com.fq.haodanku.network.api.CollectApi
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.Locale
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 我的收藏：paged favourites; 管理 turns on edit mode, where rows can be checked (one by one or all)
 * and their favourites cancelled. 清除失效 removes the expired goods.
 */
class CollectActivity : BaseVmVbActivity<CollectViewModel, ActivityCollectBinding>(),
    OnRefreshLoadMoreListener, ItemCollectViewBinder.OnItemClickListener {

    private val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    private val mItems: Items by lazy { Items() }
    /**
     * setEdit is the only place this flag changes.
     */
    private var mEdit = false

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleTv.text = "我的收藏"
        mBinding.managerTv.text = "管理"
        mBinding.cancelCollectTv.text = "取消收藏"
        mBinding.allCb.text = "全选"
        mBinding.tv.text = "清除失效"
        mBinding.addCollectTv.text = "去逛逛"
        mBinding.editCon.visibility = View.GONE
        mBinding.backIv.setOnClickListener { finish() }

        mBinding.refreshLayout.setRefreshHeader(MaterialHeader(this))
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.addItemDecoration(DefaultItemDecoration(this))
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.register(GoodsItem::class.java, ItemCollectViewBinder(this))
        mAdapter.setItems(mItems)

        mBinding.managerTv.setOnClickListener { setEdit(!mEdit) }
        mBinding.allCb.setOnClickListener {
            // 全选 copies the checkbox's new state to every row.
            mItems.forEach { (it as GoodsItem).isCheck = mBinding.allCb.isChecked }
            mAdapter.notifyDataSetChanged()
            onCheckChanged()
        }
        mBinding.cancelCollectTv.setOnClickListener {
            // Joins the itemid of each checked row with commas, for example "11,42"; with no row
            // checked the string is empty and a warning is shown instead.
            val ids = mItems.map { it as GoodsItem }.filter { it.isCheck }.joinToString(",") { it.itemid }
            if (ids.isEmpty()) FToast.warning("请选择商品") else mViewModel.cancelCollect(ids)
        }
        mBinding.tv.setOnClickListener {
            // The reply to clearing expired goods is posted into collectStatus through
            // Status.refreshSuccess, so the list observer handles it. The final true is passed on
            // as it is.
            mViewModel.request({ ServiceCreator.getInstance().create(CollectApi::class.java).clearExpiredItems() }, {
                FToast.success(it.msg)
                mViewModel.collectStatus.value = Status.refreshSuccess(it)
            }, {}, true)
        }
        mBinding.addCollectTv.setOnClickListener { ClickHandler.instance.dispatchClick(this, "B11004") }
    }

    private fun setEdit(edit: Boolean) {
        mEdit = edit
        mBinding.managerTv.text = if (edit) "完成" else "管理"
        mBinding.editCon.visibility = if (edit) View.VISIBLE else View.GONE
        // Every row takes the new mode; the check marks stay as they are.
        mItems.forEach { (it as GoodsItem).isEdit = edit }
        mAdapter.notifyDataSetChanged()
        onCheckChanged()
    }

    override fun onCheckChanged() {
        val count = mItems.count { (it as GoodsItem).isCheck }
        mBinding.numTv.text = String.format(Locale.CHINA, "已选%d件", count)
        // count > 0 keeps 全选 unchecked for an empty list, where 0 == 0 would otherwise check it.
        mBinding.allCb.isChecked = count > 0 && count == mItems.size
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.collectStatus.observe(this, Observer {
            // Both animations stop before the status check, so a failed load does not leave a
            // spinner running.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            if (it.status != 0) return@Observer
            val data = (it.content as Base<CollectData>).data ?: return@Observer
            // The cursor is stored before the list is handled; onLoadMore reads it for the next
            // page.
            mViewModel.page = data.min_id
            // A refresh, a cancel and a clear all answer with the list from its first page.
            if (it.loadType == 3) mItems.clear()
            // New rows follow the current edit mode.
            data.list?.forEach { goods -> goods.isEdit = mEdit }
            data.list?.let { list -> mItems.addAll(list) }
            mAdapter.notifyDataSetChanged()
            mBinding.emptyLayout.visibility = if (mItems.isEmpty()) View.VISIBLE else View.GONE
            onCheckChanged()
        })
    }

    override fun initData() {
        mBinding.refreshLayout.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The cursor is reset before the request, so a refresh always starts at the first page.
        mViewModel.page = 1
        mViewModel.getCollectList(3)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.getCollectList(4)
    }
}
