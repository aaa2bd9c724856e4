/*
 * Wraps the default MMKV store for login state, session cookies, WeChat authorization values, rank
 * settings and auto-send settings. Simple values sit under the fixed keys below. save, get and
 * remove store any class as Gson JSON under its fully qualified class name. exit removes only the
 * login-related entries and leaves the phone number, rank and auto-send values in place.
 */
package com.fq.haodanku.base.utils

import com.fq.haodanku.bean.WxToken
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/**
 * 本地存储（MMKV）
 * Objects are kept as JSON under their class name.
 */
object MMKVUtils {
    private const val KEY_PHONE = "phone"
    private const val KEY_LOGIN_STATUS = "loginStatus"
    private const val KEY_COOKIES = "cookies"

    // LoginChoiceActivity reads this key from MMKV directly, with the same default.
    private const val KEY_WX_OPEN_ID = "wxOpenId"
    /**
     * Split on HDK, this default yields time 0, openId 0 and token 0, so a reader's ten-minute
     * check finds it stale.
     */
    private const val DEFAULT_WX_OPEN_ID = "0HDK0HDK0"
    private const val KEY_LAST_WX_CODE = "lastWxCode"
    private const val KEY_CUSTOM_RANK = "customRank"
    /**
     * Equal to CustomBean's class name, so clearCustomRank removes the entry that save writes for
     * CustomBean.
     */
    private const val KEY_CUSTOM_BEAN = "com.fq.haodanku.bean.CustomBean"
    private const val KEY_AUTO_SEND_OBSERVER_DELAY = "autoSendObserverDelay"
    private const val KEY_AUTO_SEND_XIAOMI_TIPS = "autoSendXiaoMiTips"

    private val gson = Gson()

    /**
     * Looked up again on every access; MMKV must be initialized before any method here runs.
     */
    private val kv: MMKV
        get() = MMKV.defaultMMKV()

    /**
     * A null obj is stored as the JSON text "null", which get later parses back to null.
     */
    @JvmStatic
    fun <T> save(obj: T?, clazz: Class<T>): Boolean = kv.encode(clazz.name, gson.toJson(obj))

    /**
     * null when nothing is stored or the stored text no longer parses.
     */
    @JvmStatic
    fun <T> get(clazz: Class<T>): T? {
        val json = kv.decodeString(clazz.name, null) ?: return null
        return try {
            // Fields missing from the JSON keep their defaults; only malformed or type-mismatched
            // text reaches the catch.
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun remove(clazz: Class<*>) = kv.removeValueForKey(clazz.name)

    @JvmStatic
    fun savePhone(phone: String?) = kv.encode(KEY_PHONE, phone)

    @JvmStatic
    fun getPhone(): String? = kv.decodeString(KEY_PHONE, null)

    @JvmStatic
    fun saveLoginStatus(login: Boolean) = kv.encode(KEY_LOGIN_STATUS, login)

    /**
     * False until saveLoginStatus(true) runs, and false again after exit removes the key.
     */
    @JvmStatic
    fun getLoginStatus(): Boolean = kv.decodeBool(KEY_LOGIN_STATUS, false)

    /**
     * The server session cookies, one per line (see ServiceCreator).
     */
    @JvmStatic
    fun saveCookies(cookies: String) = kv.encode(KEY_COOKIES, cookies)

    /**
     * Gives the empty string, never null, when no cookies have been saved.
     */
    @JvmStatic
    fun getCookies(): String = kv.decodeString(KEY_COOKIES, "") ?: ""

    /**
     * Kept as "<time>HDK<openId>HDK<accessToken>"; the readers treat it as stale after ten minutes.
     */
    @JvmStatic
    fun saveWxOpenId(token: WxToken) =
        kv.encode(KEY_WX_OPEN_ID, "${System.currentTimeMillis()}HDK${token.openId}HDK${token.accessToken}")

    /**
     * The elvis fallback means callers never receive null, only the stored text or
     * DEFAULT_WX_OPEN_ID.
     */
    @JvmStatic
    fun getWxOpenId(): String = kv.decodeString(KEY_WX_OPEN_ID, DEFAULT_WX_OPEN_ID) ?: DEFAULT_WX_OPEN_ID

    @JvmStatic
    fun saveLastWxCode(code: String) = kv.encode(KEY_LAST_WX_CODE, code)

    @JvmStatic
    fun getLastWxCode(): String = kv.decodeString(KEY_LAST_WX_CODE, "") ?: ""

    //定制榜单
    @JvmStatic
    fun saveCustomRank(custom: Boolean) = kv.encode(KEY_CUSTOM_RANK, custom)

    @JvmStatic
    fun getCustomRank(): Boolean = kv.decodeBool(KEY_CUSTOM_RANK, false)

    /**
     * Drops the saved CustomBean (the rank filter).
     */
    @JvmStatic
    fun clearCustomRank() = kv.removeValueForKey(KEY_CUSTOM_BEAN)

    /**
     * 定时发送的监控间隔，单位秒，默认30秒
     */
    @JvmStatic
    val autoSendObserverDelay: Long
        get() = kv.decodeLong(KEY_AUTO_SEND_OBSERVER_DELAY, 30L)

    /**
     * The value is in seconds, the unit autoSendObserverDelay reports back.
     */
    @JvmStatic
    fun saveAutoSendObserverDelay(delay: Long): Boolean = kv.encode(KEY_AUTO_SEND_OBSERVER_DELAY, delay)

    /**
     * 小米手机的定时发送提示是否已看过
     */
    @JvmStatic
    val autoSendXiaoMiTips: Boolean
        get() = kv.decodeBool(KEY_AUTO_SEND_XIAOMI_TIPS, false)

    @JvmStatic
    fun saveAutoSendXiaoMiTips(shown: Boolean) = kv.encode(KEY_AUTO_SEND_XIAOMI_TIPS, shown)

    /**
     * 退出登录：清除用户、登录状态、会话和微信授权缓存，保留手机号和其他设置
     */
    @JvmStatic
    fun exit() {
        // This literal matches the key save uses for UserInfo, so it clears a user stored through
        // save(userInfo, UserInfo::class.java).
        kv.removeValueForKey("com.fq.haodanku.bean.UserInfo")
        // Removed rather than set to false; getLoginStatus then falls back to its false default.
        kv.removeValueForKey(KEY_LOGIN_STATUS)
        kv.removeValueForKey(KEY_COOKIES)
        // With this key gone, getWxOpenId returns DEFAULT_WX_OPEN_ID until a new token is saved.
        kv.removeValueForKey(KEY_WX_OPEN_ID)
        kv.removeValueForKey(KEY_LAST_WX_CODE)
    }
}
