/*
 * Reads every locally stored product view from LitePal, newest first, and builds one flat list in
 * which a day header is placed before the first record of each day. The list is drawn by a
 * MultiTypeAdapter that has one binder for headers and one for goods. load() rebuilds that list
 * from scratch when the page opens, on pull-to-refresh and after a confirmed clear, and then
 * settles the refresh indicator and the empty or content state.
 */
package com.fq.haodanku.mvvm.mine.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fq.haodanku.base.core.BaseViewModel
import com.fq.haodanku.bean.DetailDataGhost
import com.fq.haodanku.bean.FootPrintTime
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.databinding.ActivityFootPrintBinding
import com.fq.haodanku.event.NotifyEvent
import com.fq.haodanku.mvvm.mine.adapter.FootPrintNormalViewBinder
import com.fq.haodanku.mvvm.mine.adapter.FootPrintTimeViewBinder
import com.fq.haodanku.popup.TipsPopup
import com.fq.haodanku.utils.DateUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.header.MaterialHeader
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter
import org.litepal.LitePal

/**
 * 我的足迹：the goods viewed on the product page, kept locally (DetailDataGhost in LitePal), newest
 * first under a row per day.
 */
class FootPrintActivity : BaseVmVbActivity<BaseViewModel, ActivityFootPrintBinding>() {

    /**
     * One adapter instance holds mItems for the whole page, so load() only has to mutate mItems
     * and notify.
     */
    private val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    private val mItems: Items by lazy { Items() }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.clearTv.text = "清空"
        mBinding.refreshLayout.setRefreshHeader(MaterialHeader(this))
        // One local query returns every record, so there is nothing to page.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnRefreshListener { load() }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        // The adapter picks a binder by each entry's class, so headers and goods can share one
        // Items list.
        mAdapter.register(FootPrintTime::class.java, FootPrintTimeViewBinder())
        mAdapter.register(DetailDataGhost::class.java, FootPrintNormalViewBinder())
        mAdapter.setItems(mItems)

        mBinding.clearTv.setOnClickListener {
            // With no records there is nothing to clear, so no confirmation popup is shown.
            if (mItems.isEmpty()) return@setOnClickListener
            XPopup.Builder(this).asCustom(TipsPopup(this, "确定清空全部足迹吗？", "清空足迹") {
                LitePal.deleteAll(DetailDataGhost::class.java)
                // Reloads after the delete so that the page falls back to its empty state.
                load()
                // The mine page shows the footprint count.
                LiveEventBus.get(NotifyEvent::class.java).post(NotifyEvent(NotifyEvent.MINE_NOTIFY))
            }).show()
        }
    }

    private fun load() {
        mItems.clear()
        // Holds the day of the last header written; a record gets a new header only when its day
        // differs from this one.
        var day = ""
        // Descending order keeps each day's records together. For example, views at 10:00 and
        // 09:00 today and one yesterday give: header, good, good, header, good.
        LitePal.order("viewTime desc").find(DetailDataGhost::class.java).forEach {
            val itsDay = DateUtils.format(it.viewTime, "yyyy年MM月dd日")
            if (itsDay != day) {
                day = itsDay
                mItems.add(FootPrintTime().apply { time = itsDay })
            }
            mItems.add(it)
        }
        mAdapter.notifyDataSetChanged()
        // load() also runs outside a pull, from initData and after a clear; finishing the refresh
        // is then harmless.
        mBinding.refreshLayout.finishRefresh()
        if (mItems.isEmpty()) mBinding.statusView.showEmpty() else mBinding.statusView.showContent()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {}

    /**
     * The first load reads the database directly, without animating the refresh header.
     */
    override fun initData() {
        load()
    }
}
