/*
 * Shows a pull-to-refresh, paged list of flash news items filtered by a keyword, and lets the user
 * like, dislike or share each item. Refresh and load-more gestures call FlashViewModel with load
 * type 3 or 4. The list observer builds the rows on a background dispatcher, then either replaces
 * or appends to both the view model's displayList and the adapter's Items, so a row's position
 * points at the same item in both. A like or dislike tap records the tapped row's view and
 * position, and the agree observer later restyles that row from the server's reply. mCanLoadMore
 * keeps at most one page request in flight.
 */
package com.fq.haodanku.mvvm.material.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.fq.haodanku.R
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.Flash
import com.fq.haodanku.bean.FlashAgree
import com.fq.haodanku.bean.FlashData
import com.fq.haodanku.databinding.FragmentFlashBinding
import com.fq.haodanku.login.LoginChoiceActivity
import com.fq.haodanku.mvvm.material.adapter.ItemFlashViewBinder
import com.fq.haodanku.mvvm.material.vm.FlashViewModel
import com.fq.haodanku.popup.NewsShareDialogFragment
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import com.fq.haodanku.utils.FastClickUtils
import com.fq.haodanku.network.ExceptionHandler

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * mKeyword defaults to an empty string; initView overwrites it from saved state when the fragment
 * is recreated.
 */
class FlashFragment(private var mKeyword:String = ""): BaseVmVbFragment<FlashViewModel, FragmentFlashBinding>(), OnRefreshLoadMoreListener, ItemFlashViewBinder.OnItemClickListener {

    /**
     * Row view from the last like or dislike tap; changeAgreeUi reads it when the reply arrives.
     */
    private lateinit var itemView : View
    /**
     * Index into mViewModel.displayList of the row in itemView, passed to updateItemAgree.
     */
    private var mPosition = 0
    private val mAdapter by lazy {
        MultiTypeAdapter()
    }
    private val mItems by lazy {
        Items()
    }
    private var mType = 1 // 1 点赞 2 拍砖
    /**
     * False from the moment a refresh or page request is sent until its result is handled;
     * onLoadMore checks it.
     */
    private var mCanLoadMore = true


