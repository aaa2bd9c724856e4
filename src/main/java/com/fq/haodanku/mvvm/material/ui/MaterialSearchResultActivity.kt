/*
 * Shows material search results for a keyword from the launching intent as four tabbed pages with
 * result counts. initView fills the search box, attaches the pager and requests counts through the
 * view model, and the observer rebuilds all pages and tab titles on each successful reply.
 * Submitting from the box's search key repeats the request, while selectedTab keeps the user's tab
 * across rebuilds.
 */
package com.fq.haodanku.mvvm.material.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.MaterialSearch
import com.fq.haodanku.databinding.ActivityMaterialSearchResultBinding
import com.fq.haodanku.mvvm.common.adapter.MainPagerAdapter
import com.fq.haodanku.mvvm.material.vm.MaterialViewModel

import com.fq.haodanku.listener.OnTabSelectListener

import java.util.Locale

/**
 * 素材搜索结果页面
 */
class MaterialSearchResultActivity :
    BaseVmVbActivity<MaterialViewModel, ActivityMaterialSearchResultBinding>() {
    private var selectedTab: Int = 0
    private lateinit var keyword: String
    /**
     * Created lazily on first access in initView, then reused for every rebuild of the pages.
     */
    private val pagerAdapter: MainPagerAdapter by lazy {
        MainPagerAdapter(supportFragmentManager, 1)
    }

    override fun initView(savedInstanceState: Bundle?) {
        keyword = "${intent.getStringExtra("KEYWORD")}"
        mBinding.tvEdit.setText(keyword)
        mBinding.tvEdit.setOnClickListener { onSearchBoxClicked() }
        mBinding.viewPager.adapter = pagerAdapter
        // A limit of 4 keeps all four search pages alive while swiping between them.
        mBinding.viewPager.offscreenPageLimit = 4
        // Runs after the adapter is attached so the observer has a pager to fill.
        search(keyword)
        bindListeners()
    }

    private fun onSearchBoxClicked() {
        finish()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.searchLiveData.observe(this) { status ->
            if (status.status == 0) {
                // Only status 0 rebuilds the pages; any other status leaves the current pages
                // unchanged.
                val base = status.content as Base<MaterialSearch>
                val data = base.data
                (pagerAdapter.getFragments() as MutableList).clear()
                pagerAdapter.addFragment(MomentFragment(0, keyword))
                pagerAdapter.addFragment(CommunityChildFragment(keyword))
                pagerAdapter.addFragment(GreetingsChildFragment(keyword))
                pagerAdapter.addFragment(FlashFragment(keyword))
                // Titles must stay in the same order as the fragments added above.
                val titles = arrayOf(
                    String.format(Locale.CHINA, "朋友圈(%s)", data.moments_count),
                    String.format(Locale.CHINA, "社群(%s)", data.communities_count),
                    String.format(Locale.CHINA, "问候语(%s)", data.salutation_count),
                    String.format(Locale.CHINA, "快讯(%s)", data.news_count)
                )
                mBinding.tabLayout.setViewPager(mBinding.viewPager, titles)
                // Registered again on every successful result, replacing the previous listener.
                mBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                    override fun onTabSelect(position: Int) {
                        selectedTab = position
                    }
                })
                pagerAdapter.notifyDataSetChanged()
                // Restores the remembered tab, so a user on tab 2 stays on that tab after
                // searching again.
                mBinding.viewPager.currentItem = selectedTab
            }
        }
    }

    private fun bindListeners() {
        mBinding.returnIv.setOnClickListener { onBackClicked() }
        mBinding.tvEdit.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(mBinding.tvEdit.text.toString().trim())
            }
            // Returning false leaves the editor's own handling of the action in place.
            false
        }
    }

    private fun onBackClicked() {
        finish()
    }

    private fun search(word: String) {
        hideKeyboard(this)
        // The keyword is stored before the empty check, but an empty one sends no request, so no
        // pages are rebuilt.
        keyword = word
        if (word.isEmpty()) {
            FToast.warning("搜索关键词不能为空哦")
            return
        }
        mViewModel.getSearchResultCount(word)
    }

    private fun hideKeyboard(activity: Activity) {
        try {
            // With no focused view there is no window token, so the keyboard is left alone.
            if (activity.currentFocus != null) {
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(
                        activity.currentFocus!!.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
