/*
 * Shows a pull-to-refresh, paginated list of AppKey entries and handles adding, editing, deleting
 * and setting a default one. Each refresh or load-more gesture calls
 * TaoCashViewModel.getAppKeyList, with 3 for refresh and 4 for load-more. The reply arrives
 * through appKeyLiveData and is applied to the shared items list. The minId of each reply is kept
 * in pageIndex for the next page. Every successful add, edit, delete or default change calls
 * autoRefresh, so the list is reloaded from page 1 rather than changed in place.
 */
package com.fq.haodanku.mvvm.tools.ui

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.bean.AppKey
import com.fq.haodanku.bean.AppKeyData
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.Space
import com.fq.haodanku.databinding.ActivityAppkeyListBinding
import com.fq.haodanku.item.DefaultItemDecoration
import com.fq.haodanku.mvvm.tools.adapter.ItemAppKeyViewBinder
import com.fq.haodanku.mvvm.tools.vm.TaoCashViewModel
import com.fq.haodanku.popup.AppKeyAddPopup
import com.fq.haodanku.popup.AppKeyEditPopup
import com.fq.haodanku.popup.TipsPopup
import com.fq.haodanku.share.ShareHandler
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import com.lxj.xpopup.XPopup

import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 淘宝客APPKEY列表
 */
class AppKeyListActivity : BaseVmVbActivity<TaoCashViewModel, ActivityAppkeyListBinding>(),
    OnRefreshLoadMoreListener, ItemAppKeyViewBinder.OnItemClickListener {

    /**
     * Lets only one type-4 request run at a time. onLoadMore clears it when a request starts, and
     * the observer sets it back when a reply arrives.
     */
    private var canLoadMore = true

    private val adapter by lazy { MultiTypeAdapter() }
    /**
     * Backing list given to the adapter in initView. A refresh clears and refills it; a load-more
     * only appends to it.
     */
    private val items by lazy { Items() }

    override fun initData() {
        super.initData()
        // autoRefresh reaches onRefresh through the listener set in initView, so the first page
        // loads the same way as a pull-to-refresh.
        mBinding.refreshLayout.autoRefresh()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.refreshLayout.setRefreshHeader(MaterialHeader(this))
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        mBinding.recyclerView.apply {
            this.adapter = this@AppKeyListActivity.adapter
            addItemDecoration(DefaultItemDecoration(context))
            layoutManager = LinearLayoutManager(context)
        }
        // Only AppKey is registered with the adapter, so items must hold only AppKey objects.
        adapter.register(AppKey::class.java, ItemAppKeyViewBinder(this))
        adapter.items = items
    }

    override fun initViewEvent() {
        super.initViewEvent()
        mBinding.backIv.setOnClickListener {
            finish()
        }
        mBinding.addTv.setOnClickListener {
            XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(true)
                .asCustom(AppKeyAddPopup(this@AppKeyListActivity) {
                    mBinding.refreshLayout.autoRefresh()
                }).show()
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.appKeyLiveData.observe(this) {
            // Status 1 only stops the matching animation and leaves the list unchanged. When
            // loadType is 4, it also re-allows load-more.
            when (it.status) {
                1 -> {
                    // 4: load more; anything else: refresh
                    if (it.loadType == 4) {
                        canLoadMore = true
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        mBinding.refreshLayout.finishRefresh()
                    }
                }
                0 -> {
                    canLoadMore = true

                    val data = it.content as Base
                    // This minId becomes the cursor for the next type-4 request until onRefresh
                    // resets it to 1.
                    mViewModel.pageIndex = (data.data as AppKeyData).minId

                    (data.data as AppKeyData).let { appKeyData ->
                        if (it.loadType == 3) {
                            mBinding.refreshLayout.finishRefresh()

                            items.clear()
                            items.addAll(appKeyData.list.orEmpty())
                            adapter.notifyDataSetChanged()
                            // A null or empty first page shows emptyLayout and hides emptyAddTv; a
                            // non-empty page does the reverse.
                            if (appKeyData.list.isNullOrEmpty()) {
                                mBinding.emptyLayout.visibility = View.VISIBLE
                                mBinding.emptyAddTv.visibility = View.GONE
                            } else {
                                mBinding.emptyLayout.visibility = View.GONE
                                mBinding.emptyAddTv.visibility = View.VISIBLE
                            }
                        } else {
                            mBinding.refreshLayout.finishLoadMore()

                            // Appends without touching the empty-state views, so an empty later
                            // page leaves the layout as it was.
                            items.addAll(appKeyData.list.orEmpty())
                            adapter.notifyDataSetChanged()
                        }
                    }
                }

            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The cursor is reset before the request, so a refresh always starts from page 1 whatever
        // minId the last reply stored.
        mViewModel.pageIndex = 1
        mViewModel.getAppKeyList(3)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // If a load-more is already running, a second gesture only stops the spinner and sends
        // nothing.
        if (canLoadMore) {
            canLoadMore = false
            mViewModel.getAppKeyList(4)
        } else {
            mBinding.refreshLayout.finishLoadMore()
        }
    }

    override fun onEdit(item: AppKey) {
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(true)
            .asCustom(
                AppKeyEditPopup(this@AppKeyListActivity, item) {
                    mBinding.refreshLayout.autoRefresh()
                }
            ).show()
    }

    override fun onDefaultChanged(id: String, isDefault: String) {
        // isDefault is passed through unchanged as the type argument of
        // ShareHandler.setDefaultAppKey.
        this.setDefaultAppKey(id, isDefault)
    }

    override fun onDelete(id: String) {
        XPopup.Builder(this).dismissOnTouchOutside(false)
            .asCustom(
                TipsPopup(this@AppKeyListActivity, "您确定要删除此AppKey吗？", "温馨提示") {
                    // Deletion runs only from the confirm callback of the tips popup, never
                    // straight from the item click.
                    deleteAppKey(id)
                }
            ).show()
    }

    /**
     * The loading dialog shows in start and is dismissed on both success and error. Success
     * reloads the list through autoRefresh; error shows msg in a toast and leaves the list as it
     * was.
     */
    private fun deleteAppKey(id: String) {
        ShareHandler.getInstance().deleteAppKey(
            id,
            object : ShareHandler.OnPopupListener {
                override fun start() {
                    showLoading()
                }

                override fun onSuccess(data: Space?) {
                    dismissLoading()
                    mBinding.refreshLayout.autoRefresh()
                }

                override fun onError(msg: String?) {
                    FToast.error(msg)
                    dismissLoading()
                }
            }
        )
    }

    /**
     * Uses the same listener pattern as deleteAppKey, so the new default shows in the list only
     * after the refresh that follows success.
     */
    private fun setDefaultAppKey(id: String, type: String) {
        ShareHandler.getInstance().setDefaultAppKey(
            id, type,
            object : ShareHandler.OnPopupListener {
                override fun start() {
                    showLoading()
                }

                override fun onSuccess(data: Space?) {
                    dismissLoading()
                    mBinding.refreshLayout.autoRefresh()
                }

                override fun onError(msg: String?) {
                    FToast.error(msg)
                    dismissLoading()
                }
            }
        )
    }
}
