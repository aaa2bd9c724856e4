/*
 * Drives the WeChat login screen: a tap sends a WeChat auth request, and the resulting code comes
 * back on the event bus under the same key used as the request state. The code is either swapped
 * for a fresh token or matched against the stored openId record, whose access token is then
 * reused; the WeChat profile is then fetched and submitted to the backend. Three view-model
 * LiveData streams return each step's result: token, then profile, then login. A stored record of
 * the form timestamp, access token and openId, joined by "HDK", is shared by the expiry check and
 * the token reuse path.
 */
package com.fq.haodanku.login

import android.os.Bundle
import android.view.View
import com.fq.haodanku.BasicApp
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.base.utils.MMKVUtils
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.Status
import com.fq.haodanku.bean.UserInfo
import com.fq.haodanku.bean.WxError
import com.fq.haodanku.bean.WxInfo
import com.fq.haodanku.bean.WxToken
import com.fq.haodanku.databinding.ActivityLoginChoiceBinding
import com.fq.haodanku.event.LoginSucceedEvent
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.login.vm.LoginViewModel
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mmkv.MMKV
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.ResponseBody
import java.util.Date

class LoginChoiceActivity : BaseVmVbActivity<LoginViewModel, ActivityLoginChoiceBinding>() {

    companion object {
        private val TAG: String = LoginChoiceActivity::class.java.simpleName
    }

    /**
     * Set only when the profile response parses without an error code; the fields passed to the
     * login commit are read from it.
     */
    private var wxInfo: WxInfo? = null
    private val mmkv: MMKV? = MMKV.defaultMMKV()

    // -------------------------点击事件处理-------------------------
    private fun handleCloseClick(view: View) {
        ClickHandler.instance.dispatchClick(this, "A1001")
        finish()
    }

    private fun handleCancelClick(view: View) {
        finish()
    }

    private fun handleWechatLoginClick(view: View) {
        requestWxAuth()
    }

    // -------------------------微信授权结果处理-------------------------
    private fun onWxCodeReceived(code: String) {
        // 判断 token 是否过期
        if (!isWxOpenIdExpired()) {
            // 未过期
            if (code == MMKVUtils.getLastWxCode()) {
                // A missing record yields the default, which splits into three segments, so the
                // indexing below does not go out of range; index 1 is read as the access token and
                // index 2 as the openId.
                val rawOpenId = MMKV.defaultMMKV()?.decodeString("wxOpenId", "0HDK0HDK0").toString()
                val segments = rawOpenId.split("HDK")
                val accessToken = segments[1]
                val openId = segments[2]
                // Same code as last time and the record is under ten minutes old, so the stored
                // token is reused and the token exchange is skipped.
                mViewModel.getWxInfo(openId, accessToken)
            } else {
                // Remember this code so that a repeat delivery of it within the expiry window
                // takes the reuse branch above.
                MMKVUtils.saveLastWxCode(code) // 保存 code
                mViewModel.getWxToken(
                    "YOUR_WX_APP_ID",
                    "YOUR_WX_APP_SECRET",
                    code,
                    "authorization_code"
                )
            }
            // Keeps the expired-record exchange below from running a second request for the same
            // code.
            return
        } else {
            // 过期
            MMKVUtils.saveLastWxCode(code) // 保存 code
            mViewModel.getWxToken(
                "YOUR_WX_APP_ID",
                "YOUR_WX_APP_SECRET",
                code,
                "authorization_code"
            )
        }
    }

    private fun handleWxUserInfoResponse(body: ResponseBody) {
        val result = body.string()
        // Error responses are recognised by the substring alone, so any success body that happened
        // to contain that text would also be treated as an error.
        if (result.contains("errcode")) {
            // Only this failure path hides the loading indicator; on success it stays up until the
            // login result arrives.
            dismissLoading()
            val error = Gson().fromJson(result, WxError::class.java)
            val index = error.errMsg + ":" + error.errCode
            FToast.error(index)
        } else {
            wxInfo = Gson().fromJson(result, WxInfo::class.java)
            val unionId = wxInfo!!.unionId
            val nickName = wxInfo!!.nickName
            val headImgUrl = wxInfo!!.headImgUrl
            val openId = wxInfo!!.openId
            val sex = wxInfo!!.sex.toString()
            val city = wxInfo!!.city
            val province = wxInfo!!.province
            mViewModel.wxLoginCommit(unionId, nickName, headImgUrl, openId, sex, city, province)
        }
    }

