/*
 * Login-screen view model that calls LoginApi for verification codes, password and WeChat login,
 * registration, password reset and WeChat token and profile lookups, and publishes each outcome
 * into a LiveData as a Status success or error. Each public method hands a request helper three
 * things: a suspend block that runs the API call on the IO dispatcher, a success lambda and an
 * error lambda. Every error lambda also posts the throwable to uiChange.onError. mApi is shared by
 * all calls, and mInfo must hold WeChat data before registerCommit runs with a nonzero type.
 */
package com.fq.haodanku.mvvm.login.vm

import androidx.lifecycle.MutableLiveData
import com.fq.haodanku.base.core.BaseViewModel
import com.fq.haodanku.base.ext.request
import com.fq.haodanku.base.ext.requestRaw
import com.fq.haodanku.base.ext.requestNoCheck
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.base.network.api.LoginApi
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.IdentifyCode
import com.fq.haodanku.bean.Space
import com.fq.haodanku.bean.Status
import com.fq.haodanku.bean.UserInfo
import com.fq.haodanku.bean.WxInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class LoginViewModel : BaseViewModel() {

    /**
     * The service is built on first use and then reused by every request method below.
     */
    private val mApi by lazy {
        ServiceCreator.getInstance().create(LoginApi::class.java)
    }
    //获取验证码的livedata
    val identifyCodeLiveData: MutableLiveData<Status<Base<IdentifyCode>>> = MutableLiveData()
    //获取登陆的livedata
    val loginLiveData: MutableLiveData<Status<Base<UserInfo>>> = MutableLiveData()
    //获取注册的livedata
    val registerLiveData: MutableLiveData<Status<Base<Space>>> = MutableLiveData()
    //修改密码的livedata
    val resetPasswordLiveData: MutableLiveData<Status<Base<Space>>> = MutableLiveData()
    //请求Accesstoken
    val wxTokenLiveData: MutableLiveData<Status<ResponseBody>> = MutableLiveData()
    /**
     * Like wxTokenLiveData, this carries the raw ResponseBody, which is not parsed here.
     */
    val wxInfoLiveData: MutableLiveData<Status<ResponseBody>> = MutableLiveData()
    /**
     * Only registerCommit reads this, and only on its binder branch; the setter just stores the
     * value.
     */
    var mInfo: WxInfo? = null
        set(value) {
           field = value
    }
    var intLiveData: MutableLiveData<Int> = MutableLiveData()


    /**
     * Code results go to identifyCodeLiveData; on failure the error reaches both uiChange.onError
     * and this LiveData, as Status.error carrying the message.
     */
    fun getIdentifyCode(phone: String, type: Int, sign:String) {

        request({
            withContext(Dispatchers.IO) {
                // The async is awaited at once, so the block's result is exactly what mApi.getCode
                // returns, computed on the IO dispatcher.
                val result = async {
                    mApi.getCode(phone, type, sign)
                }
                result.await()
            }
        }, {
            identifyCodeLiveData.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            identifyCodeLiveData.value = Status.error(it.message)
        }, true)

    }

    /**
     * Shares loginLiveData with wxLoginCommit, so one observer receives the results of both
     * password and WeChat login.
     */
    fun  loginCommit(phone: String, type: String, password: String,code: String) {
        request({
            withContext(Dispatchers.IO) {
                val result = async {
                    mApi.login(phone, type, password,code)
                }
                result.await()
            }
        }, {
            loginLiveData.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            loginLiveData.value = Status.error(it.message)
        }, true)

    }

    /**
     * A type of 0 does a plain register; any other value calls registerBinder with the WeChat
     * fields from mInfo, which must be non-null beforehand.
     */
    fun  registerCommit(phone: String, code: String, qq: String,password:String,type:Int){
        request({
            withContext(Dispatchers.IO) {
                val result = async {
                    if (type==0){
                        mApi.register(phone, code, qq, password)
                    }else{
                        // Each optional WeChat string field that is null or empty is replaced by
                        // "", so registerBinder always receives strings; for example, a null city
                        // is sent as "".
                        val unionId=if (mInfo!!.unionId.isNullOrEmpty()){
                            ""
                        }else{
                            mInfo!!.unionId
                        }
                        val nickName=if (mInfo!!.nickName.isNullOrEmpty()){
                            ""
                        }else{
                            mInfo!!.nickName
                        }
                        val headImgUrl=if (mInfo!!.headImgUrl.isNullOrEmpty()){
                            ""
                        }else{
                            mInfo!!.headImgUrl
                        }

                        val openId=if (mInfo!!.openId.isNullOrEmpty())""else mInfo!!.openId

                        // Unlike the other fields, sex has no empty check and is sent as its
                        // toString text.
                        val sex=mInfo!!.sex.toString()

                        val city=if (mInfo!!.city.isNullOrEmpty())""else mInfo!!.city
                        val province=if (mInfo!!.province.isNullOrEmpty())""else mInfo!!.province
                        mApi.registerBinder(phone, code, qq,password,unionId,nickName,headImgUrl,openId,sex,city,province)
                    }
                }
                result.await()
            }
        }, {
            registerLiveData.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            registerLiveData.value = Status.error(it.message)
        }, true)
    }

    /**
     * Reset results land in resetPasswordLiveData with a Space payload, the same payload type that
     * registration uses.
     */
    fun  resetPassword(phone: String, code: String, password: String){
        request({
            withContext(Dispatchers.IO) {
                val result = async {
                        mApi.resetPassword(phone, code, password)
                }
                result.await()
            }
        }, {
            resetPasswordLiveData.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            resetPasswordLiveData.value = Status.error(it.message)
        }, true)
    }

    //用wx返回的code请求token
    fun getWxToken(appId: String, secret: String, code: String, grantType: String) {
        // Uses requestRaw with false as its last argument instead of request with true, and the
        // result stays an unparsed ResponseBody.
        requestRaw({
            withContext(Dispatchers.IO) {
                val result = async {
                    mApi.getWxToken(appId, secret, code,grantType)
                }
                result.await()
            }
        }, {
            wxTokenLiveData.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            wxTokenLiveData.value = Status.error(it.message)
        },false)
    }
    //请求微信用户信息
    fun getWxInfo(accessToken:String, openId:String){
        // Takes the same raw path as getWxToken, feeding wxInfoLiveData with the unparsed profile
        // response.
        requestRaw({
            withContext(Dispatchers.IO) {
                val result = async {
                    mApi.getWxInfo(accessToken,openId)
                }
                result.await()
            }
        }, {
            wxInfoLiveData.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            wxInfoLiveData.value = Status.error(it.message)
        },false)
    }
    //微信登陆
    fun  wxLoginCommit(unionid: String, nickname: String, head_img: String,openid:String,sex:String,city:String,province:String){
        // Goes through requestNoCheck rather than request, yet its success and error still land in
        // loginLiveData, the same place loginCommit uses.
        requestNoCheck({
            withContext(Dispatchers.IO) {
                val result = async { mApi.wxLogin(unionid, nickname, head_img, openid, sex, city, province) }
                result.await()
            }
        }, {
            loginLiveData.value = Status.success(it)
        }, {
            uiChange.onError.postValue(it)
            loginLiveData.value = Status.error(it.message)
        },true)
    }

}
