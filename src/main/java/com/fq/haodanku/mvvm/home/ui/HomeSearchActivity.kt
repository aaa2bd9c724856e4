/*
 * The search entry screen, with history tags kept in MMKV, the hot search list and keyword
 * suggestions while typing. Every way to search goes through search(): the button, the keyboard
 * search key, a suggestion, a hot item or a history tag. search() trims the keyword, moves it to
 * the front of the history, caps the list, saves it and opens B11036 with it. history is the one
 * in-memory list. Each change to it goes through saveHistory, which writes the whole list and
 * redraws the tags.
 */
package com.fq.haodanku.mvvm.home.ui

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.base.utils.ViewUtils
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.bean.HotSearchItem
import com.fq.haodanku.bean.KeyWordItem
import com.fq.haodanku.bean.SearchHistory
import com.fq.haodanku.databinding.ActivityHomeSearchBinding
import com.fq.haodanku.databinding.ItemSearchHistoryBinding
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.home.adapter.ItemHotSearchViewBinder
import com.fq.haodanku.mvvm.home.adapter.ItemKeyWordViewBinding
import com.fq.haodanku.mvvm.home.vm.HomeSearchViewModel
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 商品搜索: history tags, the hot search list and, while typing, keyword suggestions. A search
 * opens the results (B11036). The history is kept in MMKV as JSON, newest first.
 */
class HomeSearchActivity : BaseVmVbActivity<HomeSearchViewModel, ActivityHomeSearchBinding>(),
    ItemKeyWordViewBinding.OnItemClickListener,
    ItemHotSearchViewBinder.OnHotSearchItemClickListener {

    companion object {
        /**
         * MMKV key under which the history is stored as a JSON array of SearchHistory.
         */
        private const val KEY_HISTORY = "home_search_history"
        /**
         * Upper bound on stored keywords; the oldest ones are dropped beyond it.
         */
        private const val MAX_HISTORY = 10
    }

    private val keyWordItems: Items by lazy { Items() }
    private val keyWordAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    private val hotItems: Items by lazy { Items() }
    private val hotAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    /**
     * Newest keyword at index 0. It is filled from MMKV in initView.
     */
    private val history = ArrayList<SearchHistory>()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            ViewUtils.hideView(autoRc)
            returnIv.setOnClickListener { finish() }
            searchTv.setOnClickListener { search(tvEdit.text.toString()) }
            tvEdit.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) search(tvEdit.text.toString())
                // Returning false leaves the key event to the editor's default handling too.
                false
            }
            // Typing shows the suggestions over the history and hot list; an empty box brings them back.
            tvEdit.addTextChangedListener { text ->
                val keyword = text.toString().trim()
                if (keyword.isEmpty()) {
                    ViewUtils.hideView(autoRc)
                    ViewUtils.showView(scrollView)
                } else {
                    // Each non-empty change sends a request; the reply comes back through
                    // KeyWordListResult, which shows the suggestions.
                    mViewModel.getHotKeyWordList(keyword)
                }
            }
            clearIv.setOnClickListener {
                // Clearing empties both memory and storage, and showHistory then hides the history
                // block.
                history.clear()
                saveHistory()
            }
            keyWordAdapter.register(KeyWordItem::class.java, ItemKeyWordViewBinding().also { it.listener = this@HomeSearchActivity })
            keyWordAdapter.items = keyWordItems
            autoRc.layoutManager = LinearLayoutManager(this@HomeSearchActivity)
            autoRc.adapter = keyWordAdapter
            hotAdapter.register(HotSearchItem::class.java, ItemHotSearchViewBinder().also { it.listener = this@HomeSearchActivity })
            hotAdapter.items = hotItems
            hotSearchRy.layoutManager = LinearLayoutManager(this@HomeSearchActivity)
            hotSearchRy.adapter = hotAdapter
        }
        // When nothing is stored, decodeString gives null and the history stays empty.
        MMKV.defaultMMKV().decodeString(KEY_HISTORY, null)?.let {
            history.addAll(Gson().fromJson(it, Array<SearchHistory>::class.java))
        }
        showHistory()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.HotSearchResult.observe(this) {
            val list = it.content?.data?.list
            // A failed or empty reply keeps the hot list that is already shown.
            if (it.status != 0 || list.isNullOrEmpty()) return@observe
            hotItems.clear()
            hotItems.addAll(list)
            hotAdapter.notifyDataSetChanged()
        }
        mViewModel.KeyWordListResult.observe(this) {
            // A reply that comes after the box was emptied is dropped.
            if (it.status != 0 || mBinding.tvEdit.text.toString().isBlank()) return@observe
            // A reply without a list still switches to the suggestion view, showing it empty.
            keyWordItems.clear()
            it.content?.data?.list?.let { list -> keyWordItems.addAll(list) }
            keyWordAdapter.notifyDataSetChanged()
            ViewUtils.showView(mBinding.autoRc)
            ViewUtils.hideView(mBinding.scrollView)
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.getHotSearchList()
    }

    /**
     * Suggestion taps share the trimming and history handling of search().
     */
    override fun onKeyWordClick(keyword: String) = search(keyword)

    override fun onHotSearchItemClick(keyword: String) = search(keyword)

    private fun search(text: String) {
        val keyword = text.trim()
        if (keyword.isEmpty()) {
            FToast.warning("搜索关键词不能为空哦")
            return
        }
        // The keyword is removed before being put first, so it never appears twice; for example,
        // [a, b, c] becomes [b, a, c] when b is searched.
        history.removeAll { it.keyword == keyword }
        history.add(0, SearchHistory().apply { this.keyword = keyword })
        // Trims from the end; with 10 entries stored, a new keyword drops the 10th.
        while (history.size > MAX_HISTORY) history.removeAt(history.size - 1)
        saveHistory()
        // The history is saved before the results open, so the tags are current on return.
        ClickHandler.instance.dispatchClick(this, "B11036", FunModel(keyword))
    }

    private fun saveHistory() {
        MMKV.defaultMMKV().encode(KEY_HISTORY, Gson().toJson(history))
        showHistory()
    }

    /**
     * One tag per keyword: a tap searches it again, its close icon removes it.
     */
    private fun showHistory() {
        // The tags are rebuilt from scratch each time, so their order always follows history.
        mBinding.flexTag.removeAllViews()
        history.forEach { item ->
            val tag = ItemSearchHistoryBinding.inflate(layoutInflater, mBinding.flexTag, false)
            tag.nameText.text = item.keyword
            // Searching a tag again moves it to the front through search().
            tag.root.setOnClickListener { search(item.keyword) }
            tag.closeIcon.setOnClickListener {
                // Removes the entry captured for this tag, then saves and redraws.
                history.remove(item)
                saveHistory()
            }
            mBinding.flexTag.addView(tag.root)
        }
        if (history.isEmpty()) ViewUtils.hideView(mBinding.historyCl) else ViewUtils.showView(mBinding.historyCl)
    }
}
