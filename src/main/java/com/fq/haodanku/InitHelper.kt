/*
 * Starts the app's third-party SDKs: Alibaba Baichuan trade with its share and image services,
 * Bugly crash reporting, Tencent browsing service settings and Umeng analytics. Callers use the
 * one lazily built instance and pass the Application to init. init runs the three steps in a fixed
 * order. Only Baichuan reports back, and it does so later through a logging callback.
 */
package com.fq.haodanku

import android.app.Application
import android.util.Log

import com.alibaba.alibctriver.AlibcImageCenter
import com.alibaba.alibctriver.AlibcNavigateCenter
import com.baichuan.nb_trade.callback.AlibcTradeInitCallback
import com.baichuan.nb_trade.core.AlibcTradeSDK
import com.fq.haodanku.base.alibc.ImageImpl
import com.fq.haodanku.base.alibc.ShareImpl
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.sdk.QbSdk
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

import com.fq.haodanku.base.utils.FLog

import kotlin.jvm.JvmStatic

import java.nio.charset.StandardCharsets
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * * description：
 *   初始化阿里百川、Crash、Umeng、tbs共享内核
 */
class InitHelper {

    companion object {
        const val TAG = "InitHelper"

        @JvmStatic
        val instance: InitHelper by lazy { InitHelper() }
    }

    //<editor-fold desc="初始化">

    fun init(application: Application) {
        // Baichuan's result comes later through AlibcInitCallback, so the Bugly and Umeng setup
        // does not wait on it.
        initAlibc(application)
        initCrashAndTbs(application)
        initUmeng(application)
    }

    private fun initAlibc(application: Application) {
        //注册分享服务
        AlibcNavigateCenter.registerNavigateUrl(ShareImpl())
        //注册图片服务
        AlibcImageCenter.registerImage(ImageImpl(application))

        //初始化百川
        val map: MutableMap<String, Any> = HashMap()
        map["open4GDownload"] = true
        AlibcTradeSDK.asyncInit(application, map, AlibcInitCallback())
    }

    private fun initCrashAndTbs(application: Application) {
        //初始化Bugly
        val strategy = CrashReport.UserStrategy(application)
        // CrashCallback supplies the extra map and bytes that are attached to each crash report.
        strategy.setCrashHandleCallback(CrashCallback())
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false, strategy)

        //初始化腾讯浏览服务
        val map: MutableMap<String, Any> = HashMap()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
    }

    private fun initUmeng(application: Application) {
        //初始化友盟
        UMConfigure.setLogEnabled(false)
        // Logging is switched off before init. "official" is the channel argument.
        UMConfigure.init(application, "YOUR_UMENG_APP_KEY", "official",
                UMConfigure.DEVICE_TYPE_PHONE, null)
        // AUTO mode lets Umeng record page views without manual page calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }

//</editor-fold>

    private class AlibcInitCallback : AlibcTradeInitCallback {
        override fun onFailure(code:Int, msg:String?) {
            // Failures are logged at error level through android.util.Log, while success goes
            // through FLog at debug level.
            Log.e(TAG, "阿里百川初始化失败，code:$code, msg:$msg")
        }

        override fun onSuccess() {
            FLog.d(TAG, "阿里百川初始化成功。")
        }
    }

    private class CrashCallback : CrashReport.CrashHandleCallback() {
        override fun onCrashHandleStart(crashType:Int, errorType:String, errorMessage:String, errorStack:String):MutableMap<String, String> {
            // An empty map adds no key-value pairs to the report.
            return LinkedHashMap()
        }

        override fun onCrashHandleStart2GetExtraDatas(crashType:Int, errorType:String, errorMessage:String, errorStack:String):ByteArray? {
            // Encodes a fixed text as UTF-8. If an exception is thrown, null is returned instead.
            return try {
                "Extra data.".toByteArray(StandardCharsets.UTF_8)
            } catch (e:Exception) {
                null
            }
        }
    }
}
