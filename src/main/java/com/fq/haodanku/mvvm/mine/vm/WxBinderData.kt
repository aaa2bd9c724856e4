/*
 * Binds a WeChat account to a phone number by sending the WxInfo profile fields to wxBinder and
 * awaiting the Base<Space> reply.
 */
package com.fq.haodanku.mvvm.mine.vm

import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.Space
import com.fq.haodanku.bean.WxInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.wxBinderData(
    viewModel: MineViewModel,
    loginType: String,
    phone: String,
    wxInfo: WxInfo
): Base<Space> = async {
    // The arguments are positional, so their order must match the wxBinder parameter list.
    viewModel.apiOf().wxBinder(
        loginType,
        phone,
        wxInfo.unionId,
        wxInfo.nickName,
        wxInfo.headImgUrl,
        wxInfo.openId,
        wxInfo.city,
        wxInfo.sex.toString(),
        wxInfo.province
    )
}.await()
