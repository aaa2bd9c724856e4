/*
 * Top-level Kotlin helpers for an Android app: unit conversion from display metrics,
 * drawable-to-bitmap rendering, color and screen-size lookups, asset reading, batch click wiring,
 * installed-package version queries, accessibility and service checks, clipboard writes, launching
 * the com.tencent.mm launcher activity, and runtime permission requests. isWeChatVersionSupported
 * chains getVersionName and getVersionCode with readAssetFile and the reified Gson.fromJson to
 * match the installed com.tencent.mm version against entries in an asset list. The three
 * permission functions each call isContextAlive first and then hand the request to SoulPermission.
 * When permissions are refused, each can build a message from the refused permissions whose
 * shouldRationale() is false and show a PermissionTipsPopup whose action opens the app's settings
 * page. No state is kept between calls; every helper reads system services or metrics fresh.
 */
@file:JvmName("CommonExtKt")

package com.fq.haodanku.ext

import android.accessibilityservice.AccessibilityServiceInfo
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityManager

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.fq.haodanku.base.ext.clickNoRepeat
import com.fq.haodanku.base.ext.isNotSpace
import com.fq.haodanku.bean.MmIdList
import com.fq.haodanku.popup.PermissionTipsPopup
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.lxj.xpopup.XPopup

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.BufferedInputStream
import java.io.InputStreamReader

/**
 * 通用扩展函数文件
 * 包含各种常用的扩展函数
 */

// ==================== 尺寸转换 ====================

/**
 * dp 转 px
 */
fun Int.dpToPx(): Int {
    // Resources.getSystem() reads the system display metrics, so no Context is needed; adding 0.5
    // before toInt rounds positive values half up, e.g. 10 at density 2.75 gives 27.5 + 0.5 =
    // 28.0, which becomes 28.
    val scale = Resources.getSystem().displayMetrics.density
    return (this * scale + 0.5f).toInt()
}

/**
 * dp 转 px (Float 版本)
 */
fun Float.dpToPx(): Float {
    val scale = Resources.getSystem().displayMetrics.density
    // The 0.5 offset stays in the Float result because nothing truncates it, so 10f at density 2.0
    // returns 20.5f.
    return this * scale + 0.5f
}

/**
 * sp 转 px (Int 版本)
 */
fun Int.spToPx(): Int {
    // scaledDensity includes the user's font-size setting, so sp results grow with system text
    // size; e.g. 14 at scaledDensity 3.3 gives 46.2 + 0.5, which becomes 46.
    val scale = Resources.getSystem().displayMetrics.scaledDensity
    return (this * scale + 0.5f).toInt()
}

/**
 * sp 转 px (Float 版本)
 */
fun Float.spToPx(): Float {
    val scale = Resources.getSystem().displayMetrics.scaledDensity
    return this * scale + 0.5f
}

// ==================== Drawable 处理 ====================

/**
 * Drawable 转 Bitmap
 */
