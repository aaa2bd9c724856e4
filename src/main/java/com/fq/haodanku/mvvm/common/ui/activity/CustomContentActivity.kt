/*
 * Edits the three share-text templates behind the 淘口令, 下单链接 and 原文案 tabs in one shared editor. The
 * ViewPager holds three empty SpaceFragments and only switches tabs. contents keeps each tab's
 * text: on a page change the editor text is stored under current, then current moves and
 * showContent shows the new tab. Save first stores the visible tab, then sends all three. On
 * success a template_notify event is posted and the page closes. The emoji panel works as in the
 * comment editor, with type 1.
 */
package com.fq.haodanku.mvvm.common.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentPagerAdapter
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.Template
import com.fq.haodanku.databinding.ActivityCustomContentBinding
import com.fq.haodanku.listener.SimplePagerChangeListener
import com.fq.haodanku.mvvm.common.adapter.EmojiAdapter
import com.fq.haodanku.mvvm.common.adapter.EmojiSortPagerAdapter
import com.fq.haodanku.mvvm.common.adapter.MainPagerAdapter
import com.fq.haodanku.mvvm.common.ui.fragment.EmojiSortFragment
import com.fq.haodanku.mvvm.common.ui.fragment.SpaceFragment
import com.fq.haodanku.mvvm.common.vm.ShareViewModel
import com.fq.haodanku.utils.EmojiUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 自定义分享文案：淘口令、下单链接、原文案三段模板，可插入表情
 */
class CustomContentActivity : BaseVmVbActivity<ShareViewModel, ActivityCustomContentBinding>(),
    EmojiAdapter.OnItemClickListener {

    /**
     * 三段模板的内容，下标与标签页一致
     */
    private val contents = arrayOf("", "", "")
    /**
     * Index into contents of the tab the editor shows now; it must match the pager's selected
     * page.
     */
    private var current = 0

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleTv.text = "自定义文案"
        val pagerAdapter = MainPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        // Three pages, one for each slot of contents.
        repeat(3) { pagerAdapter.addFragment(SpaceFragment()) }
        mBinding.viewPager.adapter = pagerAdapter
        // The tab titles line up with contents indices 0 to 2.
        mBinding.tabLayout.setViewPager(mBinding.viewPager, arrayOf("淘口令", "下单链接", "原文案"))
        mBinding.viewPager.addOnPageChangeListener(object : SimplePagerChangeListener() {
            override fun onPageSelected(position: Int) {
                // keep what was typed in the tab being left
                contents[current] = mBinding.contentEdit.text.toString()
                current = position
                showContent()
            }
        })
        // 表情：每个分类一页，type 1 表示宿主是本页
        val emojiAdapter = EmojiSortPagerAdapter(supportFragmentManager)
        val tags = EmojiUtils.readEmoji(this).keys.toList()
        tags.forEach { tag ->
            emojiAdapter.addFragment(EmojiSortFragment().apply {
                arguments = Bundle().apply { putString("tag", tag); putInt("type", 1) }
            })
        }
        mBinding.emojiPager.adapter = emojiAdapter
        mBinding.emojiTabLayout.setupWithViewPager(mBinding.emojiPager)
        tags.forEachIndexed { i, tag -> mBinding.emojiTabLayout.getTabAt(i)?.text = tag }
        mBinding.emojiLayout.visibility = View.GONE
    }

    override fun initViewEvent() {
        mBinding.returnIv.setOnClickListener { finish() }
        mBinding.clearTv.setOnClickListener { mBinding.contentEdit.setText("") }
        mBinding.emojiIv.setOnClickListener {
            mBinding.emojiLayout.visibility =
                if (mBinding.emojiLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        mBinding.saveTv.setOnClickListener {
            // The visible tab's edits sit only in the editor until they are stored here; without
            // this step, the tab last typed in would be saved with its old text.
            contents[current] = mBinding.contentEdit.text.toString()
            mViewModel.saveCustomTemplate(contents[0], contents[1], contents[2])
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.template.observe(this) {
            if (it.status == 0) {
                val data = (it.content as Base<Template>).data
                // The loaded values replace all three slots, along with anything typed before the
                // load returned.
                contents[0] = data?.tkl ?: ""
                contents[1] = data?.url ?: ""
                contents[2] = data?.text ?: ""
                // Only the current tab is put into the editor; the others show when they are
                // selected.
                showContent()
            }
        }
        mViewModel.space.observe(this) {
            if (it.status == 0) {
                FToast.success("保存成功")
                // ShareFragment reloads the share text with the new template
                LiveEventBus.get<Any>("template_notify").post("")
                finish()
            }
        }
    }

    override fun initData() {
        mViewModel.loadCustomTemplate()
    }

    private fun showContent() {
        // setText replaces the editor's content, so calling this without first saving into
        // contents loses the typed text.
        mBinding.contentEdit.setText(contents[current])
        mBinding.contentEdit.setSelection(contents[current].length)
    }

    override fun onItemClick(emoji: String) {
        val edit = mBinding.contentEdit
        // selectionStart is -1 when there is no selection, so it is raised to 0.
        edit.text.insert(maxOf(edit.selectionStart, 0), emoji)
    }
}
