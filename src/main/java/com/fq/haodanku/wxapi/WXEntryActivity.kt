package com.fq.haodanku.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.fq.haodanku.BasicApp
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * 微信回调：授权结果交回发起授权的页面，然后关闭。
 * The SendAuth.Req state each sender sets is the LiveEventBus key it observes
 * (wechat_login_fq_hdk_app, wechat_choice_fq_hdk_app, wechat_mine_fq_hdk_app), so the code is
 * posted under the response's state.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleResp(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleResp(intent)
    }

    private fun handleResp(intent: Intent) {
        // The SDK takes only intents that carry WeChat's token and checksum; any other intent
        // is ignored.
        BasicApp.getWxApi().handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        // Cancelled or denied authorisations carry no code, so nothing is posted for them.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK && !resp.state.isNullOrEmpty()) {
            LiveEventBus.get<String>(resp.state).post(resp.code)
        }
    }
}
