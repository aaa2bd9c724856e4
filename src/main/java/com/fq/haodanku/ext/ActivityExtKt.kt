/*
 * Extension helpers for activities and contexts: bar heights, hiding the keyboard, finding
 * ViewPager page fragments, checking whether an activity is gone, click debouncing and starting
 * activities. Bar heights come from BarUtils, and debouncing from FastClickUtils.isValidClick().
 * Neither is given the receiver, so the receiver only decides where the helper can be called.
 */
package com.fq.haodanku.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.KeyboardUtils
import com.fq.haodanku.utils.FastClickUtils
import com.blankj.utilcode.util.BarUtils

/**
 * 获取状态栏高度(px)
 * @receiver Activity
 * @return Int
 */
fun Activity.getStatusBarHeight(): Int {
    return BarUtils.getStatusBarHeight()
}

/**
 * 获取底部导航栏高度(px)
 * @receiver Activity
 * @return Int
 */
fun Activity.getNavigationBarHeight(): Int {
    return BarUtils.getNavBarHeight()
}

fun Activity.hideSoftInput() {
    KeyboardUtils.hideSoftInput(this)
}

inline fun <reified T : Fragment> AppCompatActivity.findSwitcherFragment(
    viewPager: ViewPager,
    position: Int,
    defaultResult: T
): T =
    supportFragmentManager.findFragmentByTag("android:switcher:${viewPager.id}:$position")
        ?.run {
            // Because T is reified, this is a checked cast. A fragment of another type under this
            // tag throws ClassCastException instead of falling back to defaultResult.
            this as T
        }
        ?: defaultResult

/**
 * 判断Activity是否Destroy
 *
 * @param mActivity
 * @return true:已销毁
 */
fun isActivityDestroyed(mActivity: Activity?): Boolean {
    // A null activity counts as destroyed. isFinishing also covers an activity that is closing but
    // has not yet been destroyed.
    return mActivity == null || mActivity.isFinishing || mActivity.isDestroyed
}

/**
 * 防抖
 */
fun Activity.isClickTooFast(): Boolean {
    // Inverted, so true means the click should be ignored.
    return !FastClickUtils.isValidClick()
}

/**
 * 防抖
 */
fun Context.isContextClickTooFast(): Boolean {
    return !FastClickUtils.isValidClick()
}

/**
 * 启动Activity
 */
fun <T : Activity> Activity.startActivityForClass(clazz: Class<T>, block: Intent.() -> Unit = {}) =
    startActivity(Intent(this, clazz).apply {
        // The block runs before startActivity, so extras and flags it sets are sent.
        block.invoke(this)
    })

/**
 * The target class comes from the reified type argument, so no Class object is passed.
 */
inline fun <reified T : Activity> Context.startActivityFromContext(crossinline block: Intent.() -> Unit = {}) =
    startActivity(Intent(this, T::class.java).apply {
        block.invoke(this)
    })
