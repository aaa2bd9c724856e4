/*
 * Each request method runs its request piece on Dispatchers.IO inside request or requestRaw,
 * passing this model so the piece can reach mineApi. The outcome is written as a success or error
 * Status to one LiveData. On error, the exception also goes to uiChange.onError. The last argument
 * of each call decides whether a loading indicator is shown. The two WeChat token and info calls
 * use requestRaw and keep the raw ResponseBody, while the others receive a parsed Base wrapper.
 */
package com.fq.haodanku.mvvm.mine.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fq.haodanku.base.core.BaseViewModel
import com.fq.haodanku.base.ext.request
import com.fq.haodanku.base.ext.requestRaw
import com.fq.haodanku.base.network.api.MineApi
import com.fq.haodanku.bean.AboutUsData
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.ClearAccountItems
import com.fq.haodanku.bean.IdentifyCode
import com.fq.haodanku.bean.PersonData
import com.fq.haodanku.bean.PreviewData
import com.fq.haodanku.bean.ReasonData
import com.fq.haodanku.bean.ShareAppData
import com.fq.haodanku.bean.SmsCode
import com.fq.haodanku.bean.Space
import com.fq.haodanku.bean.Status
import com.fq.haodanku.bean.Update
import com.fq.haodanku.bean.WxInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * Mine tab, account cancellation and WeChat binding. The request blocks are the small pieces in
 * this package; each result goes to its own LiveData.
 */
class MineViewModel : BaseViewModel() {

    /**
     * The static form lets a request piece that holds only the model reach the same API instance
     * as the member.
     */
    companion object {
        /**
         * The API of the given view model, for the request pieces that only hold the model.
         */
        fun apiOf(model: MineViewModel): MineApi = model.mineApi
    }

    /**
     * The API is built on first access by the initializer given to lazy, and the same instance is
     * reused afterwards.
     */
    val mineApi: MineApi by lazy(MineApiInitializer)

    /**
     * This returns the same instance as the companion apiOf and the mineApi property.
     */
    fun apiOf(): MineApi = mineApi

    //个人数据
    val personDataResult = MutableLiveData<Status<Base<PersonData>>>()
    /**
     * The body is unparsed here; an OkHttp ResponseBody can be read only once, so one observer
     * should consume it.
     */
    val wxTokenResult = MutableLiveData<Status<ResponseBody>>()
    val wxInfoResult = MutableLiveData<Status<ResponseBody>>()
    /**
     * Bind and unbind both answer here; the mine page shows the message and reloads either way.
     */
    val wxBindResult = MutableLiveData<Status<Base<Space>>>()
    val reasonResult = MutableLiveData<Status<Base<ReasonData>>>()
    val clearAccountResult = MutableLiveData<Status<Base<Space>>>()
    val aboutUsResult = MutableLiveData<Status<Base<AboutUsData>>>()
    val updateResult = MutableLiveData<Status<Base<Update>>>()
    val posterResult = MutableLiveData<Status<Base<ShareAppData>>>()
    val previewResult = MutableLiveData<Status<Base<PreviewData>>>()
    /**
     * These three are writable only inside the model; screens observe them through the read-only
     * getters below.
     */
    private val _clearItemsResult = MutableLiveData<Status<Base<ClearAccountItems>>>()
    private val _identifyCodeResult = MutableLiveData<Status<Base<IdentifyCode>>>()
    private val _smsCodeResult = MutableLiveData<Status<Base<SmsCode>>>()

    fun getClearItemsResult(): LiveData<Status<Base<ClearAccountItems>>> = _clearItemsResult

    fun getIdentifyCodeResult(): LiveData<Status<Base<IdentifyCode>>> = _identifyCodeResult

    fun getSmsCodeResult(): LiveData<Status<Base<SmsCode>>> = _smsCodeResult

    fun fetchPersonData(showLoading: Boolean = false) {
        // The piece is built with this model and then invoked with the IO coroutine scope as its
        // receiver.
        request({ withContext(Dispatchers.IO) { PersonalDataFetch(this@MineViewModel)(this) } }, {
            personDataResult.value = Status.success(it)
        }, {
            // onError is posted so it works from any thread, while the result is set with value,
            // which LiveData allows only on the main thread.
            uiChange.onError.postValue(it)
            personDataResult.value = Status.error(it.message)
        }, showLoading)
    }

