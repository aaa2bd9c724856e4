package com.fq.haodanku.mvvm.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.CurrentRank
import com.fq.haodanku.databinding.ActivityTeamRankBinding
import com.fq.haodanku.mvvm.common.adapter.TeamRankPagerAdapter
import com.fq.haodanku.mvvm.mine.ui.fragment.TeamRankFragment
import com.fq.haodanku.mvvm.mine.vm.TeamViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Locale

/**
 * 团长排行榜：one TeamRankFragment per rank index (上榜次数 2, 跑单量 3, 爆单量 4, 销售额 5). The switch
 * flips every page between today's list (type 1) and this month's (type 2) through NOTIFY_RANK_UI;
 * the header shows the user's own place for the same period.
 */
class TeamRankActivity : BaseVmVbActivity<TeamViewModel, ActivityTeamRankBinding>() {

    private val mTitles = arrayOf("上榜次数", "跑单量", "爆单量", "销售额")
    private val mIndexes = intArrayOf(2, 3, 4, 5)
    private var mType = 1
    private val mPagerAdapter by lazy { TeamRankPagerAdapter(supportFragmentManager) }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.title.text = "团长排行榜"
        mBinding.backIv.setOnClickListener { finish() }
        mIndexes.forEach {
            mPagerAdapter.addFragment(TeamRankFragment().apply {
                arguments = Bundle().apply {
                    putInt("INDEX", it)
                    putInt("TYPE", mType)
                }
            })
        }
        mBinding.viewPager.adapter = mPagerAdapter
        mBinding.viewPager.offscreenPageLimit = mTitles.size
        mBinding.rankTabLayout.setViewPager(mBinding.viewPager, mTitles)
        showPeriod()

        // The stand-in SwitchView has no state of its own, so the period is kept here.
        mBinding.rankSw.setOnClickListener {
            mType = if (mType == 1) 2 else 1
            // Pages built later read their TYPE argument, the live ones hear the event.
            mPagerAdapter.getFragments().forEach { it.arguments?.putInt("TYPE", mType) }
            LiveEventBus.get("NOTIFY_RANK_UI", Int::class.java).post(mType)
            showPeriod()
            mViewModel.getCurrentRankData(mType.toString())
        }

        // 展开/收起 the user's own figures
        mBinding.expandTv.setOnClickListener {
            val show = mBinding.countLl.visibility != View.VISIBLE
            mBinding.countLl.visibility = if (show) View.VISIBLE else View.GONE
            mBinding.expandTv.text = if (show) "收起" else "展开"
            mBinding.downUpIv.rotation = if (show) 180f else 0f
        }
    }

    private fun showPeriod() {
        mBinding.dateTitleTv.text = if (mType == 1) "今日榜单" else "本月榜单"
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.currentRankLiveData.observe(this, Observer {
            if (it.status == 0) {
                val rank = (it.content as Base<CurrentRank>).data ?: return@Observer
                mBinding.statusTv.text = String.format(Locale.CHINA, "%s排名：第%s名", if (mType == 1) "今日" else "本月", rank.rank)
                mBinding.goodsSalesTv.text = String.format(Locale.CHINA, "跑单量 %s", rank.sale)
            }
        })
    }

    override fun initData() {
        mViewModel.getCurrentRankData(mType.toString())
    }
}
