/*
 * Backs the settings screen for the automatic sending feature, where the user checks the
 * accessibility helper's state, turns the background data observer service on or off, picks the
 * observer interval, clears cached images and opens the error log or tutorial. initView registers
 * a local broadcast receiver, fills the labels and wires the click listeners. onResume then syncs
 * the helper text and the observer switch with the real service state. The interval is stored in
 * seconds through MMKVUtils and shown as a label, and the same label-to-seconds mapping is written
 * out in three places, which must stay in sync. Saving a new interval broadcasts it locally so
 * that listeners can pick it up.
 */
package com.fq.haodanku.auto

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.WindowManager

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.blankj.utilcode.util.NotificationUtils
import com.fq.haodanku.BasicApp
import com.fq.haodanku.R
import com.fq.haodanku.auto.error.AutoSendErrorActivity
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.base.utils.MMKVUtils
import com.fq.haodanku.bean.AutoSendObserverTime
import com.fq.haodanku.bean.MmIdList
import com.fq.haodanku.databinding.ActivityAutoSendSettingsBinding
import com.fq.haodanku.ext.getVersionCode
import com.fq.haodanku.ext.getVersionName
import com.fq.haodanku.ext.isAutoSendServiceEnabled
import com.fq.haodanku.ext.isServiceRunning
import com.fq.haodanku.ext.openAccessibilitySettings
import com.fq.haodanku.ext.readAssetFile
import com.fq.haodanku.mvvm.common.ui.activity.BrowserActivity
import com.fq.haodanku.popup.AutoSendNotificationPopup
import com.fq.haodanku.popup.AutoSendObserverTimePopup
import com.fq.haodanku.popup.AutoSendXiaoMiTips

import com.blankj.utilcode.util.RomUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup

import java.io.File

class AutoSendSettingsActivity : BaseVmVbActivity<EmptyViewModel, ActivityAutoSendSettingsBinding>() {

    companion object {

        /**
         * Action of the local broadcast sent after a new observer interval is saved, and the extra
         * that carries the interval in seconds as a Long.
         */
        const val ACTION_MODIFY_OBSERVER_TIME =
            "com.fq.haodanku.auto.AutoSendSettingsActivity.ACTION_MODIFY_OBSERVER_TIME"
        const val EXTRA_NEW_OBSERVER_TIME = "data_new_observer_time"
    }

    /**
     * Stays null until initView, so the safe calls in onDestroy do nothing if the activity is
     * destroyed before setup.
     */
    private var localBroadcastManager: LocalBroadcastManager? = null
    /**
     * Labels from R.array.auto_send_observer_delay, set in initView. showObserverDelayDialog must
     * not run before that, or the lateinit access throws.
     */
    private lateinit var items: Array<String>

    /**
     * Keeps the screen in line with service changes that happen while this activity is open.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            when (intent.action) {
                "com.fq.haodanku.auto.AutoSendService.ACTION_STOP_SELF" -> {
                    // The helper service stopped itself, so only the status text changes and the
                    // next onResume checks it again.
                    mBinding.tvHelper.text = "已关闭"
                }
                "com.fq.haodanku.auto.DataObserverService.ACTION_STOP_DATA_OBSERVER_SERVICE" -> {
                    // The listener is detached before the switch is reset, so the programmatic
                    // change does not reach onObserverSwitchChanged and its stopService call or
                    // toast. It is bound again right after.
                    mBinding.watcherSw.setOnSwitchStateChangeListener(null)
                    mBinding.watcherSw.setOn(false, false)
                    bindSwitchListener()
                }
            }
        }
    }

    /**
     * Runs the two popups in order: if notifications are off, the notification popup comes first
     * and its callback then moves on to the Xiaomi tip.
     */
    private fun checkNotificationEnabled() {
        if (NotificationUtils.areNotificationsEnabled()) {
            showXiaoMiTips()
        } else {
            XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(AutoSendNotificationPopup(this) {
                    showXiaoMiTips()
                })
                .show()
        }
    }

    /**
     * Shown only on Xiaomi ROMs while the stored autoSendXiaoMiTips flag is false, and it can only
     * be closed through the popup itself.
     */
    private fun showXiaoMiTips() {
        if (RomUtils.isXiaomi() && !MMKVUtils.autoSendXiaoMiTips) {
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(AutoSendXiaoMiTips(this))
                .show()
        }
    }