    override fun createObserver() {
        mViewModel.flashDataLiveData.observe(this, Observer {
            when (it.status) {
                // success
                0 -> {
                    // Load-more stays blocked from the moment a request is sent until its response
                    // arrives (after a refresh, until the new list is shown), so two pages can't be
                    // fetched at once.
                    val content = it.content as Base<FlashData>
                    // Paging is cursor based: onRefresh resets page to 1, and each successful
                    // response replaces it with its min_id for the next load-more.
                    mViewModel.page = content.data.min_id
                    // 3 = refresh, otherwise load more
                    if (it.loadType == 3){
                        mBinding.refreshLayout.finishRefresh()
                        mBinding.recyclerView.scrollToPosition(0)
                        // buildFlashList runs on Dispatchers.Default, while the onSuccess block
                        // runs in viewModelScope (main dispatcher), where changing the adapter is
                        // allowed.
                        mViewModel.viewModelScope.launch {
                            runCatching {
                                withContext(Dispatchers.Default){
                                    mViewModel.buildFlashList(content.data)
                                }
                            }.onSuccess { list ->
                                mViewModel.displayList.clear()
                                mViewModel.displayList.addAll(list)
                                mItems.clear()
                                mItems.addAll(list)
                                mAdapter.notifyDataSetChanged()
                                // Re-enabled only after the new list is shown, so a load-more
                                // can't append a page onto the list being replaced.
                                mCanLoadMore = true
                            }.onFailure { throwable ->
                                val exception = ExceptionHandler.handle(throwable)
                                throw IllegalStateException(exception.toString())
                            }
                        }
                    }else{
                        mCanLoadMore = true
                        mBinding.refreshLayout.finishLoadMore()
                        mViewModel.viewModelScope.launch {
                            runCatching {
                                withContext(Dispatchers.Default){
                                    mViewModel.buildFlashList(content.data)
                                }
                            }.onSuccess { list ->
                                mViewModel.displayList.addAll(list)
                                mItems.addAll(list)
                                mAdapter.notifyDataSetChanged()
                            }.onFailure { throwable ->
                                val exception = ExceptionHandler.handle(throwable)
                                throw IllegalStateException(exception.toString())
                            }
                        }
                    }
                }
                // error
                1 -> {
                    // 4 = load more
                    if (it.loadType == 4){
                        // A failed page request frees load-more again; a failed refresh leaves
                        // mCanLoadMore false, so load-more stays blocked until a later refresh
                        // succeeds.
                        mCanLoadMore = true
                        mBinding.refreshLayout.finishLoadMore()
                    }else{
                        mBinding.refreshLayout.finishRefresh()
                    }
                }
            }
        })
        mViewModel.agreeLiveData.observe(this, Observer {
            when (it.status) {
                // success
                0 -> {
                    val content = it.content as Base<*>
                    // Only a 200 code restyles the row; any other code shows the server's msg as
                    // an error toast and leaves the row as it was.
                    if (content.code == 200) {
                        changeAgreeUi(content.data as FlashAgree)
                    }  else {
                        FToast.error(content.msg)
                    }
                }
                // error
                1 -> {
                    // A failed like or dislike request leaves the row unchanged.
                    mBinding.refreshLayout.finishRefresh()
                }
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back under the same "KEYWORD" key in initView.
        outState.putString("KEYWORD", mKeyword)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A system-recreated fragment is built through the no-argument constructor, so mKeyword
        // starts as "" and the saved value must win when present.
        mKeyword = savedInstanceState?.getString("KEYWORD") ?: mKeyword
        mBinding.refreshLayout.setRefreshHeader(MaterialHeader(context))
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        mBinding.recyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
            // Flash rows are drawn by ItemFlashViewBinder, which reports like, dislike and share
            // taps back to this fragment.
            mAdapter.register(Flash::class.java, ItemFlashViewBinder(this@FlashFragment))
            // The adapter holds the same Items instance that the observers change, so
            // notifyDataSetChanged is enough to redraw it.
            mAdapter.items = mItems
        }
    }

    override fun lazyLoadData() {
        // autoRefresh fires onRefresh through the registered listener, so the first load takes the
        // same path as a pull to refresh.
        mBinding.refreshLayout.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Blocks load-more while the first page is being fetched.
        mCanLoadMore = false
        mViewModel.page = 1
        mViewModel.getNewsFlashList(3,mKeyword)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (mCanLoadMore) {
            mCanLoadMore = false
            mViewModel.getNewsFlashList(4,mKeyword)
        } else {
            // Ends the load-more animation without sending a request while one is already pending.
            mBinding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * new_type "0" means liked, "1" disliked, anything else neither; e.g. "1" calls
     * updateItemAgree(mPosition, data, 1), fills the dislike pill with white text and greys the
     * like pill with 0xFF999999 text. The like and hate counts are shown in all three cases.
     */
    private fun changeAgreeUi(data: FlashAgree) {
        val agreeTv = itemView.findViewById<TextView>(R.id.agree_tv)
        val disagreeTv = itemView.findViewById<TextView>(R.id.disagree_tv)
        val agreeIv = itemView.findViewById<ImageView>(R.id.agree_iv)
        val disagreeIv = itemView.findViewById<ImageView>(R.id.disagree_iv)
        val agreeLl = itemView.findViewById<LinearLayout>(R.id.agree_ll)
        val disagreeLl = itemView.findViewById<LinearLayout>(R.id.disagree_ll)
        val newType = data.new_type
        // Locale.CHINA fixes how the counts are formatted into the labels.
        agreeTv.text = String.format(Locale.CHINA, "点赞%s", data.like)
        disagreeTv.text = String.format(Locale.CHINA,"拍砖%s",data.hate)
        if (newType == "0"){
            mViewModel.displayList[mPosition]
            mViewModel.updateItemAgree(mPosition, data, 0)
            agreeLl.setBackgroundResource(R.drawable.zan_slt_left_r12)
            agreeIv.setImageResource(R.drawable.ic_agree)
            disagreeLl.setBackgroundResource(R.drawable.pai_unslt_right_r12)
            disagreeIv.setImageResource(R.drawable.ic_disagree_unslt)
            agreeTv.setTextColor(Color.WHITE)
            disagreeTv.setTextColor(0xFF999999.toInt())
        }else if(newType == "1"){
            mViewModel.updateItemAgree(mPosition, data, 1)
            agreeLl.setBackgroundResource(R.drawable.zan_unslt_left_r12)
            agreeIv.setImageResource(R.drawable.ic_agree_unslt)
            disagreeLl.setBackgroundResource(R.drawable.pai_slt_right_r12)
            disagreeIv.setImageResource(R.drawable.ic_disagree)
            agreeTv.setTextColor(0xFF999999.toInt())
            disagreeTv.setTextColor(Color.WHITE)
        }else{
            mViewModel.updateItemAgree(mPosition, data, -1)
            agreeLl.setBackgroundResource(R.drawable.zan_unslt_left_r12)
            agreeIv.setImageResource(R.drawable.ic_agree_unslt)
            disagreeLl.setBackgroundResource(R.drawable.pai_unslt_right_r12)
            disagreeIv.setImageResource(R.drawable.ic_disagree_unslt)
            agreeTv.setTextColor(0xFF999999.toInt())
            disagreeTv.setTextColor(0xFF999999.toInt())
        }
    }

    override fun onAgree(item: View, position: Int) {
        mType = 1
        // The reply carries no position, so the row is recorded before sending; a second tap
        // before the first reply arrives replaces it, and both replies then style the later row.
        mPosition = position
        itemView = item
        val flash = mViewModel.displayList[position]
        // 1 asks the server for a like and 2 for a dislike, matching the values mType takes.
        mViewModel.onAgreeOrDisAgree(flash.id,1)
    }

    override fun onDisagree(item: View, position: Int) {
        mType = 2
        mPosition = position
        itemView = item
        val flash = mViewModel.displayList[position]
        mViewModel.onAgreeOrDisAgree(flash.id,2)
    }

    override fun onShare(item: Flash) {
        // The share action runs only when FastClickUtils.isValidClick returns true.
        if (FastClickUtils.isValidClick()) {
            // Without user info the login choice screen opens instead of the share dialog.
            if (ServiceCreator.getInstance().getUserInfo() != null) {
                val fragment = NewsShareDialogFragment.newInstance(item)
                fragment.show(childFragmentManager, "show")
            } else {
                context?.startActivity(Intent(context,LoginChoiceActivity::class.java))
            }
        }
    }
}
