/*
 * Runs a login screen where the user signs in with phone plus password, phone plus SMS code, or
 * WeChat authorization. Text watchers record which fields are filled and push 0 into intLiveData,
 * and the observer on it enables or greys out the login button for the current loginMode. On a 200
 * response, submitLogin's result stores the user and closes the screen. The WeChat path goes from
 * an authorization code to a token, which is fetched fresh or reused from a cached MMKV string,
 * then to user info and finally wxLoginCommit. isWxOpenIdExpired, handleWxToken and
 * observeWechatCode all read that cached string, and a 60-second countdown locks the send-code
 * button after a code is sent.
 */
package com.fq.haodanku.login

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.fq.haodanku.BasicApp
import com.fq.haodanku.R
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.base.utils.EncryptUtils
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.base.utils.MMKVUtils
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.Status
import com.fq.haodanku.bean.UserInfo
import com.fq.haodanku.bean.WxError
import com.fq.haodanku.bean.WxInfo
import com.fq.haodanku.bean.WxToken
import com.fq.haodanku.databinding.ActivityLoginBinding
import com.fq.haodanku.event.LoginSucceedEvent
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.login.vm.LoginViewModel
import com.fq.haodanku.utils.DisplayUtil
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelmsg.SendAuth
import java.lang.ref.WeakReference
import java.util.Date
import okhttp3.ResponseBody

class LoginActivity : BaseVmVbActivity<LoginViewModel, ActivityLoginBinding>() {

    companion object {
        private val TAG = LoginActivity::class.java.simpleName
        /**
         * Mode values are passed unchanged as the second argument of loginCommit, and they also
         * pick the validation branch in submitLogin and the button rule in the intLiveData
         * observer.
         */
        private const val LOGIN_MODE_PASSWORD = "1"
        private const val LOGIN_MODE_SMS = "2"
        private const val SEND_CODE_TYPE_SMS = 2
    }

    /**
     * Set once WeChat user info has parsed, before wxLoginCommit is called.
     */
    private var wxInfo: WxInfo? = null
    /**
     * Each filled flag is true when its field is non-empty, untrimmed, so a field of spaces counts
     * as filled, and only the intLiveData observer reads them.
     */
    private var phoneFilled = false
    private var passwordFilled = false
    private var codeFilled = false
    private var loginMode: String = LOGIN_MODE_PASSWORD
    /**
     * At most one timer is kept, because cancelCountdown runs before a new one is assigned.
     */
    private var countDownTimer: SmsCountDownTimer? = null

    /**
     * Drives the send-code button's countdown label and restores the button when time runs out.
     */
    class SmsCountDownTimer(
        activity: AppCompatActivity,
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        /**
         * The weak reference keeps a pending timer from holding the activity strongly reachable.
         */
        private val activityRef = WeakReference(activity)

        override fun onTick(millisUntilFinished: Long) {
            val activity = activityRef.get() as LoginActivity
            (activity.mBinding.identifyTv).apply {
                // Keeps the button unclickable for the whole countdown, even though its listener
                // is still attached.
                isClickable = false
                setTextColor(-6710887)
                // Integer division truncates, so with 59,500 ms left the label shows 59s.
                text = "${millisUntilFinished / 1000}s重新发送"
            }
        }

        override fun onFinish() {
            (activityRef.get() as LoginActivity).resetSendCodeButton()
        }
    }

    private fun resetSendCodeButton() {
        mBinding.identifyTv.apply {
            text = "获取验证码"
            setTextColor(-11634434)
            isClickable = true
        }
    }

    /**
     * Only the field for the active mode is checked, and the credential for the other mode goes to
     * loginCommit as an empty string.
     */
    private fun submitLogin() {
        val phone = mBinding.phoneEt.text.toString().trim()
        if (phone.isEmpty()) {
            FToast.warning("请先填写手机号")
            return
        }
        // The check counts only length after trim, so any 11 characters pass here.
        if (phone.length != 11) {
            FToast.warning("手机号码格式不正确")
            return
        }
        when (loginMode) {
            LOGIN_MODE_PASSWORD -> {
                val pwd = mBinding.passwordEt.text.toString().trim()
                if (pwd.isEmpty()) {
                    FToast.warning("请先填写密码")
                    return
                }
                mViewModel.loginCommit(phone, loginMode, pwd, "")
            }
            LOGIN_MODE_SMS -> {
                val code = mBinding.identifyEt.text.toString().trim()
                if (code.isEmpty()) {
                    FToast.warning("请先填写验证码")
                    return
                }
                mViewModel.loginCommit(phone, loginMode, "", code)
            }
        }
    }