    //用wx返回的code请求token
    fun fetchWxToken(appId: String, secret: String, code: String, grantType: String) {
        // WeChat token exchange shows no loading indicator, and the raw body goes to
        // wxTokenResult.
        requestRaw({ withContext(Dispatchers.IO) { wxTokenData(this@MineViewModel, appId, secret, code, grantType) } }, {
            wxTokenResult.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            wxTokenResult.value = Status.error(it.message)
        }, false)
    }

    //请求微信用户信息
    fun fetchWxInfo(accessToken: String, openId: String) {
        requestRaw({ withContext(Dispatchers.IO) { WxInfoFetch(this@MineViewModel, accessToken, openId)(this) } }, {
            wxInfoResult.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            wxInfoResult.value = Status.error(it.message)
        }, false)
    }

    //微信绑定手机号
    fun wxBind(loginType: String, phone: String, wxInfo: WxInfo) {
        // Both bind and unbind show a loading indicator and write to the same wxBindResult.
        request({ withContext(Dispatchers.IO) { wxBinderData(this@MineViewModel, loginType, phone, wxInfo) } }, {
            wxBindResult.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            wxBindResult.value = Status.error(it.message)
        }, true)
    }

    //解除微信绑定
    fun wxUnBind(unionId: String, phone: String) {
        request({ withContext(Dispatchers.IO) { wxUnBinderData(this@MineViewModel, unionId, phone) } }, {
            wxBindResult.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            wxBindResult.value = Status.error(it.message)
        }, true)
    }

    //注销须知
    fun fetchClearItems() {
        request({ withContext(Dispatchers.IO) { clearItemsAwait(this@MineViewModel) } }, {
            _clearItemsResult.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            _clearItemsResult.value = Status.error(it.message)
        }, true)
    }

    //发送验证码
    fun fetchSmsCode(phone: String, type: String, sign: String) {
        // The answer to sending a code goes to getIdentifyCodeResult, while checking a code in
        // verifySmsCode feeds getSmsCodeResult.
        request({ withContext(Dispatchers.IO) { SmsCodeFetch(this@MineViewModel, phone, type, sign)(this) } }, {
            _identifyCodeResult.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            _identifyCodeResult.value = Status.error(it.message)
        }, true)
    }

    //校验验证码
    fun verifySmsCode(code: String) {
        request({ withContext(Dispatchers.IO) { verifySmsCodeData(this@MineViewModel, code) } }, {
            _smsCodeResult.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            _smsCodeResult.value = Status.error(it.message)
        }, true)
    }

    //注销原因
    fun fetchReason() {
        request({ withContext(Dispatchers.IO) { ReasonFetch(this@MineViewModel)(this) } }, {
            reasonResult.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            reasonResult.value = Status.error(it.message)
        }, true)
    }

    //注销账号
    fun clearAccount(token: String, reason: String) {
        // The token and reason are passed as they are; the outcome, success or error, lands in
        // clearAccountResult.
        request({ withContext(Dispatchers.IO) { clearAccountAwait(this@MineViewModel, token, reason) } }, {
            clearAccountResult.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            clearAccountResult.value = Status.error(it.message)
        }, true)
    }

    //关于我们
    fun fetchAboutUs() {
        // About-us loads quietly, without a loading indicator.
        request({ withContext(Dispatchers.IO) { aboutUsAwait(this@MineViewModel) } }, {
            aboutUsResult.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            aboutUsResult.value = Status.error(it.message)
        }, false)
    }

    //检查更新
    fun checkVersion() {
        request({ withContext(Dispatchers.IO) { checkVersionAwait(this@MineViewModel) } }, {
            updateResult.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            updateResult.value = Status.error(it.message)
        }, true)
    }

    //生成分享海报
    fun createPoster(bannerId: String, base64Str: String) {
        // ShareAppActivity calls this with a banner id and a Base64 JPEG, and its posterResult
        // observer saves or shares the image on success.
        request({ withContext(Dispatchers.IO) { createPosterAwait(this@MineViewModel, bannerId, base64Str) } }, {
            posterResult.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            posterResult.value = Status.error(it.message)
        }, true)
    }

    //分享海报预览图
    fun fetchImagePreview() {
        // The answer fills the ShareAppActivity gallery and its dots through previewResult.
        request({ withContext(Dispatchers.IO) { PreviewDataFetch(this@MineViewModel)(this) } }, {
            previewResult.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            previewResult.value = Status.error(it.message)
        }, true)
    }
}
