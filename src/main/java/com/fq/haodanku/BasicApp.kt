/*
 * Application subclass that stores itself in a static field on create, then initialises MMKV,
 * LitePal, SoulPermission and InitHelper in that order. The companion hands out that instance, one
 * shared AppExecutors and one IWXAPI, the last two built on first request. getInstance, getContext
 * and getWxApi need onCreate to have run first, since reading the unset lateinit field throws.
 */
package com.fq.haodanku

import android.app.Application
import android.content.Context
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.qw.soul.permission.SoulPermission
import org.litepal.LitePal

/**
 * 应用入口：初始化存储、数据库和第三方 SDK
 */
class BasicApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set before the calls below, so code they reach can already use getContext.
        sInstance = this
        MMKV.initialize(this)
        LitePal.initialize(this)
        SoulPermission.init(this)
        InitHelper.instance.init(this)
    }

    companion object {
        private const val WX_APP_ID = "YOUR_WX_APP_ID"

        private lateinit var sInstance: BasicApp

        private val sAppExecutors by lazy { AppExecutors() }

        /**
         * Registered with WeChat on first use.
         */
        private val sWxApi: IWXAPI by lazy {
            WXAPIFactory.createWXAPI(sInstance, WX_APP_ID, true).apply { registerApp(WX_APP_ID) }
        }

        @JvmStatic
        fun getInstance(): Application = sInstance

        @JvmStatic
        fun getContext(): Context = sInstance

        @JvmStatic
        fun getAppExecutors(): AppExecutors = sAppExecutors

        @JvmStatic
        fun getWxApi(): IWXAPI = sWxApi
    }
}
