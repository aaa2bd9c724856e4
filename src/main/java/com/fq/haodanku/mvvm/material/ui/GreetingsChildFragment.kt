/*
 * Shows one category's greeting entries in a two-column staggered grid with pull-to-refresh and
 * load-more. Each gesture calls getGreetingList with load type 3 (refresh) or 4 (load more). The
 * result comes back through greetingLiveData, where createObserver replaces or appends items and
 * ends the matching gesture. mItems is the adapter's backing list, so it is changed before each
 * notify call. mCanLoadMore stops a second load-more request until the previous one reports back.
 */
package com.fq.haodanku.mvvm.material.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.Greeting
import com.fq.haodanku.bean.GreetingData
import com.fq.haodanku.databinding.FragmentGoodsListBinding
import com.fq.haodanku.ext.dpToPx
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.material.adapter.ItemGreetingsViewBinder
import com.fq.haodanku.mvvm.material.vm.MaterialViewModel
import com.fq.haodanku.popup.CommonSharePopup
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.fq.haodanku.utils.ClipboardUtils
import com.fq.haodanku.utils.FastClickUtils
import com.lxj.xpopup.XPopup
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * A fragment recreated by the system gets the default empty keyword, which is why mKeyword is
 * written to the saved state and read back in initView.
 */
class GreetingsChildFragment(private var mKeyword : String = "") : BaseVmVbFragment<MaterialViewModel, FragmentGoodsListBinding>()
        , OnRefreshLoadMoreListener, ItemGreetingsViewBinder.OnItemClickListener {

    private lateinit var mCategory: String
    /**
     * False only while a load-more request is pending; every result for load type 4 sets it back
     * to true.
     */
    private var mCanLoadMore = true
    private val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    private val mItems: Items by lazy { Items() }
    /**
     * Used as the full outer margin and as half of the middle gap. For example, with 16px the left
     * column gets 16 left and 8 right, and the right column gets 8 left and 16 right, so the gap
     * between columns is also 16.
     */
    private val divider = 8.dpToPx()
    private val gridItemDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
            val spanIndex = layoutParams.spanIndex
            val itemPosition = parent.getChildAdapterPosition(view)
            outRect.bottom = divider
            // Only the first two items, the top row, get top spacing; every other item is spaced
            // by the bottom margin of the item above it.
            if (itemPosition == 0 || itemPosition == 1) {
                outRect.top = divider
            } else {
                outRect.top = 0
            }
            // With two spans, an even spanIndex is the left column.
            if (spanIndex % 2 == 0) {
                outRect.left = divider
                outRect.right = divider / 2
            } else {
                outRect.left = divider / 2
                outRect.right = divider
            }
        }
    }

    override fun createObserver() {
        // status: 0 = success, 1 = failure; loadType: 3 = refresh, 4 = load more
        mViewModel.greetingLiveData.observe(this) {
            when (it.status) {
                0 -> {
                    mCanLoadMore = true
                    val base = it.content as Base<GreetingData>
                    // The page value is stored before the response code is checked, so it changes
                    // even when the code is not 200; onRefresh resets it to 1.
                    mViewModel.page = base.data.minId
                    if (base.code == 200) {
                        val data = base.data
                        if (it.loadType == 3) {
                            mBinding.childSrl.finishRefresh()
                            // Scrolls to the top before the list is replaced, so a refresh always
                            // starts at the first item.
                            mBinding.childRv.scrollToPosition(0)
                            mItems.clear()
                            mItems.addAll(data.list.orEmpty())
                            mAdapter.notifyDataSetChanged()
                            // The empty view is updated only on refresh; an empty load-more page
                            // inserts zero rows and leaves it as it is.
                            if (data.list == null || data.list.isEmpty())
                                mBinding.emptyLayout.visibility = View.VISIBLE
                            else
                                mBinding.emptyLayout.visibility = View.GONE
                        } else {
                            mBinding.childSrl.finishLoadMore()
                            // Example: with 20 items and 10 new ones, this notifies the insertion
                            // of 10 items starting at position 20.
                            val preItemCount = mItems.size
                            mItems.addAll(data.list.orEmpty())
                            mAdapter.notifyItemRangeInserted(preItemCount, mItems.size - preItemCount)
                        }
                    } else {
                        // Any code other than 200 only ends the gesture; the items already shown
                        // are kept.
                        if (it.loadType == 3) {
                            mBinding.childSrl.finishRefresh()
                        } else {
                            mCanLoadMore = true
                            mBinding.childSrl.finishLoadMore()
                        }
                    }
                }
                // On failure the list is left unchanged, and only the spinner for the matching
                // load type is stopped.
                1 -> {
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


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("KEYWORD", mKeyword)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mKeyword = savedInstanceState?.getString("KEYWORD") ?: mKeyword
        // If the argument is missing, the category is an empty string (all categories).
        mCategory = arguments?.getString("CATEGORY").orEmpty()
        mBinding.childSrl.setRefreshHeader(MaterialHeader(context))
        mBinding.childSrl.setOnRefreshLoadMoreListener(this)
        mBinding.childRv.apply {
            // Two spans match the even/odd column test in gridItemDecoration.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(gridItemDecoration)
            adapter = mAdapter
        }
        mAdapter.register(Greeting::class.java,ItemGreetingsViewBinder(this))
        // The adapter holds mItems itself, so the clear and addAll calls in createObserver reach
        // it once notified.
        mAdapter.setItems(mItems)
    }

    override fun lazyLoadData() {
        // autoRefresh invokes onRefresh, so the first load takes the same path as a pull-down.
        mBinding.childSrl.autoRefresh()
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // While a request is pending, the gesture is ended at once and no request is sent.
        if (mCanLoadMore) {
            mCanLoadMore = false
            mViewModel.getGreetingList(mCategory, 4,mKeyword)
        } else {
            mBinding.childSrl.finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.page = 1
        mViewModel.getGreetingList(mCategory, 3,mKeyword)
    }

    override fun onShare(item: Greeting) {
        // The text is copied and the popup opened only if both the fast-click check and the login
        // check pass.
        if (FastClickUtils.isValidClick() && ClickHandler.instance.checkLoginAndNavigate(mActivity)) {
            ClipboardUtils.copyText(context, item.content)
            FToast.success("文案已复制到粘贴板")
            val list = mutableListOf<String>()
            list.clear()
            list.add(item.imgsrc)
            XPopup.Builder(mActivity).dismissOnBackPressed(false).dismissOnTouchOutside(true)
                .asCustom(CommonSharePopup(mActivity, null, list))
                .show()
        }
    }

    override fun onClick(item: View, position: Int) {
    }

}
