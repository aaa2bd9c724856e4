/*
 * Hosts sharing for a ShareItem passed as DATA_SHARE: a pager holds the create-share page and the
 * team-material page, and the two title texts switch between them through selectTab. A missing
 * item shows an error and closes the page before any page is built. The settings button opens the
 * template editor that matches the current page. selectTab keeps the pager position and the
 * titles' colours and weights in step.
 */
package com.fq.haodanku.mvvm.common.ui.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.FragmentPagerAdapter
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.bean.ShareItem
import com.fq.haodanku.databinding.ActivityShareBinding
import com.fq.haodanku.mvvm.common.adapter.MainPagerAdapter
import com.fq.haodanku.mvvm.common.ui.fragment.ShareFragment
import com.fq.haodanku.mvvm.common.ui.fragment.ShareMomentFragment
import com.fq.haodanku.mvvm.common.vm.ShareViewModel

/**
 * 分享商品：创建分享（ShareFragment）和团队素材（ShareMomentFragment）两页，只能点标签切换
 */
class ShareActivity : BaseVmVbActivity<ShareViewModel, ActivityShareBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        val shareItem = intent.getParcelableExtra<ShareItem>("DATA_SHARE")
        // finish does not end this method, so the return is needed to skip building the pager.
        if (shareItem == null) {
            FToast.error("数据错误")
            finish()
            return
        }
        // both pages read the item from their "DATA_SHARE" argument
        val args = Bundle().apply { putParcelable("DATA_SHARE", shareItem) }
        val adapter = MainPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        adapter.addFragment(ShareFragment().apply { arguments = args })
        // The second page gets a copy of the bundle, so the two fragments do not share one
        // arguments object.
        adapter.addFragment(ShareMomentFragment().apply { arguments = Bundle(args) })
        mBinding.viewPager.adapter = adapter
        // With a limit of 2, both pages stay alive across switches and are not rebuilt on each
        // tap.
        mBinding.viewPager.offscreenPageLimit = 2
        selectTab(0)
    }

    override fun initViewEvent() {
        mBinding.returnIv.setOnClickListener { finish() }
        mBinding.shareTv.setOnClickListener { selectTab(0) }
        mBinding.momentTv.setOnClickListener { selectTab(1) }
        // 模板设置：分享页为文案模板，素材页为评论模板
        mBinding.settingsLayout.setOnClickListener {
            // Page 0 is ShareFragment and opens the content template editor; page 1 opens the
            // comment template editor.
            val target = if (mBinding.viewPager.currentItem == 0) CustomContentActivity::class.java
            else CustomCommentActivity::class.java
            startActivity(Intent(this, target))
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
    }

    private fun selectTab(position: Int) {
        mBinding.viewPager.currentItem = position
        // The selected title is dark and bold, the other grey and regular; the ARGB literals are
        // Long values, so toInt turns them into colour ints.
        mBinding.shareTv.setTextColor(if (position == 0) 0xFF333333.toInt() else 0xFF999999.toInt())
        mBinding.momentTv.setTextColor(if (position == 1) 0xFF333333.toInt() else 0xFF999999.toInt())
        mBinding.shareTv.typeface = if (position == 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        mBinding.momentTv.typeface = if (position == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
