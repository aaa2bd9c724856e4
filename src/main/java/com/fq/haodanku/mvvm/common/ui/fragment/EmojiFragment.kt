/*
 * Shows one page of the emoji list stored under the "tag" argument. It cuts that page's 32-item
 * slice from EmojiUtils.readEmoji, shows it in an 8-column grid and sends item clicks to the host
 * activity.
 */
package com.fq.haodanku.mvvm.common.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.databinding.FragmentEmojiBinding
import com.fq.haodanku.item.GridItemDecoration
import com.fq.haodanku.mvvm.common.adapter.EmojiAdapter
import com.fq.haodanku.mvvm.common.ui.activity.CustomCommentActivity
import com.fq.haodanku.mvvm.common.ui.activity.CustomContentActivity
import com.fq.haodanku.mvvm.common.vm.ShareViewModel
import com.fq.haodanku.utils.EmojiUtils

/**
 *Description：评论、文案自定义
 */
class EmojiFragment : BaseVmVbFragment<ShareViewModel, FragmentEmojiBinding>() {

    private lateinit var mAdapter: EmojiAdapter

    override fun initView(savedInstanceState: Bundle?) {
        val tag = arguments?.getString("tag")
        val page = arguments?.getInt("page") ?: 0
        // getInt returns 0 for a missing key, so the default 1 applies only when there are no
        // arguments at all, and a missing "type" takes the comment branch.
        val type = arguments?.getInt("type") ?: 1
        mAdapter = EmojiAdapter()
        val tagList = EmojiUtils.readEmoji(context)
        val tagData = tagList[tag]
        val start = page * 32 + 0
        var end = 32 * (page + 1)
        // The tag must exist in the map or this throws; e.g. 70 emojis on page 2 give start 64,
        // end 96 clipped to 70, so 6 are shown.
        if (end > tagData!!.size) end = tagData.size
        val datas = tagData.subList(start, end)
        val gridLayoutManager = GridLayoutManager(context, 8)
        mBinding.emojiRecycler.layoutManager = gridLayoutManager
        mBinding.emojiRecycler.addItemDecoration(GridItemDecoration(context, 8, 4, false))
        mBinding.emojiRecycler.adapter = mAdapter
        mAdapter.setDatas(datas)
        if (type == 1) {
            // The host must be a CustomContentActivity for type 1 and a CustomCommentActivity
            // otherwise, or the cast throws.
            mAdapter.setItemClickListener(context as CustomContentActivity)
        } else {
            mAdapter.setItemClickListener(context as CustomCommentActivity)
        }
    }

    companion object {
        private val TAG = EmojiFragment::class.java.simpleName
    }

    override fun createObserver() {

    }

    override fun lazyLoadData() {
    }

}
