/*
 * The Fragment versions of the activity helpers, plus builders for fragments with arguments and
 * for lazily created ViewModels.
 */
package com.fq.haodanku.ext

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.KeyboardUtils
import com.fq.haodanku.utils.FastClickUtils
import com.blankj.utilcode.util.BarUtils

/**
 * 获取状态栏高度(px)
 * @receiver Fragment
 * @return Int
 */
fun Fragment.getStatusBarHeight(): Int {
    return BarUtils.getStatusBarHeight()
}

/**
 * 获取底部导航栏高度(px)
 * @receiver Fragment
 * @return Int
 */
fun Fragment.getNavigationBarHeight(): Int {
    return BarUtils.getNavBarHeight()
}

fun Fragment.hideSoftInput() {
    // activity!! throws if the fragment is not attached to an activity.
    KeyboardUtils.hideSoftInput(activity!!)
}

inline fun <reified T : Fragment> Fragment.findSwitcherFragment(viewPager: ViewPager, position: Int, defaultResult: T): T =
    childFragmentManager.findFragmentByTag("android:switcher:${viewPager.id}:$position")
            ?.run {
                this as T
            }
            ?: defaultResult

/**
 * 防抖
 */
fun Fragment.isFragmentClickTooFast(): Boolean {
    return !FastClickUtils.isValidClick()
}

inline fun <reified T : Fragment> createFragment(crossinline block: Bundle.() -> Unit = {}): T {
    val bundle = Bundle()
    // The caller fills the bundle before it becomes the fragment's arguments.
    block.invoke(bundle)
    // Needs a public no-argument constructor, or reflection throws.
    val fragment = T::class.java.newInstance()
    fragment.arguments = bundle
    return fragment
}

/**
 * 启动Activity
 */
fun <T : Activity> Fragment.startActivityForClass(clazz: Class<T>, block: Intent.() -> Unit = {}) =
    startActivity(Intent(context, clazz).apply {
        block.invoke(this)
    })

inline fun <reified T : Activity> Fragment.startActivityFromFragment(crossinline block: Intent.() -> Unit = {}) =
    startActivity(Intent(activity, T::class.java).apply {
        block.invoke(this)
    })

/**
 * [Fragment]用于获取[ViewModel]的扩展。
 * Kotlin泛型化的ViewModel构建
 * 使用例子：
 * class MyFragment : Fragment() {
 *     val viewmodel = viewModels<XXXModel>()
 * }
 */
inline fun <reified VM : ViewModel> Fragment.viewModels(
        noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    // With no factory given, the fragment's default factory is used.
    val factoryPromise = factoryProducer ?: {
        defaultViewModelProviderFactory
    }
    // ViewModelLazy reads the store and factory on the first access of value. That access must
    // therefore come after the fragment is attached.
    return ViewModelLazy(VM::class, { viewModelStore }, factoryPromise)
}
