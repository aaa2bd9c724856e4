/*
 * Shows one paged list of TaoCashItem entries for the STATUS and TYPE passed in its arguments, and
 * lets the user share or copy each entry. Pull-to-refresh and load-more call TaoCashViewModel with
 * mMinId and a load type: 3 means refresh and 4 means load more. The results come back through
 * taoCashListLiveData, whose observer replaces or appends mItems and stores the next min_id.
 * mCanLoadMore stops overlapping load-more requests. NORMAL_TYPE entries fetch their share text
 * through shareLiveData, while BATCH_TYPE entries copy the text at once. initView must run before
 * lazyLoadData, because it reads the arguments and registers the adapter.
 */
package com.fq.haodanku.mvvm.tools.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.ShareTaoCash
import com.fq.haodanku.bean.Space
import com.fq.haodanku.bean.TaoCashItem
import com.fq.haodanku.bean.TaoCashListData
import com.fq.haodanku.databinding.FragmentTaoCashListChildBinding
import com.fq.haodanku.item.VerticalItemDecoration
import com.fq.haodanku.mvvm.tools.adapter.ItemCashSpaceViewBinder
import com.fq.haodanku.mvvm.tools.adapter.ItemTaoCashViewBinder
import com.fq.haodanku.mvvm.tools.vm.TaoCashViewModel
import com.fq.haodanku.popup.CashCopyJumpPopup
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.fq.haodanku.utils.ClipboardUtils
import com.fq.haodanku.utils.FastClickUtils
import com.fq.haodanku.utils.JumpUtils
import com.lxj.xpopup.XPopup
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class TaoCashListChildFragment : BaseVmVbFragment<TaoCashViewModel, FragmentTaoCashListChildBinding>(),
    OnRefreshLoadMoreListener {

    companion object {

        private val TAG = TaoCashListChildFragment::class.java.simpleName

        /**
         * These are the values of the TYPE argument and of the type that ItemTaoCashViewBinder
         * passes back. They choose both the request method and the share action.
         */
        private const val BATCH_TYPE = "BATCH_TYPE"
        private const val NORMAL_TYPE = "NORMAL_TYPE"

    }

    /**
     * mItems becomes the adapter's list in initView. The observer changes it in place and then
     * calls notifyDataSetChanged, so the adapter never needs the list set again.
     */
    private val mAdapter by lazy { MultiTypeAdapter() }
    private val mItems by lazy { Items() }

    private lateinit var mStatus: String
    private lateinit var mType: String
    /**
     * The guard goes false when a request is sent. It goes true again on any success or on a
     * failed load more, so a second onLoadMore during a pending request only closes the footer.
     */
    private var mCanLoadMore = true
    /**
     * This is the paging cursor. Refresh resets it to 1, each successful response replaces it with
     * min_id, and the next load more sends it.
     */
    private var mMinId = 1
    //是否还可以在列表末尾添加空白项
    private var flag = true

    override fun createObserver() {

        //status  0：成功
        mViewModel.shareLiveData.observe(this) {
            when (it.status) {
                0 -> {
                    // The content is cast to Base, whose data is ShareTaoCash. Its copy_writer
                    // goes to the clipboard, and a popup then offers the JumpUtils jump.
                    val data = (((it.content as Base).data as ShareTaoCash))
                    if (ClipboardUtils.copyText(mActivity, data.copy_writer)) {
                        XPopup.Builder(mActivity)
                            .asCustom(CashCopyJumpPopup(mActivity, "已复制分享内容") {
                                JumpUtils.jump(mActivity)
                            }).show()
                    } else {
                        FToast.error("分享内容复制失败")
                    }
                }
            }
        }

        //status  0：成功 1：失败；loadType  3：刷新 4：加载更多
        mViewModel.taoCashListLiveData.observe(this) {
            when (it.status) {
                0 -> {
                    mCanLoadMore = true
                    val taoCashListData = ((it.content as Base).data as TaoCashListData)
                    // min_id is stored after both refresh and load more, so the next page starts
                    // from the cursor the server returned.
                    mMinId = taoCashListData.min_id
                    // A refresh clears the list and sets flag back to true so a later empty page
                    // can add a Space again. The empty layout shows only when the first page is
                    // empty; for example, a refresh with 0 entries leaves the list empty and
                    // emptyLayout visible.
                    if (it.loadType == 3) {
                        mBinding.childSrl.finishRefresh()
                        mItems.clear()
                        flag = true
                        mItems.addAll(taoCashListData.list.orEmpty())
                        mAdapter.notifyDataSetChanged()
                        mBinding.emptyLayout.visibility = if (taoCashListData.list.isNullOrEmpty()) View.VISIBLE
                        else View.GONE
                    } else {
                        mBinding.childSrl.finishLoadMore()
                        mItems.addAll(taoCashListData.list.orEmpty())
                        //如果列表数据为空，给分页器增加一个空白项
                        if (taoCashListData.list.isNullOrEmpty() && flag) {
                            mItems.add(Space())
                            flag = false
                        }
                        mAdapter.notifyDataSetChanged()
                    }

                }
                1 -> {
                    // A failed load more opens the guard again so the user can retry. A failed
                    // refresh only stops the header.
                    if (it.loadType == 4) {
                        mCanLoadMore = true
                        mBinding.childSrl.finishLoadMore()
                    } else {
                        mBinding.childSrl.finishRefresh()
                    }

                }
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {

        //status:  1：未开始 2：进行中 3：已结束
        mStatus = arguments?.getString("STATUS", "1") ?: "1"
        // The same mType is handed to ItemTaoCashViewBinder and picks the request method in
        // onRefresh and onLoadMore.
        mType = arguments?.getString("TYPE", NORMAL_TYPE) ?: NORMAL_TYPE
        mBinding.childSrl.setRefreshHeader(MaterialHeader(context))
        mBinding.childSrl.setOnRefreshLoadMoreListener(this)

        //设置 Adapter
        mBinding.childRv.adapter = mAdapter
        //设置布局管理器
        mBinding.childRv.layoutManager = LinearLayoutManager(mBinding.childRv.context)
        //添加分割线
        mBinding.childRv.addItemDecoration(
            VerticalItemDecoration(
                mBinding.childRv.context,
                0,
                12,
                12
            )
        )
        // The binder calls back with a param and a type, and onShare routes on that type.
        mAdapter.register(TaoCashItem::class.java, ItemTaoCashViewBinder(mType) { param, type ->
            onShare(param, type)
        })
        mAdapter.register(Space::class.java, ItemCashSpaceViewBinder())

        mAdapter.items = mItems

    }

    private fun onShare(param: String, type: String) {
        // FastClickUtils drops taps that come too close together.
        if (FastClickUtils.isValidClick()) {
            when (type) {
                // The param goes to shareTaoCash, and the text to copy arrives later in the
                // shareLiveData observer.
                NORMAL_TYPE -> {
                    //分享
                    mViewModel.shareTaoCash(param)
                }
                // Here the param itself is the text copied to the clipboard, with no request made.
                BATCH_TYPE -> {
                    //复制
                    if (ClipboardUtils.copyText(mActivity, param)) {
                        XPopup.Builder(mActivity)
                            .asCustom(CashCopyJumpPopup(mActivity, "已复制分享内容") {
                                JumpUtils.jump(mActivity)
                            }).show()
                    } else {
                        FToast.error("分享内容复制失败")
                    }
                }
            }
        }
    }

    /**
     * autoRefresh ends in onRefresh, so the first page loads by the same path as a manual pull.
     */
    override fun lazyLoadData() {
        //触发自动刷新
        mBinding.childSrl.autoRefresh()
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (mCanLoadMore) {
            mCanLoadMore = false
            when (mType) {
                NORMAL_TYPE ->
                    mViewModel.getTaoCashList(mMinId, mStatus, 4)
                BATCH_TYPE ->
                    mViewModel.getBatchTaoCashList(mMinId, mStatus, 4)
            }
        } else {
            // Closing the footer at once keeps it from spinning while an earlier request is still
            // pending.
            mBinding.childSrl.finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Load more is blocked until the refresh answers. mMinId goes back to 1 so the first page
        // is requested.
        mCanLoadMore = false
        mMinId = 1
        when (mType) {
            NORMAL_TYPE ->
                mViewModel.getTaoCashList(mMinId, mStatus, 3)
            BATCH_TYPE ->
                mViewModel.getBatchTaoCashList(mMinId, mStatus, 3)
        }

    }

}
