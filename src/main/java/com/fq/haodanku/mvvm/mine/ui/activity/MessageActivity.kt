package com.fq.haodanku.mvvm.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.bean.MsgBlock
import com.fq.haodanku.databinding.ActivityMessageBinding
import com.fq.haodanku.mvvm.mine.adapter.ItemMsgViewBinder
import com.fq.haodanku.mvvm.mine.vm.MessageViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 消息: the messages grouped by day, paged by min_id. A tap marks the message read here; the
 * binder itself routes it by its fun code through ClickHandler.
 */
class MessageActivity : BaseVmVbActivity<MessageViewModel, ActivityMessageBinding>(),
    OnRefreshLoadMoreListener {

    private val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    private val mItems: Items by lazy { Items() }

    /**
     * The id of the message whose read request is pending.
     */
    private var mReadId: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.backIv.setOnClickListener { finish() }
        mBinding.refreshLayout.setRefreshHeader(MaterialHeader(this))
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.register(MsgBlock::class.java, ItemMsgViewBinder { id ->
            mReadId = id
            mViewModel.setMsgRead(id)
        })
        mAdapter.items = mItems
        mBinding.refreshLayout.autoRefresh()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.messageLiveData.observe(this) { status ->
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            if (status.status != 0) return@observe
            val data = status.content.data
            // The next page continues from the min_id of this answer.
            mViewModel.page = data.min_id
            if (status.loadType == 3) {
                mItems.clear()
                mBinding.emptyLayout.visibility = if (data.list.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
            data.list?.let { mItems.addAll(it) }
            mAdapter.notifyDataSetChanged()
        }
        mViewModel.msgReadLiveData.observe(this) { status ->
            if (status.status != 0) return@observe
            // Clears the unread dot of the tapped message, and has the home badge recount.
            mItems.filterIsInstance<MsgBlock>().flatMap { it.msg_list.orEmpty() }
                .filter { it.id == mReadId }.forEach { it.read_at = "1" }
            mAdapter.notifyDataSetChanged()
            LiveEventBus.get<String>("msg_notify").post(mReadId)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.page = 1
        mViewModel.getMessageList(3)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.getMessageList(4)
    }
}