fun Drawable.toBitmap(): Bitmap {
    // Bitmap.createBitmap needs a positive width and height, so the drawable must report a
    // positive intrinsic size; drawables that report -1 make the call throw.
    val width = intrinsicWidth
    val height = intrinsicHeight
    
    // Fully opaque drawables get RGB_565, which uses 2 bytes per pixel and has no alpha;
    // translucent or transparent ones get ARGB_8888, which uses 4 bytes per pixel.
    val bitmap = Bitmap.createBitmap(
        width,
        height,
        if (opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
    )
    val canvas = Canvas(bitmap)
    // setBounds changes the drawable's own bounds and they stay that way after return, so a
    // drawable shared with a view is left at its intrinsic size.
    setBounds(0, 0, width, height)
    draw(canvas)
    
    return bitmap
}

// ==================== Color 扩展 ====================

/**
 * 获取颜色 (Activity)
 */
fun Activity.getColor(@ColorRes colorId: Int): Int {
    return ContextCompat.getColor(this, colorId)
}

/**
 * 获取颜色 (Context)
 */
fun Context.getColor(@ColorRes colorId: Int): Int {
    // ContextCompat.getColor resolves the color resource through this Context's resources and
    // theme.
    return ContextCompat.getColor(this, colorId)
}

/**
 * 获取颜色 (Fragment)
 */
fun Fragment.getColor(@ColorRes colorId: Int): Int {
    // context!! throws NullPointerException when the fragment is not attached to a host.
    return ContextCompat.getColor(context!!, colorId)
}

// ==================== 屏幕适配扩展 ====================

/**
 * 按 375 宽度的设计稿换算为当前屏幕的像素值
 */
fun Float.adaptDesignWidth(): Int {
    // With ScreenUtils.getAppScreenWidth() returning 1080, 10f gives 1080 * 10 / 375 = 28.8, and adding 0.5 before
    // truncation gives 29.
    return (ScreenUtils.getAppScreenWidth() * this / 375 + 0.5f).toInt()
}

/**
 * 按 375 宽度的设计稿换算为当前屏幕的像素值 (Int 版本)
 */
fun Int.adaptDesignWidth(): Int {
    // The Int is widened to Float first, so 10 gives the same result as 10f: 29 on a
    // 1080-pixel-wide app area.
    return this.toFloat().adaptDesignWidth()
}

fun Context.getScreenHeight(): Int {
    // The receiver is never read; the value comes from ScreenUtils, so every Context or Fragment
    // gets the same number.
    return ScreenUtils.getAppScreenHeight()
}

fun Fragment.getScreenHeight(): Int {
    return ScreenUtils.getAppScreenHeight()
}

/**
 * 获取屏幕宽度 (Context)
 */
fun Context.getScreenWidth(): Int {
    return ScreenUtils.getAppScreenWidth()
}

/**
 * 获取屏幕宽度 (Fragment)
 */
fun Fragment.getScreenWidth(): Int {
    return ScreenUtils.getAppScreenWidth()
}

// ==================== 系统相关 ====================

/**
 * 获取状态栏高度
 */
fun Context.getStatusBarHeight(): Int {
    // The receiver is never read; BarUtils supplies the height on its own.
    return BarUtils.getStatusBarHeight()
}

/**
 * 获取导航栏高度
 */
fun Context.getNavigationBarHeight(): Int {
    return BarUtils.getNavBarHeight()
}

// ==================== 资源读取扩展 ====================

/**
 * 读取 assets 文件内容为字符串
 * @param fileName 文件名（相对于 assets 目录）
 * @return 文件内容，如果读取失败返回 null
 */
fun Context?.readAssetFile(fileName: String): String? {
    // A null receiver returns null, the same value as a failed read, so callers cannot tell a
    // missing Context from a missing file.
    if (this == null) return null
    return try {
        // Each nested use block closes its stream even when reading throws, and readText loads the
        // whole asset into one UTF-8 string.
        assets.open(fileName).use { inputStream ->
            BufferedInputStream(inputStream).use { bufferedInputStream ->
                InputStreamReader(bufferedInputStream, Charsets.UTF_8).use { reader ->
                    reader.readText()
                }
            }
        }
    } catch (e: Exception) {
        // Any exception, including the one thrown for an asset name that does not exist, is
        // printed and turned into null.
        e.printStackTrace()
        null
    }
}

// ==================== 点击事件扩展 ====================

/**
 * 批量设置点击事件
 * 支持传入多个 view，自动判空
 * 
 * 使用示例：
 * ```kotlin
 * // 传入多个 view
 * setOnClickListeners(view1, view2, view3) { view ->
 *     // 处理点击事件
 *     when (view.id) {
 *         R.id.view1 -> { /* ... */ }
 *         R.id.view2 -> { /* ... */ }
 *         R.id.view3 -> { /* ... */ }
 *     }
 * }
 * ```
 * 
 * @param views 要设置点击事件的 view 列表（支持可变参数）
 * @param onClick 添加监听事件（接收 view 参数）
 */
fun setOnClickListeners(
    vararg views: View?,
    onClick: (View) -> Unit
) {
    // Null entries are skipped, and each listener passes the clicked view to the shared lambda, so
    // one lambda can branch on view.id.
    views.forEach { view ->
        view?.setOnClickListener { onClick(it) }
    }
}


/**
 * 批量设置安全点击事件（防重复点击）
 * 相当于 setOnClickListeners + clickNoRepeat 的组合
 * 
 * 使用示例：
 * ```kotlin
 * // 传入多个 view
 * setOnClickListenersNoRepeat(view1, view2, view3) { view ->
 *     // 处理点击事件（已自动防重复点击）
 *     when (view.id) {
 *         R.id.view1 -> { /* ... */ }
 *         R.id.view2 -> { /* ... */ }
 *         R.id.view3 -> { /* ... */ }
 *     }
 * }
 * 
 * // 自定义间隔时间
 * setOnClickListenersNoRepeat(view, delay = 1000L) { view ->
 *     // 使用 1000ms 间隔
 * }
 * ```
 * 
 * @param views 要设置点击事件的 view 列表（支持可变参数）
 * @param delay 间隔时间（毫秒），默认 500ms
 * @param onClick 添加监听事件（接收 view 参数）
 */
fun setOnClickListenersNoRepeat(
    vararg views: View?,
    delay: Long = 500,
    onClick: (View) -> Unit
) {
    // The delay value is passed unchanged to clickNoRepeat for every non-null view.
    views.forEach { view ->
        view?.clickNoRepeat(delay) { onClick(it) }
    }
}

// ==================== 软件包相关 ====================

/**
 * 获取应用版本号
 * @param context 上下文
 * @param packageName 应用包名
 * @return 版本号，如果获取失败返回 -1
 */
@SuppressLint("QueryPermissionsNeeded")
fun getVersionCode(context: Context?, packageName: String): Int {
    if (context == null) return -1
    val packageManager = context.packageManager ?: return -1
    // On Android 11 and later this list holds only packages visible to the app, so a package
    // hidden by package-visibility rules yields -1.
    val packageInfoList = packageManager.getInstalledPackages(0)
    if (packageInfoList.isEmpty()) return -1
    
    // 过滤掉系统应用
    val filteredList = packageInfoList.filter { packageInfo ->
        (packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM).takeIf { it == 0 } != null
    }
    
    // -1 is the sentinel both for an empty list and for a package that is not found among the
    // non-system installs.
    return filteredList.firstOrNull { it.packageName == packageName }?.versionCode ?: -1
}

/**
 * 获取应用版本名
 * @param context 上下文
 * @param packageName 应用包名
 * @return 版本名，如果获取失败返回 "unknown"
 */
@SuppressLint("QueryPermissionsNeeded")
fun getVersionName(context: Context?, packageName: String): String {
    if (context == null) return "unknown"
    val packageManager = context.packageManager ?: return "unknown"
    val packageInfoList = packageManager.getInstalledPackages(0)
    if (packageInfoList.isEmpty()) return "unknown"
    
    // 过滤掉系统应用
    val filteredList = packageInfoList.filter { packageInfo ->
        (packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM).takeIf { it == 0 } != null
    }
    
    // A matching package whose versionName is null also yields "unknown".
    return filteredList.firstOrNull { it.packageName == packageName }?.versionName ?: "unknown"
}

/**
 * 检查微信版本是否支持
 * @param context 上下文
 * @return true 表示支持，false 表示不支持
 */
fun isWeChatVersionSupported(context: Context?): Boolean {
    if (context == null) return false
    
    // Each of these two calls scans the full installed-package list on its own.
    val versionName = getVersionName(context, "com.tencent.mm")
    val versionCode = getVersionCode(context, "com.tencent.mm")
    
    // 从 assets 目录读取 mm_id.json 文件
    val mmIdData = context.readAssetFile("mm_id.json") ?: return false
    
    // readAssetFile can return an empty string for an empty asset; this check turns that case into
    // false.
    if (mmIdData.isNullOrEmpty()) return false
    
    // 解析 JSON
    val mmIdList = Gson().fromJson<List<MmIdList>?>(mmIdData)
        ?: return false
    
    if (mmIdList.isEmpty()) return false
    
    // 检查版本是否匹配
    return mmIdList.any { mmId ->
        versionCode == mmId.version_code && versionName == mmId.version_name
    }
}


// ==================== 无障碍服务相关 ====================

/**
 * 检查无障碍服务是否已启用
 *
 * @param serviceName 无障碍服务名称
 * @return true 表示服务已启用，false 表示未启用
 */
fun Context.isAccessibilityServiceEnabled(serviceName: String): Boolean {
    // The secure setting holds colon-separated flattened component names; when it is unset,
    // getString returns null and the elvis branch returns false.
    return Settings.Secure.getString(
        applicationContext.contentResolver,
        Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
    )?.let { serviceString ->
        val splitter =TextUtils.SimpleStringSplitter(':').apply {
            setString(serviceString)
        }
        
        while (splitter.hasNext()) {
            val componentNameString = splitter.next()
            // Matching is by case-insensitive suffix, so "AutoSendService" matches
            // "com.example/.auto.AutoSendService", and any other component ending in the same text
            // matches too.
            if (componentNameString.endsWith(serviceName, ignoreCase = true)) return true
        }
        
        false
    } ?: false
}

/**
 * 检查服务是否正在运行
 * @param context 上下文
 * @param serviceFullName 服务的完整类名
 * @return true 表示服务正在运行
 */
fun isServiceRunning(context: Context?, serviceFullName: String): Boolean {
    if (context == null) return false
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
    if (activityManager != null) {
        // On API 26 and later, getRunningServices reports only the calling app's own services, so
        // services of other apps are not found.
        val services = activityManager.getRunningServices(Int.MAX_VALUE)
        if (services.isNullOrEmpty()) return false
        for (service in services) {
            // Only the class name is compared; the package in the service's ComponentName is not
            // checked.
            if (serviceFullName == service.service.className) return true
        }
    }
    return false
}

/**
 * 检查本应用的 AutoSendService 无障碍服务是否已启用
 * @param context 上下文
 * @return true 表示已启用
 */
fun isAutoSendServiceEnabled(context: Context?): Boolean {
    if (context == null) return false
    val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
    if (accessibilityManager != null) {
        // FEEDBACK_ALL_MASK requests enabled services of every feedback type.
        val services = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
        if (services.isNullOrEmpty()) return false
        for (service in services) {
            // The id is the short flattened component name, so this matches only a class named
            // packageName + ".auto.AutoSendService"; e.g. package com.a requires
            // com.a/.auto.AutoSendService.
            if (service.id == context.packageName + "/.auto.AutoSendService") return true
        }
    }
    return false
}

/**
 * 打开无障碍服务设置页面
 * @param context 上下文
 */
fun openAccessibilitySettings(context: Context?) {
    if (context == null) return
    val intent = Intent(android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS).apply {
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity Context, such as the application context,
        // start the settings screen without an exception.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    context.startActivity(intent)
}

/**
 * 检查上下文是否有效
 * 检查 Activity 是否已销毁、Fragment 是否已分离
 * @param context 上下文对象
 * @return true 表示上下文有效，false 表示上下文已销毁
 */
fun isContextAlive(context: Context?): Boolean {
    if (context == null) return false
    
    when (val target: Any = context) {
        is Activity -> {
            // Only Activity contexts are checked; Application, Service and other contexts always
            // count as alive.
            if (target.isFinishing || target.isDestroyed) return false
        }
        is Fragment -> {
            if (target.isDetached) return false
        }
    }
    return true
}

// ==================== 其他实用扩展 ====================

/**
 * 安全的空值判断
 */
fun <T> Any?.ifNonNullElse(f: () -> T, t: () -> T): T {
    // Only the receiver's nullness decides the branch, and exactly one of the two lambdas runs.
    return if (this != null) f() else t()
}

/**
 * 剪贴板工具
 * @param context 上下文
 * @param text 要复制的文本
 * @return true 表示复制成功，false 表示复制失败
 */
fun copyToClipboard(context: Context?, text: String?): Boolean {
    if (context == null || text == null) return false
    // as? returns null when the service is missing or is not a ClipboardManager, and the function
    // then returns false.
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return false
    // "text" is the clip's description label, not its content.
    val clipData = ClipData.newPlainText("text", text)
    clipboardManager.setPrimaryClip(clipData)
    // true means only that setPrimaryClip returned without throwing.
    return true
}

/**
 * 打开微信
 * @param context 上下文
 * @return true 表示成功打开微信，false 表示失败
 */
fun openWeChat(context: Context?): Boolean {
    if (context == null) return false
    return try {
        val intent = Intent().apply {
            action = Intent.ACTION_MAIN
            addCategory(Intent.CATEGORY_LAUNCHER)
            // NEW_TASK allows a non-Activity caller, and CLEAR_TOP brings an existing launcher
            // activity to the top instead of stacking a new copy.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            component = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
        }
        // A missing package or an inaccessible component makes startActivity throw; the catch logs
        // the message and returns false.
        context.startActivity(intent)
        true
    } catch (e: Exception) {
        Log.e("openWeChat", "打开微信失败 0：${e.message}")
        false
    }
}


//---------------------工具方法
/**
 * 将 dp 转换为 px
 */
fun Context.dpToPxWithContext(dp: Float): Int {
    // Unlike Int.dpToPx, this uses the Context's own display metrics, which can differ from the
    // system metrics when the Context has an overridden configuration.
    val scale = resources.displayMetrics.density
    return (dp * scale + 0.5f).toInt()
}

/**
 * 将 px 转换为 dp
 */
fun Context.pxToDp(px: Float): Int {
    val scale = resources.displayMetrics.density
    // Division rounds half up, e.g. 31px at density 3 gives 10.33 + 0.5, which becomes 10, and
    // 32px gives 10.67 + 0.5, which becomes 11.
    return (px / scale + 0.5f).toInt()
}

/**
 * 将 sp 转换为 px
 */
fun Context.spToPx(sp: Float): Int {
    val scale = resources.displayMetrics.scaledDensity
    return (sp * scale + 0.5f).toInt()
}

/**
 * 将 px 转换为 sp
 */
fun Context.pxToSp(px: Float): Int {
    val scale = resources.displayMetrics.scaledDensity
    return (px / scale + 0.5f).toInt()
}

// ==================== JSON 扩展 ====================

/**
 * JSON 解析扩展函数
 * 用于解析 JSON 字符串，支持复杂类型（如 List<T>, Map<K,V> 等）
 */
inline fun <reified T> Gson.fromJson(json: String): T? {
    // Because T is reified, the anonymous TypeToken subclass keeps the full generic type, so
    // List<MmIdList> is parsed into MmIdList objects and not into Gson's generic map objects.
    return fromJson(json, object : TypeToken<T>() {}.type)
}

// ==================== 权限请求扩展 ====================

/**
 * 请求权限并处理拒绝和授予回调
 * 
 * 自动检查 Context 生命周期，在已销毁或已分离时不执行请求
 * 
 * 使用示例：
 * ```kotlin
 * requestPermissionsWithCallbacks(
 *     context,
 *     permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
 *     tips = "需要存储权限才能使用此功能"
 * )
 * ```
 * 
 * @param context 当前 Context
 * @param permissions 需要请求的权限数组
 * @param tips 权限说明文本，如果为 null 或空白，则根据权限列表动态生成
 * @param denied 拒绝回调，接收被拒绝的权限列表，返回 true 表示事件已处理，返回 false 表示未处理
 * @param granted 授权回调，接收已授权的权限列表
 */
fun requestPermissionsWithCallbacks(
    context: Context,
    permissions: Array<String>,
    tips: String? = null,
    denied: (Array<Permission>) -> Boolean = { false },
    granted: (Array<Permission>) -> Unit = {}
) {
    // A finishing or destroyed Activity gets neither a permission request nor a popup.
    if (!isContextAlive(context)) return
    
    SoulPermission.getInstance()
        .checkAndRequestPermissions(Permissions.build(*permissions), object : CheckRequestPermissionsListener {
            // This runs only when every requested permission is granted; onPermissionDenied
            // handles every other outcome.
            override fun onAllPermissionOk(allPermissions: Array<Permission>) {
                // 授权回调
                granted(allPermissions)
            }

            override fun onPermissionDenied(refusedPermissions: Array<Permission>) {
                // An empty refused array is ignored, so neither denied nor a popup runs for it.
                if (refusedPermissions.isEmpty()) return

                // 1. 先调用外部回调（如果已处理，直接返回）
                if (denied(refusedPermissions)) return

                // 2. 外部未处理，检查 tips 参数
                if (tips.isNotSpace()) {
                    // (1) tips 有值：进入弹窗提示
                    XPopup.Builder(context)
                        .dismissOnBackPressed(false)
                        .asCustom(
                            PermissionTipsPopup(
                                context,
                                tips
                            ) { SoulPermission.getInstance().goApplicationSettings() }
                        )
                        .show()
                } else {
                    // (2) tips 无值：根据权限列表拼接文本提示
                    val unrefusedMissPermissionsSize = refusedPermissions.count { !it.shouldRationale() }
                    
                    // The popup appears only when some refused permission has shouldRationale() false. Otherwise
                    // the denial is silent.
                    if (unrefusedMissPermissionsSize > 0) {
                        // The message starts from a fixed prefix; each refused permission whose
                        // shouldRationale() is false appends its label followed by "、".
                        var message = StringBuilder().append("为保证您正常使用此功能，需要获取您的")

                        // 遍历被拒绝的权限，拼接提示文本
                        refusedPermissions.forEach {
                            if (!it.shouldRationale()) {
                                // Example: two refused permissions with shouldRationale() false
                                // share label X; the first appends "X、", the second is skipped
                                // because the message already contains X.
                                var info = it.getPermissionNameDesc()
                                // Entries whose getPermissionNameDesc() text is already in the message are skipped, so
                                // duplicate labels appear once.
                                if (!message.contains(info)) {
                                    message.append(it.getPermissionNameDesc() + "、")
                                }
                            }
                        }
                        // The last character, normally the trailing "、", is replaced with "，"
                        // before the closing sentence is appended.
                        message = message.replace(message.length - 1, message.length, "，")
                        message.append("请前往应用权限设置打开权限。")

                        // dismissOnBackPressed(false) keeps the Back key from closing the popup,
                        // and the popup's action opens this app's settings page through
                        // SoulPermission.
                        XPopup.Builder(context)
                            .dismissOnBackPressed(false)
                            .asCustom(
                                PermissionTipsPopup(
                                    context,
                                    message.toString()
                                ) { SoulPermission.getInstance().goApplicationSettings() }
                            )
                            .show()
                    }
                }
            }
        })
}

/**
 * 请求存储权限（READ_EXTERNAL_STORAGE、WRITE_EXTERNAL_STORAGE）并处理授予回调
 * 
 * 专门用于请求存储权限的函数
 * 
 * 使用示例：
 * ```kotlin
 * requestStoragePermission(context) {
 *     // 授权回调
 * }
 * ```
 * 
 * @param context 当前 Context
 * @param granted 授权回调
 */
fun requestStoragePermission(
    context: Context,
    granted: () -> Unit = {}
) {
    // This variant has no denied hook, so every denial with at least one shouldRationale() false
    // permission goes to the popup.
    if (!isContextAlive(context)) return
    
    SoulPermission.getInstance()
        .checkAndRequestPermissions(
            Permissions.build(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            ),
            object : CheckRequestPermissionsListener {
            // Unlike the other variants, granted takes no arguments, so the granted list is
            // dropped.
            override fun onAllPermissionOk(allPermissions: Array<Permission>) {
                // 授权回调
                granted()
            }

            override fun onPermissionDenied(refusedPermissions: Array<Permission>) {
                if (refusedPermissions.isEmpty()) return

                // 根据权限列表拼接文本提示
                val unrefusedMissPermissionsSize = refusedPermissions.count { !it.shouldRationale() }
                
                // When every refused permission has shouldRationale() true, no popup is shown and
                // the denial is silent.
                if (unrefusedMissPermissionsSize > 0) {
                    var message = StringBuilder().append("为保证您正常使用此功能，需要获取您的")

                    // 遍历被拒绝的权限，拼接提示文本
                    refusedPermissions.forEach {
                        if (!it.shouldRationale()) {
                            var info = it.getPermissionNameDesc()
                            if (!message.contains(info)) {
                                message.append(it.getPermissionNameDesc() + "、")
                            }
                        }
                    }
                    // Same trailing-separator swap as in requestPermissionsWithCallbacks, turning
                    // the final "、" into "，".
                    message = message.replace(message.length - 1, message.length, "，")
                    message.append("请前往应用权限设置打开权限。")

                    XPopup.Builder(context)
                        .dismissOnBackPressed(false)
                        .asCustom(
                            PermissionTipsPopup(
                                context,
                                message.toString()
                            ) { SoulPermission.getInstance().goApplicationSettings() }
                        )
                        .show()
                }
            }
        })
}

/**
 * 请求存储权限（READ_EXTERNAL_STORAGE、WRITE_EXTERNAL_STORAGE）并区分拒绝和授权回调
 * 
 * 专门用于请求存储权限的函数，区分拒绝和授权回调
 * 
 * 使用示例：
 * ```kotlin
 * requestStoragePermissionWithDenied(
 *     context,
 *     denied = { refusedPermissions ->
 *         // 自行处理拒绝情况
 *         true // 返回 true 表示已处理，不会弹出默认提示
 *     },
 *     granted = { allPermissions ->
 *         // 处理授权成功
 *     }
 * )
 * ```
 * 
 * @param context 当前 Context
 * @param denied 拒绝回调，接收被拒绝的权限列表，返回 true 表示事件已处理，返回 false 表示未处理
 * @param granted 授权回调，接收已授权的权限列表
 */
fun requestStoragePermissionWithDenied(
    context: Context,
    denied: (Array<Permission>) -> Boolean = { false },
    granted: (Array<Permission>) -> Unit = {}
) {
    // Same liveness gate as the other permission requests; a dead Activity context returns before
    // SoulPermission is called.
    if (!isContextAlive(context)) return
    
    SoulPermission.getInstance()
        .checkAndRequestPermissions(
            Permissions.build(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            ),
            object : CheckRequestPermissionsListener {
            override fun onAllPermissionOk(allPermissions: Array<Permission>) {
                granted(allPermissions)
            }

            override fun onPermissionDenied(refusedPermissions: Array<Permission>) {
                // An empty refused array returns before denied is called.
                if (refusedPermissions.isEmpty()) return

                // 1. 先调用外部回调（如果已处理，直接返回）
                if (denied(refusedPermissions)) return

                // 2. 外部未处理，根据权限列表拼接文本提示
                val unrefusedMissPermissionsSize = refusedPermissions.count { !it.shouldRationale() }
                
                // Reached only when denied returned false; the popup logic then matches
                // requestStoragePermission.
                if (unrefusedMissPermissionsSize > 0) {
                    var message = StringBuilder().append("为保证您正常使用此功能，需要获取您的")

                    // 遍历被拒绝的权限，拼接提示文本
                    refusedPermissions.forEach {
                        if (!it.shouldRationale()) {
                            var info = it.getPermissionNameDesc()
                            if (!message.contains(info)) {
                                message.append(it.getPermissionNameDesc() + "、")
                            }
                        }
                    }
                    message = message.replace(message.length - 1, message.length, "，")
                    message.append("请前往应用权限设置打开权限。")

                    XPopup.Builder(context)
                        .dismissOnBackPressed(false)
                        .asCustom(
                            PermissionTipsPopup(
                                context,
                                message.toString()
                            ) { SoulPermission.getInstance().goApplicationSettings() }
                        )
                        .show()
                }
            }
        })
}
