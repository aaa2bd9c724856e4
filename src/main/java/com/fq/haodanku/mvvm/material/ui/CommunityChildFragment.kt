/*
 * Shows one category's community material as a refreshable, pageable list and lets the user share
 * an item. Refresh and load-more gestures ask the shared view model for a page with load type 3 or
 * 4. The observer on goodsListLiveData then replaces or extends mItems, which the adapter reads
 * directly. Each response carries minId, which is stored in the view model's page as the cursor
 * for the next page, and a refresh resets it to 1. The category comes from the CATEGORY argument,
 * while the keyword survives recreation through the saved state.
 */
package com.fq.haodanku.mvvm.material.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.GoodsItem
import com.fq.haodanku.bean.GoodsListData
import com.fq.haodanku.bean.MaterialShare
import com.fq.haodanku.databinding.FragmentGoodsListBinding
import com.fq.haodanku.item.VerticalItemDecoration
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.material.adapter.ItemCommunityViewBinder
import com.fq.haodanku.mvvm.material.vm.MaterialViewModel
import com.fq.haodanku.popup.CopyJumpPopup
import com.fq.haodanku.share.ShareHandler
import com.fq.haodanku.utils.ClipboardUtils
import com.fq.haodanku.utils.JumpUtils
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lxj.xpopup.XPopup
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class CommunityChildFragment(keyword: String = "") :
    BaseVmVbFragment<MaterialViewModel, FragmentGoodsListBinding>(), OnRefreshLoadMoreListener {

    private val mAdapter by lazy { MultiTypeAdapter() }
    private val mItems by lazy { Items() }

    private var mKeyword: String = keyword
    /**
     * Blocks a second load-more request while one is pending; any response, success or failure,
     * sets it back to true.
     */
    private var mCanLoadMore = true
    private lateinit var mCategory: String

    override fun createObserver() {
        mViewModel.goodsListLiveData.observe(this) {
            // status 0 carries the loaded page, status 1 only ends the refresh / load more
            when (it.status) {
                1 -> {
                    mCanLoadMore = true
                    if (it.loadType == 3) {
                        mBinding.childSrl.finishRefresh()
                    } else {
                        mBinding.childSrl.finishLoadMore()
                    }
                }
                0 -> {
                    mCanLoadMore = true
                    val base = it.content as Base
                    mViewModel.page = (base.data as GoodsListData).minId
                    val data = base.data as GoodsListData
                    // A refresh scrolls to the top and replaces the list, showing the empty layout
                    // when the page has no items; load more only appends.
                    if (it.loadType == 3) {
                        mBinding.childSrl.finishRefresh()
                        mBinding.childRv.scrollToPosition(0)
                        mItems.clear()
                        mItems.addAll(data.list.orEmpty())
                        mAdapter.notifyDataSetChanged()
                        if (data.list.isNullOrEmpty()) {
                            mBinding.emptyLayout.visibility = View.VISIBLE
                        } else {
                            mBinding.emptyLayout.visibility = View.GONE
                        }
                    } else {
                        mBinding.childSrl.finishLoadMore()
                        mItems.addAll(data.list.orEmpty())
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * The keyword arrives through the constructor, which a recreated fragment does not get again,
     * so it is kept here and read back in initView.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("KEYWORD", mKeyword)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mKeyword = savedInstanceState?.getString("KEYWORD") ?: mKeyword
        // A missing argument gives an empty category, so the lateinit field is always set before
        // any request uses it.
        mCategory = arguments?.getString("CATEGORY").orEmpty()
        mBinding.childSrl.setRefreshHeader(MaterialHeader(context))
        mBinding.childSrl.setOnRefreshLoadMoreListener(this)

        mAdapter.register(GoodsItem::class.java, ItemCommunityViewBinder(listener = {
            shareMaterial(it)
        }))
        mBinding.childRv.let { rv ->
            rv.adapter = mAdapter
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.addItemDecoration(VerticalItemDecoration(rv.context, 12, 12, 12))
        }
        // The adapter holds this same Items instance, so the observer only has to mutate mItems
        // and call notifyDataSetChanged.
        mAdapter.items = mItems
    }

    /**
     * 加载初始数据
     */
    override fun lazyLoadData() {
        // autoRefresh triggers onRefresh, so the first page is loaded through the same path as a
        // pull-to-refresh.
        mBinding.childSrl.autoRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (mCanLoadMore) {
            mCanLoadMore = false
            // load type 4: load more
            mViewModel.getCommunityList(mCategory, 4, mKeyword)
        } else {
            // Ends the load-more animation at once instead of sending an overlapping request.
            mBinding.childSrl.finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.page = 1
        // load type 3: refresh
        mViewModel.getCommunityList(mCategory, 3, mKeyword)
    }

    private fun shareMaterial(item: GoodsItem) {
        // Nothing happens unless the authorization check passes. The share handler calls start
        // before the request, so loading is shown there and dismissed in both onSuccess and
        // onError.
        if (ClickHandler.instance.checkTbAuthorized(mActivity)) {
            ShareHandler.getInstance().getShareUrl(context,item.itemid,item.materialId,object : ShareHandler.OnShareUrlListener {
                override fun onSuccess(shareData: MaterialShare) {
                    dismissLoading()
                    // The share URL is copied to the clipboard, and the popup is shown only if
                    // that copy succeeds; the popup's action calls JumpUtils.jump.
                    if (ClipboardUtils.copyText(mActivity, shareData.kzUrl)) {
                        XPopup.Builder(mActivity).asCustom(
                                CopyJumpPopup(mActivity) {
                                    JumpUtils.jump(
                                        mActivity
                                    )
                                }).show()
                    } else {
                        FToast.error("文案复制失败")
                    }
                }

                override fun onError(error: String) {
                    FToast.error(error)
                    dismissLoading()
                }

                override fun start() {
                    showLoading()
                }
            })
        }
    }
}
