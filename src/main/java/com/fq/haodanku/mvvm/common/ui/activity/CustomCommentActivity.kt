/*
 * Edits the comment template. initData asks ShareViewModel for the saved template, the
 * settingsContent observer puts it in the editor, and Save sends the editor text back. The space
 * observer closes the page once the save reports status 0. An emoji panel, hidden at first, has
 * one EmojiSortFragment per category from EmojiUtils.readEmoji, and a tapped emoji comes back
 * through onItemClick and is inserted at the cursor.
 */
package com.fq.haodanku.mvvm.common.ui.activity

import android.os.Bundle
import android.view.View
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.SettingsContent
import com.fq.haodanku.databinding.ActivityCustomCommentBinding
import com.fq.haodanku.mvvm.common.adapter.EmojiAdapter
import com.fq.haodanku.mvvm.common.adapter.EmojiSortPagerAdapter
import com.fq.haodanku.mvvm.common.ui.fragment.EmojiSortFragment
import com.fq.haodanku.mvvm.common.vm.ShareViewModel
import com.fq.haodanku.utils.EmojiUtils

/**
 * 自定义评论模板，可插入表情
 */
class CustomCommentActivity : BaseVmVbActivity<ShareViewModel, ActivityCustomCommentBinding>(),
    EmojiAdapter.OnItemClickListener {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleTv.text = "自定义评论"
        // 表情：每个分类一页，type 2 表示宿主是本页
        val emojiAdapter = EmojiSortPagerAdapter(supportFragmentManager)
        // The category keys give both the page order and the tab titles below.
        val tags = EmojiUtils.readEmoji(this).keys.toList()
        tags.forEach { tag ->
            emojiAdapter.addFragment(EmojiSortFragment().apply {
                arguments = Bundle().apply { putString("tag", tag); putInt("type", 2) }
            })
        }
        mBinding.emojiPager.adapter = emojiAdapter
        mBinding.emojiTabLayout.setupWithViewPager(mBinding.emojiPager)
        // Titles are set after setupWithViewPager has made the tabs from the adapter; tab i
        // matches the fragment added for tags[i].
        tags.forEachIndexed { i, tag -> mBinding.emojiTabLayout.getTabAt(i)?.text = tag }
        mBinding.emojiLayout.visibility = View.GONE
    }

    override fun initViewEvent() {
        mBinding.returnIv.setOnClickListener { finish() }
        mBinding.clearTv.setOnClickListener { mBinding.contentEdit.setText("") }
        mBinding.emojiIv.setOnClickListener {
            // The same icon opens and closes the panel.
            mBinding.emojiLayout.visibility =
                if (mBinding.emojiLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        mBinding.saveTv.setOnClickListener {
            mViewModel.saveCommentTemplate(mBinding.contentEdit.text.toString())
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.settingsContent.observe(this) {
            if (it.status == 0) {
                // Only the content field is used; if data or content is null, the editor is left
                // empty.
                val content = (it.content as Base<SettingsContent>).data?.content ?: ""
                mBinding.contentEdit.setText(content)
                mBinding.contentEdit.setSelection(content.length)
            }
        }
        // A non-zero status is ignored here, so a failed save leaves the page open.
        mViewModel.space.observe(this) {
            if (it.status == 0) {
                FToast.success("保存成功")
                finish()
            }
        }
    }

    override fun initData() {
        mViewModel.loadCommentTemplate()
    }

    override fun onItemClick(emoji: String) {
        val edit = mBinding.contentEdit
        // selectionStart is -1 when the editor has no selection, so it is raised to 0 and the
        // emoji goes at the start.
        edit.text.insert(maxOf(edit.selectionStart, 0), emoji)
    }
}
