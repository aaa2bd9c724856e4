/*
 * initData requests the stored settings and the share domain, and their observers fill mContent,
 * check the saved style and show the moment comment and the domain. Tapping a style row sends its
 * position as watchword, together with the current moment comment, and shows the choice at once.
 * The choice is remembered in mPendingStyle until the comment answer either commits it into
 * mContent or redraws the stored style. The domain popup only updates mDomain and its label here.
 * Logout clears MMKV storage and ServiceCreator's user and login state, posts
 * LoginSucceedEvent.OUT and closes the page.
 */
package com.fq.haodanku.mvvm.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.base.utils.MMKVUtils
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.DictWatchWord
import com.fq.haodanku.bean.Domain
import com.fq.haodanku.bean.SettingsContent
import com.fq.haodanku.bean.Space
import com.fq.haodanku.databinding.ActivitySettingsBinding
import com.fq.haodanku.event.LoginSucceedEvent
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.mine.adapter.ItemTklStyleViewBinder
import com.fq.haodanku.mvvm.mine.vm.SettingsViewModel
import com.fq.haodanku.popup.DomainPopup
import com.fq.haodanku.popup.TipsPopup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 设置：the share text (淘口令) style, saved with the moment comment through Mysetting/update; the
 * custom share domain (DomainPopup); the auto-send settings (B11034); logout.
 */
class SettingsActivity : BaseVmVbActivity<SettingsViewModel, ActivitySettingsBinding>() {

    private val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    // The row's position is the watchword value sent to the server.
    private val mStyles: Items by lazy {
        // Two fixed rows: index 0 is style one and index 1 is style two.
        Items(listOf("样式一：￥口令￥", "样式二：(口令)").map { DictWatchWord().apply { title = it } })
    }
    /**
     * Stays null until loadContent answers.
     */
    private var mContent: SettingsContent? = null
    /**
     * The current domain; it is also passed to DomainPopup as its starting text.
     */
    private var mDomain = ""
    /**
     * The style sent last, committed into mContent only if the server accepts it.
     */
    private var mPendingStyle = 0

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleTv.text = "设置"
        mBinding.settingsTitleTv.text = "分享设置"
        mBinding.backIv.setOnClickListener { finish() }

        mAdapter.register(DictWatchWord::class.java, ItemTklStyleViewBinder { position ->
            if (position < 0) return@ItemTklStyleViewBinder
            mPendingStyle = position
            // The moment comment is resent unchanged with the style; if mContent has not loaded
            // yet, an empty string is sent.
            mViewModel.submitComment(position.toString(), mContent?.moment_comment ?: "")
            // The new style is shown before the server answers; a failed answer reverts it.
            showStyle(position)
        })
        mAdapter.setItems(mStyles)
        // The style list is a RecyclerView built in code and added to the share settings
        // container.
        mBinding.shareSettingsLl.addView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@SettingsActivity)
            adapter = mAdapter
        })

        mBinding.domainSettingContainer.setOnClickListener {
            XPopup.Builder(this).asCustom(DomainPopup(this, "自定义分享域名", mDomain) {
                mDomain = it
                mBinding.domainSettingTv.text = it
                FToast.success("修改成功")
            }).show()
        }
        mBinding.settingAutoSend.setOnClickListener { ClickHandler.instance.dispatchClick(this, "B11034") }

        mBinding.loginOutTv.text = "退出登录"
        // Logout is offered only while ServiceCreator reports a logged-in user.
        mBinding.loginOutTv.visibility = if (ServiceCreator.getInstance().loginStatus) View.VISIBLE else View.GONE
        mBinding.loginOutTv.setOnClickListener {
            XPopup.Builder(this).asCustom(TipsPopup(this, "确定退出登录吗？", "提示") {
                // Stored data and login state are cleared before OUT is posted, so the event's
                // receivers already see the user as logged out.
                MMKVUtils.exit()
                ServiceCreator.getInstance().setUserInfo(null)
                ServiceCreator.getInstance().setLoginStatus(false)
                LiveEventBus.get(LoginSucceedEvent::class.java).post(LoginSucceedEvent(LoginSucceedEvent.OUT))
                finish()
            }).show()
        }
    }

    private fun showStyle(position: Int) {
        // Exactly one row is checked; a position outside 0..1 leaves none checked and an empty
        // label.
        mStyles.forEachIndexed { i, item -> (item as DictWatchWord).check = i == position }
        mAdapter.notifyDataSetChanged()
        mBinding.tklSettingTv.text = (mStyles.getOrNull(position) as? DictWatchWord)?.title ?: ""
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.getContentResult().observe(this, Observer {
            if (it.status != 0) return@Observer
            // A missing data object leaves the page as it is.
            val content = (it.content as Base<SettingsContent>).data ?: return@Observer
            mContent = content
            // A missing or non-numeric watchword shows style 0; for example, "1" checks the second
            // row.
            showStyle(content.watchword?.toIntOrNull() ?: 0)
            mBinding.settingCommentsTv.text = content.moment_comment
        })
        mViewModel.getDomainResult().observe(this, Observer {
            if (it.status != 0) return@Observer
            // A missing domain is shown as an empty label.
            mDomain = (it.content as Base<Domain>).data?.domain ?: ""
            mBinding.domainSettingTv.text = mDomain
        })
        mViewModel.getCommentResult().observe(this, Observer {
            if (it.status == 0) {
                // Only an accepted change is written into mContent, so a later revert shows the
                // last saved style.
                mContent?.watchword = mPendingStyle.toString()
                FToast.success((it.content as Base<Space>).msg)
            } else {
                // The choice was not saved: show the stored one again.
                showStyle(mContent?.watchword?.toIntOrNull() ?: 0)
            }
        })
    }

    override fun initData() {
        mViewModel.loadContent()
        mViewModel.loadShareDomain()
    }
}