    private fun handleWxTokenResponse(body: ResponseBody) {
        val result = body.string()
        if (result.contains("errcode")) {
            val error = Gson().fromJson(result, WxError::class.java)
            val string = error.errMsg + "->" + error.errCode
            FToast.error(string)
        } else {
            val tocken = Gson().fromJson(result, WxToken::class.java)
            // The record is only rewritten when expired, so a token fetched for a new code inside
            // the window leaves the older timestamp and token in place.
            if (isWxOpenIdExpired()) {
                MMKVUtils.saveWxOpenId(tocken)
            }
            mViewModel.getWxInfo(tocken.accessToken, tocken.openId)
        }
    }

    // -------------------------登录结果状态处理-------------------------
    private fun handleLoginStatus(status: Status<Base<UserInfo>>) {
        // Any status other than 0 is ignored here and in the two handlers below, so no toast or
        // navigation happens for it.
        if (status.status != 0) return
        val base = status.content as Base
        when (base.code) {
            200 -> {
                FToast.success(base.msg)
                val userInfo = base.data as UserInfo
                ServiceCreator.getInstance().apply {
                    setUserInfo(userInfo)
                    // 修改登录状态
                    setLoginStatus(true)
                }
                // The user is persisted and the network layer is marked logged in before the event
                // is posted, so listeners see a consistent login state.
                MMKVUtils.save(userInfo, UserInfo::class.java)
                MMKVUtils.savePhone(userInfo.phone)
                // The success event fires 1000 ms later, after this activity has already been
                // finished on the next line.
                LiveEventBus.get(LoginSucceedEvent::class.java).postDelay(LoginSucceedEvent(LoginSucceedEvent.SUCCEED), 1000)
                finish()
            }
            // A 401 carrying a WeChat user is forwarded to the click dispatcher with its function
            // code; with no payload nothing happens and the screen stays open.
            401 -> {
                if (base.`fun` != null) {
                    if (base.`fun`!!.funModel.wechatUser != null) {
                        ClickHandler.instance.dispatchClick(
                            this, base.`fun`!!.funCode, base.`fun`!!.funModel.wechatUser!!)
                    }

                }
            }
        }
    }

    private fun handleTokenStatus(status: Status<ResponseBody>) {
        if (status.status != 0) return
        handleWxTokenResponse(status.content as ResponseBody)
    }

    private fun handleUserInfoStatus(status: Status<ResponseBody>) {
        if (status.status != 0) return
        handleWxUserInfoResponse(status.content as ResponseBody)
    }

    // -------------------------辅助方法-------------------------
    private fun requestWxAuth() {
        // Without the WeChat client no request is sent, so no code will ever arrive on the event
        // bus.
        if (!BasicApp.getWxApi().isWXAppInstalled) {
            FToast.warning("您还未安装微信客户端")
            return
        }
        val request = SendAuth.Req()
        request.scope = "snsapi_userinfo"
        // This state string is also the event-bus key observed in initView, which is how the
        // returned code reaches onWxCodeReceived.
        request.state = "wechat_choice_fq_hdk_app"
        BasicApp.getWxApi().sendReq(request)
    }

    private fun isWxOpenIdExpired(): Boolean {
        var expired = true
        val openIdData = MMKVUtils.getWxOpenId()
        // The default value means no record was ever saved, so it always counts as expired.
        if ("0HDK0HDK0" == openIdData) return true
        val parts = openIdData.split("HDK")
        val s = parts[0]

        // Segment 0 is the save time in epoch milliseconds; a non-numeric value would make toLong
        // throw.
        val l = s.toLong()
        // Example: saved 300000 ms ago gives 300000 < 600000, so not expired; saved 700000 ms ago
        // is expired.
        if (Date().time - l < 10 * 60 * 1000) {
            expired = false
        }
        return expired
    }

    // -------------------------生命周期-------------------------
    override fun initView(savedInstanceState: Bundle?) {
        // The password-login text dispatches the same "A1001" click as elsewhere and then closes
        // this screen, while the close icon only finishes.
        mBinding.passwordLoginTv.setOnClickListener { view -> handleCloseClick(view) }
        mBinding.closeIv.setOnClickListener { view -> handleCancelClick(view) }
        mBinding.wechatLoginTv.setOnClickListener { view -> handleWechatLoginClick(view) }
        // Bound to this activity's lifecycle, so codes that arrive while it is not active are not
        // handled by it.
        LiveEventBus.get("wechat_choice_fq_hdk_app", String::class.java)
            .observe(this) { code -> onWxCodeReceived(code) }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.loginLiveData.observe(this) { status -> handleLoginStatus(status) }
        mViewModel.wxTokenLiveData.observe(this) { status -> handleTokenStatus(status) }
        mViewModel.wxInfoLiveData.observe(this) { status -> handleUserInfoStatus(status) }
    }
}