    private fun handleWxUserInfo(body: ResponseBody) {
        // ResponseBody.string() consumes the body, so it is read once into json and both parse
        // attempts reuse that text.
        val json = body.string()
        // An error reply is recognized only by the substring errcode and parsed as WxError. In
        // that case nothing else is done.
        if (json.contains("errcode")) {
            // Loading is dismissed only on this error branch. On success the flow continues into
            // wxLoginCommit.
            dismissLoading()
            val error = Gson().fromJson(json, WxError::class.java)
            FToast.error(error.errMsg + ":" + error.errCode)
            return
        }
        val info = Gson().fromJson(json, WxInfo::class.java)
        wxInfo = info
        // Passes the WeChat profile on, with sex turned into its string form.
        mViewModel.wxLoginCommit(
            info.unionId,
            info.nickName,
            info.headImgUrl,
            info.openId,
            info.sex.toString(),
            info.city,
            info.province
        )
    }

    private fun handleWxToken(body: ResponseBody) {
        val json = body.string()
        if (json.contains("errcode")) {
            val error = Gson().fromJson(json, WxError::class.java)
            FToast.error(error.errMsg + "->" + error.errCode)
            return
        }
        val token = Gson().fromJson(json, WxToken::class.java)
        // The token is cached only when the old entry is stale, so within the ten-minute window
        // the stored timestamp keeps the time of the first save.
        if (isWxOpenIdExpired()) {
            MMKVUtils.saveWxOpenId(token)
        }
        // Whether the token was cached or not, user info is requested right away with the new
        // token.
        mViewModel.getWxInfo(token.accessToken, token.openId)
    }

    private fun sendSmsCode() {
        val phoneText = mBinding.phoneEt.text
        // Rejects empty raw text first, then the trimmed length check catches input made of spaces
        // or of the wrong size.
        if (phoneText == null || phoneText.isEmpty()) {
            FToast.warning("请先输入手机号")
            return
        }
        val phone = mBinding.phoneEt.text.toString().trim()
        if (phone.length != 11) {
            FToast.warning("手机号码格式不正确")
            return
        }
        // The sign is the MD5 of the phone wrapped on both sides by EncryptUtils.CIPHERTXT, and
        // SEND_CODE_TYPE_SMS goes along as the type.
        val sign = EncryptUtils.md5Encrypt(EncryptUtils.CIPHERTXT + phone + EncryptUtils.CIPHERTXT)
        mViewModel.getIdentifyCode(phone, SEND_CODE_TYPE_SMS, sign)
    }

