/*
 * Search entry page: the user types a keyword or picks one from history, the keyword is saved to a
 * per-TYPE history in MMKV, and the search goes to ClickHandler with a code chosen by TYPE. The
 * history is one newline-joined string under historyKey. readHistory splits it, and saveHistory
 * joins it back and always redraws through showHistory, so the list stays in step with storage.
 * type must be set from the intent before historyKey is read, and initView does this before its
 * first showHistory.
 */
package com.fq.haodanku.mvvm.common.ui.activity

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.fq.haodanku.base.core.BaseViewModel
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.bean.SearchHistory
import com.fq.haodanku.databinding.ActivitySearchBinding
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.common.adapter.ItemCommonSearchViewBinder
import com.tencent.mmkv.MMKV
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 搜索页：KEYWORD 为初始关键词，TYPE 决定搜索结果页（search_type_material 为素材搜索，其余为商品搜索）。
 * 搜索历史按 TYPE 分开保存在本地。
 */
class CommonSearchActivity : BaseVmVbActivity<BaseViewModel, ActivitySearchBinding>(),
    ItemCommonSearchViewBinder.OnItemClickListener {

    companion object {
        const val TYPE_MATERIAL = "search_type_material"
        private const val MAX_HISTORY = 10
    }

    /**
     * Set again from the intent in initView; historyKey reads it, so it decides which history is
     * read and written.
     */
    private var type: String = TYPE_MATERIAL
    private val mAdapter by lazy { MultiTypeAdapter() }
    private val mItems by lazy { Items() }

    /**
     * 历史关键词，最近的在前，以换行分隔保存
     */
    private val historyKey get() = "search_history_$type"

    override fun initView(savedInstanceState: Bundle?) {
        // Any TYPE other than TYPE_MATERIAL takes the goods search branch in search.
        type = intent.getStringExtra("TYPE") ?: TYPE_MATERIAL
        val keyword = intent.getStringExtra("KEYWORD") ?: ""
        mBinding.tvEdit.setText(keyword)
        mBinding.tvEdit.setSelection(keyword.length)
        mAdapter.register(SearchHistory::class.java, ItemCommonSearchViewBinder(this))
        mAdapter.items = mItems
        mBinding.searchRc.layoutManager = LinearLayoutManager(this)
        mBinding.searchRc.adapter = mAdapter
        showHistory()
    }

    override fun initViewEvent() {
        mBinding.returnIv.setOnClickListener { finish() }
        mBinding.searchTv.setOnClickListener { search(mBinding.tvEdit.text.toString().trim()) }
        mBinding.tvEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search(mBinding.tvEdit.text.toString().trim())
            // Returning false leaves the editor action to its default handling after the search
            // starts.
            false
        }
        mBinding.clearIv.setOnClickListener {
            // Clears only this TYPE's history; the other type's history is kept.
            MMKV.defaultMMKV().removeValueForKey(historyKey)
            showHistory()
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
    }

    /**
     * Called when a history item is tapped: the editor shows the keyword with the cursor at its
     * end, and the search runs as if it were typed.
     */
    override fun onKeywordSearch(keyword: String) {
        mBinding.tvEdit.setText(keyword)
        mBinding.tvEdit.setSelection(keyword.length)
        search(keyword)
    }

    override fun onItemDelete(item: SearchHistory) {
        // Removes the first entry that matches and saves the list again, which also redraws it.
        saveHistory(readHistory() - item.keyword)
    }

    private fun search(keyword: String) {
        if (keyword.isEmpty()) {
            FToast.warning("搜索关键词不能为空哦")
            return
        }
        // Puts keyword first, drops its older copy and keeps at most MAX_HISTORY: history [a, b,
        // c] with keyword b becomes [b, a, c]; with ten entries and a new keyword, the oldest one
        // falls off.
        saveHistory((listOf(keyword) + (readHistory() - keyword)).take(MAX_HISTORY))
        // the result page finishes when its search box is tapped, which comes back here
        if (type == TYPE_MATERIAL) {
            ClickHandler.instance.dispatchClick(this, "D1001", keyword)
        } else {
            ClickHandler.instance.dispatchClick(this, "B11036", FunModel(keyword))
        }
    }

    /**
     * Empty pieces are filtered out, including the one that comes from a store with nothing saved,
     * so an empty store gives an empty list.
     */
    private fun readHistory(): List<String> =
        MMKV.defaultMMKV().decodeString(historyKey, "")!!.split("\n").filter { it.isNotEmpty() }

    private fun saveHistory(list: List<String>) {
        MMKV.defaultMMKV().encode(historyKey, list.joinToString("\n"))
        showHistory()
    }

    /**
     * Rebuilds the whole list from storage each time, not item by item.
     */
    private fun showHistory() {
        val history = readHistory()
        mItems.clear()
        history.forEach { mItems.add(SearchHistory().apply { keyword = it }) }
        mAdapter.notifyDataSetChanged()
        // The history title and the clear button hide when there is nothing to clear.
        val visibility = if (history.isEmpty()) View.GONE else View.VISIBLE
        mBinding.tv.visibility = visibility
        mBinding.clearIv.visibility = visibility
    }
}
