package com.fq.haodanku.mvvm.mine.ui.activity

import android.os.Bundle
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.base.ext.gone
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.bean.UserInfo
import com.fq.haodanku.databinding.ActivityMineInfoBinding
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.mine.vm.MineViewModel

/**
 * 个人信息: shows the account passed as USERINFO (head image, nickname, phone, user id, points)
 * and leads to 注销账号 (B11031). Nothing is requested here.
 */
class MineInfoActivity : BaseVmVbActivity<MineViewModel, ActivityMineInfoBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.backIv.setOnClickListener { finish() }
        mBinding.accountClearTv.setOnClickListener {
            ClickHandler.instance.dispatchClick(this, "B11031")
        }

        val userInfo = intent.getParcelableExtra<UserInfo>("USERINFO") ?: return
        mBinding.iconIv.loadImage(userInfo.headimgurl)
        mBinding.nameTv.text = userInfo.nickname
        mBinding.accountTv.text = userInfo.phone
        mBinding.teamIdTv.text = userInfo.appUserId
        mBinding.creditPointsTv.text = userInfo.creditScore
        // UserInfo carries no QQ, product count or point balances, so those rows are hidden.
        mBinding.qqLayout.gone()
        mBinding.productNumLayout.gone()
        mBinding.retainPointsLayout.gone()
        mBinding.usedPointsLayout.gone()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
    }
}