    private fun requestWxLogin() {
        if (!BasicApp.getWxApi().isWXAppInstalled) {
            FToast.warning("您还未安装微信客户端")
            return
        }
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            // This state string is the same key observeWechatCode listens on through LiveEventBus.
            state = "wechat_login_fq_hdk_app"
        }
        BasicApp.getWxApi().sendReq(req)
    }

    // The cached value has the form "<time>HDK<openId>HDK<accessToken>"; it is stale after ten minutes.
    private fun isWxOpenIdExpired(): Boolean {
        val lastTimeCode = MMKVUtils.getWxOpenId()
        // This exact sentinel value is treated as expired without being parsed.
        if ("0HDK0HDK0" == lastTimeCode) {
            return true
        }
        // Only the first segment is parsed as a Long, and it must be epoch milliseconds for the
        // comparison below.
        val lastTime = lastTimeCode.split("HDK".toRegex()).toTypedArray()[0].toLong()
        val now = Date().time
        // The window is 600,000 ms, so a time saved at 1,000 counts as expired from 601,000 on.
        return now - lastTime >= 10 * 60 * 1000
    }

    private fun cancelCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Wires every control on the screen, and the text watchers it adds are what keep the filled
     * flags current from then on.
     */
    private fun bindListeners() {
        mBinding.run {
            passwordLoginTv.setOnClickListener {
                loginMode = LOGIN_MODE_PASSWORD
                // Tab sizes are dp converted to pixels with DisplayUtil, and the selected tab gets
                // 6 dp while the other gets 4 dp.
                passwordLoginTv.textSize = DisplayUtil.dpToPxFloat(this@LoginActivity, 6f)
                passwordLoginTv.setTextColor(-13421773)
                identifyLoginTv.textSize = DisplayUtil.dpToPxFloat(this@LoginActivity, 4f)
                identifyLoginTv.setTextColor(-6710887)
                tv2.text = "密码登录"
                identifyLl.visibility = View.GONE
                passwordLl.visibility = View.VISIBLE
                // Pushing 0 re-runs the button-state observer, which is needed because switching
                // modes changes which flags count.
                mViewModel.intLiveData.value = 0
            }
            identifyLoginTv.setOnClickListener {
                loginMode = LOGIN_MODE_SMS
                passwordLoginTv.textSize = DisplayUtil.dpToPxFloat(this@LoginActivity, 4f)
                passwordLoginTv.setTextColor(-6710887)
                identifyLoginTv.textSize = DisplayUtil.dpToPxFloat(this@LoginActivity, 6f)
                identifyLoginTv.setTextColor(-13421773)
                tv2.text = "验证码"
                identifyLl.visibility = View.VISIBLE
                passwordLl.visibility = View.GONE
                mViewModel.intLiveData.value = 0
            }
            identifyTv.setOnClickListener { sendSmsCode() }
            psdCb.setOnCheckedChangeListener { _, checked ->
                if (checked) {
                    passwordEt.inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    passwordEt.inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
                // Changing inputType can move the cursor, so it is put back at the end of the
                // text.
                val text = passwordEt.text
                if (text != null) {
                    passwordEt.setSelection(text.length)
                }
            }
            loginTv.setOnClickListener { submitLogin() }
            // setOnClickListener makes a view clickable, so disabling the button has to come after
            // the listener is set or it would start out enabled.
            loginTv.isClickable = false
            wechatLoginTv.setOnClickListener { requestWxLogin() }
            registerTv.setOnClickListener { ClickHandler.instance.dispatchClick(this@LoginActivity, "B11021") }
            safetyCenterTv.setOnClickListener { ClickHandler.instance.dispatchClick(this@LoginActivity, "A1002") }
            closeIv.setOnClickListener { finish() }
            phoneEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    phoneFilled = !s.isEmpty()
                    mViewModel.intLiveData.value = 0
                }
                override fun afterTextChanged(s: Editable) {}
            })
            passwordEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    passwordFilled = !s.isEmpty()
                    mViewModel.intLiveData.value = 0
                }
                override fun afterTextChanged(s: Editable) {}
            })
            identifyEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    codeFilled = !s.isEmpty()
                    mViewModel.intLiveData.value = 0
                }
                override fun afterTextChanged(s: Editable) {}
            })
        }
    }

    private fun observeWechatCode() {
        // Receives the authorization code under the key that matches the state sent in
        // requestWxLogin.
        LiveEventBus.get("wechat_login_fq_hdk_app", String::class.java).observe(this) { code ->
            if (isWxOpenIdExpired() || code != MMKVUtils.getLastWxCode()) {
                // A new code or a stale cache leads to a code-for-token exchange, with grant type
                // authorization_code, and the code is saved for the next comparison.
                MMKVUtils.saveLastWxCode(code)
                mViewModel.getWxToken("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET", code, "authorization_code")
            } else {
                // With the same code and a fresh cache, the token exchange is skipped, and openId
                // and the token come from segments 1 and 2 of the cached string.
                val openId = MMKVUtils.getWxOpenId().split("HDK".toRegex()).toTypedArray()[1]
                val token = MMKVUtils.getWxOpenId().split("HDK".toRegex()).toTypedArray()[2]
                mViewModel.getWxInfo(token, openId)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.passwordLoginTv.textSize = DisplayUtil.dpToPxFloat(this, 6f)
        mBinding.identifyLoginTv.textSize = DisplayUtil.dpToPxFloat(this, 4f)
        val registerText = SpannableString("还没有账号？立即注册")
        // Indices 6 to 10 cover the last four characters of the text, so only that part is
        // coloured.
        registerText.setSpan(ForegroundColorSpan(-11634434), 6, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.registerTv.text = registerText
        if (MMKVUtils.getPhone() != null) {
            mBinding.phoneEt.setText(MMKVUtils.getPhone())
            mBinding.phoneEt.setSelection(mBinding.phoneEt.length())
            // The text is set before bindListeners adds its watchers, so the flag has to be set by
            // hand here.
            phoneFilled = true
        }
        bindListeners()
        observeWechatCode()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // Only status 0 is acted on, and then the button countdown runs for 60,000 ms in 1,000 ms
        // ticks.
        mViewModel.identifyCodeLiveData.observe(this) { status ->
            if (status.status == 0) {
                val base = status.content as Base
                FToast.success(base.msg)
                // Cancels any countdown still running so that two timers never write to the same
                // button.
                cancelCountdown()
                countDownTimer = SmsCountDownTimer(this, (1000 * 60).toLong(), 1000).apply {
                    start()
                }
            }
        }
        mViewModel.loginLiveData.observe(this) { status ->
            val content = status.content
            // Non-zero statuses are ignored, and content is cast to Base only after this check.
            if (status.status != 0) return@observe
            content as Base
            // On 200 the user is put into ServiceCreator, marked logged in, and saved to MMKV with
            // its phone so initView can prefill it next time.
            if (content.code == 200) {
                FToast.success(content.msg)
                val user = content.data as UserInfo
                ServiceCreator.getInstance().setUserInfo(user)
                ServiceCreator.getInstance().setLoginStatus(true)
                MMKVUtils.save(user, UserInfo::class.java)
                MMKVUtils.savePhone(user.phone)
                // The success event is posted with a delay of 1,000 ms, and the activity finishes
                // at once.
                LiveEventBus.get(LoginSucceedEvent::class.java).postDelay(LoginSucceedEvent(LoginSucceedEvent.SUCCEED), 1000)
                finish()
            } else if (content.code == 401) {
                val fun_info = content.`fun`
                FToast.success(content.msg)
                if (fun_info != null) {
                    if (fun_info.funModel.wechatUser != null) {
                        ClickHandler.instance.dispatchClick(this, fun_info.funCode, fun_info.funModel.wechatUser!!)
                    }
                }
            }
        }
        mViewModel.wxTokenLiveData.observe(this) { status ->
            if (status.status == 0) {
                // The raw body is passed on unparsed, because the WeChat handlers tell error and
                // success apart by its text.
                handleWxToken(status.content as ResponseBody)
            }
        }
        mViewModel.wxInfoLiveData.observe(this) { status ->
            if (status.status == 0) {
                handleWxUserInfo(status.content as ResponseBody)
            }
        }
        // The pushed value is ignored, and each push recomputes the button from loginMode and the
        // two flags that mode needs.
        mViewModel.intLiveData.observe(this) {
            if (loginMode == LOGIN_MODE_PASSWORD) {
                if (phoneFilled && passwordFilled) {
                    mBinding.loginTv.isClickable = true
                    mBinding.loginTv.setBackgroundResource(R.drawable.blue_bg_r20)
                } else {
                    mBinding.loginTv.isClickable = false
                    mBinding.loginTv.setBackgroundResource(R.drawable.login_gray_bg_r20)
                }
            } else if (loginMode == LOGIN_MODE_SMS) {
                if (phoneFilled && codeFilled) {
                    mBinding.loginTv.isClickable = true
                    mBinding.loginTv.setBackgroundResource(R.drawable.blue_bg_r20)
                } else {
                    mBinding.loginTv.isClickable = false
                    mBinding.loginTv.setBackgroundResource(R.drawable.login_gray_bg_r20)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown so no tick or finish call reaches the activity after it is
        // destroyed.
        cancelCountdown()
    }

}