    /**
     * Deletes this feature's temporary images and then shows a success toast.
     */
    @SuppressLint("Recycle")
    private fun clearCachedImages() {
        // On Q and later the MediaStore rows are queried and deleted through the resolver. On
        // older versions the files are deleted straight from external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val collection: Uri =
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val resolver = BasicApp.getContext().contentResolver
            resolver.query(
                collection, arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID),
                null, null, null
            )?.apply {
                while (moveToNext()) {
                    val path: String = getString(getColumnIndex(MediaStore.Images.Media.DATA))
                    // Only images whose recorded path lies under HDK_AUTO/auto_temp are removed.
                    // Each row is deleted through the resolver by its own Uri.
                    if (path.contains("HDK_AUTO${File.separator}auto_temp")) {
                        try {
                            resolver.delete(ContentUris.withAppendedId(collection, getLong(getColumnIndex(MediaStore.Images.Media._ID))), null, null)
                        } catch (e: SecurityException) {
                            // Rows the app does not own cannot be deleted here and are skipped.
                        }
                    }
                }
                // The cursor is closed by hand after the loop, and the scope function's result is
                // not used.
                close()
            }
            FToast.success("已清空缓存图片")
        } else {
            // Builds the path <external storage>/Pictures/HDK_AUTO/auto_temp/. If it is missing,
            // the method returns without a toast.
            val fPath = "${Environment.getExternalStorageDirectory()}${File.separator}${Environment.DIRECTORY_PICTURES}${File.separator}HDK_AUTO${File.separator}auto_temp${File.separator}"
            val file = File(fPath)
            if (!file.exists()) {
                return
            }
            val files = file.listFiles()
            if (!files.isNullOrEmpty()) {
                for (fileTemp in files) {
                    if (!fileTemp.exists()) {
                        continue
                    }
                    // Only files that were actually deleted are scanned again, so the media index
                    // drops their entries.
                    if (fileTemp.delete()) {
                        MediaScannerConnection.scanFile(this, arrayOf(fileTemp.absolutePath), null, null)
                    }
                }
            }
            FToast.success("已清空缓存图片")
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onOpenSettingsClick(view: View) {
        openAccessibilitySettings(this)
    }

    private fun onErrorLogClick(view: View) {
        startActivity(Intent(this, AutoSendErrorActivity::class.java))
    }

    private fun onClearCacheClick(view: View) {
        clearCachedImages()
    }

    private fun onCourseClick(view: View) {
        val intent = Intent(this, BrowserActivity::class.java)
        intent.putExtra("url", "https://app.example/Course/course_details?id=72")
        startActivity(intent)
    }

    private fun onDelayClick(view: View) {
        showObserverDelayDialog()
    }

    /**
     * Called by the interval popup with the chosen label. For example "3分钟" maps to 180 seconds,
     * and any label not listed, including "30秒", falls back to 30.
     */
    private fun saveObserverDelay(delay: String) {
        val longDelay = when (delay) {
            "10秒" -> 10L
            "15秒" -> 15L
            "1分钟" -> 60L
            "3分钟" -> 180L
            "5分钟" -> 300L
            "10分钟" -> 600L
            "15分钟" -> 900L
            "30分钟" -> 1800L
            else -> 30L
        }
        // The label, toast and broadcast change only when the store reports success. On failure
        // the old label stays.
        if (MMKVUtils.saveAutoSendObserverDelay(longDelay)) {
            mBinding.tvWatcherTime.text = delay
            FToast.success("保存成功")
            // 发送广播
            val intent = Intent(ACTION_MODIFY_OBSERVER_TIME)
            // The extra is a Long in seconds, so receivers must read it as a long.
            intent.putExtra(EXTRA_NEW_OBSERVER_TIME, longDelay)
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        } else {
            FToast.error("保存失败")
        }
    }

    /**
     * The single place where the switch listener is set. Callers that change the switch in code
     * detach the listener first and then call this.
     */
    private fun bindSwitchListener() {
        mBinding.watcherSw.setOnSwitchStateChangeListener { isOn ->
            onObserverSwitchChanged(isOn)
        }
    }

    /**
     * The start and stop calls are made only when the running state differs, so a repeated toggle
     * does not start the service again. The toast is shown either way.
     */
    private fun onObserverSwitchChanged(isOn: Boolean) {
        val isServiceRunning =
            isServiceRunning(this, DataObserverService::class.java.name)
        if (isOn) {
            if (!isServiceRunning) {
                // 开启service
                startService(Intent(this, DataObserverService::class.java))
            }
        } else {
            if (isServiceRunning) {
                // stop service
                stopService(Intent(this, DataObserverService::class.java))
            }
        }
        FToast.success(if (isOn) "已开启" else "已关闭")
    }

    /**
     * Turns the stored seconds back into a label, with the same fallback "30秒" for any unknown
     * value, and marks the item with equal text as selected. If no item matches, nothing is
     * selected.
     */
    private fun showObserverDelayDialog() {
        val delay = when (MMKVUtils.autoSendObserverDelay) {
            10L -> "10秒"
            15L -> "15秒"
            60L -> "1分钟"
            180L -> "3分钟"
            300L -> "5分钟"
            600L -> "10分钟"
            900L -> "15分钟"
            1800L -> "30分钟"
            else -> "30秒"
        }
        val list = arrayListOf<AutoSendObserverTime>()
        items.forEach {
            if (delay == it) {
                list.add(AutoSendObserverTime(true, it))
            } else {
                list.add(AutoSendObserverTime(false, it))
            }
        }
        XPopup.Builder(this)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(AutoSendObserverTimePopup(this, list, ::saveObserverDelay))
            .show()
    }

    /**
     * Left empty on purpose, because this screen observes nothing from its view model.
     */
    override fun registerObserver(savedInstanceState: Bundle?) {

    }

    override fun initView(savedInstanceState: Bundle?) {

        // Falls back to an empty array, which gives the interval dialog no entries.
        items = resources?.getStringArray(R.array.auto_send_observer_delay) ?: arrayOf()

        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        val filter = IntentFilter()
        filter.addAction("com.fq.haodanku.auto.AutoSendService.ACTION_STOP_SELF")
        // This action is registered, but the receiver has no branch for it.
        filter.addAction("com.fq.haodanku.auto.DataObserverService.ACTION_START_DATA_OBSERVER_SERVICE")
        filter.addAction("com.fq.haodanku.auto.DataObserverService.ACTION_STOP_DATA_OBSERVER_SERVICE")
        // Registered here and unregistered in onDestroy.
        localBroadcastManager?.registerReceiver(receiver, filter)

        mBinding.backIv.setOnClickListener(::onBackClick)

        // Builds the list of supported versions from the asset mm_id.json, where count tracks the
        // index so that no comma follows the last entry. For example, two entries give "v1.0-10,
        // v1.1-11".
        var count = 0
        val sb = StringBuilder()
        val json = readAssetFile("mm_id.json")
        if (!TextUtils.isEmpty(json)) {
            val listPreview: List<MmIdList>? = Gson().fromJson(
                json!!, object : TypeToken<List<MmIdList>>() {}.type
            )
            if (!listPreview.isNullOrEmpty()) {
                listPreview.forEach {
                    if (count != listPreview.size - 1) {
                        sb.append("v${it.version_name}-${it.version_code}, ")
                    } else {
                        sb.append("v${it.version_name}-${it.version_code}")
                    }
                    count++
                }
            }
        }
        mBinding.tvSupportVersion.text = "说明：\n支持发圈软件版本：${sb} 。\n当开启【后台数据监控】功能后，建议保持在此界面，则手机屏幕不会熄灭，提高稳定性。"
        // Shows the installed name and code of the target app in the same "v<name>-<code>" format
        // as the supported list.
        mBinding.tvVersion.text = "v${getVersionName(this, "com.tencent.mm")}-${getVersionCode(this, "com.tencent.mm")}"
        mBinding.helperSettingContainer.setOnClickListener(::onOpenSettingsClick)
        mBinding.cleanContainer.setOnClickListener(::onClearCacheClick)
        mBinding.errorContainer.setOnClickListener(::onErrorLogClick)
        mBinding.tutorialsContainer.setOnClickListener(::onCourseClick)
        // Same seconds-to-label mapping as showObserverDelayDialog, used for the first display.
        mBinding.tvWatcherTime.text = when (MMKVUtils.autoSendObserverDelay) {
            10L -> "10秒"
            15L -> "15秒"
            60L -> "1分钟"
            180L -> "3分钟"
            300L -> "5分钟"
            600L -> "10分钟"
            900L -> "15分钟"
            1800L -> "30分钟"
            else -> "30秒"
        }
        mBinding.watcherContainer.setOnClickListener(::onDelayClick)
        // Bound before the first onResume, which sets the real state with the listener detached.
        bindSwitchListener()

        // Runs on every initView, so the notification check and the Xiaomi tip can appear each
        // time this screen is created.
        checkNotificationEnabled()
    }

    override fun onDestroy() {
        super.onDestroy()
        localBroadcastManager?.unregisterReceiver(receiver)
    }

    override fun onPause() {
        super.onPause()
        // The screen is kept on only while this activity is in the foreground, as the on-screen
        // note suggests for stability.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Checked again on each resume because the user may have changed accessibility settings in
        // the system screen opened from here.
        mBinding.tvHelper.text = if (isAutoSendServiceEnabled(this)) {
            "已开启"
        } else {
            "已关闭"
        }
        val isServiceRunning =
            isServiceRunning(this, DataObserverService::class.java.name)
        // Detach, set and rebind so that syncing with the real service state does not fire start,
        // stop or toasts.
        mBinding.watcherSw.setOnSwitchStateChangeListener(null)
        mBinding.watcherSw.setOn(isServiceRunning, false)
        bindSwitchListener()
    }
}
