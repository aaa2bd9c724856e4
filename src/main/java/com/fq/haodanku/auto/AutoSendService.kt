/*
 * Accessibility service that works only as a relay. Once created, it listens on the app-local
 * broadcast bus for a send request or a stop request; while connected, it keeps an ongoing
 * notification whose action leads back to a stop. A send request must carry SendContent text and
 * at least one image Uri, and is handed to GhostActivity as one Uri and one string. Accessibility
 * events and interrupts are ignored. The receiver is added in onCreate and removed in onDestroy,
 * which also cancels the notification.
 */
package com.fq.haodanku.auto

import android.accessibilityservice.AccessibilityService
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.view.accessibility.AccessibilityEvent
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.fq.haodanku.R
import com.fq.haodanku.base.utils.FLog
import com.fq.haodanku.bean.SendContent

/**
 * 自动发圈无障碍服务：收到 ACTION_SEND 时把图片和文案交给 GhostActivity（由它打开微信发朋友圈页），
 * 收到 ACTION_STOP_SELF 时关闭自己。WeChat's own screens are not driven from here.
 */
class AutoSendService : AccessibilityService() {

    companion object {

        const val TAG = "AutoSendService"

        const val ACTION_SEND = "com.fq.haodanku.auto.AutoSendService.ACTION_SEND"

        const val ACTION_STOP_SELF = "com.fq.haodanku.auto.AutoSendService.ACTION_STOP_SELF"

        const val EXTRA_SEND_CONTENT = "data_send_content"

        const val EXTRA_IMAGE = "data_image"

        const val NOTIFICATION_ID = 778

        const val CHANNEL_ID = "HDK_AutoSendServiceChannel"
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // A null intent or any other action matches neither branch and is ignored.
            when (intent?.action) {
                ACTION_SEND -> send(intent)
                // AutoSendSettingsActivity hears this same broadcast and shows "已关闭".
                ACTION_STOP_SELF -> stop()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        val filter = IntentFilter().apply {
            addAction(ACTION_SEND)
            addAction(ACTION_STOP_SELF)
        }
        // This is an app-local registration, so only senders in this process reach the receiver;
        // it stays registered until onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter)
    }

    override fun onServiceConnected() {
        super.onServiceConnected()
        showNotification()
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {}

    override fun onInterrupt() {}

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(NOTIFICATION_ID)
        super.onDestroy()
    }

    /**
     * GhostActivity shares one image with its text, so the first saved image goes with the post's
     * copy writer text.
     */
    private fun send(intent: Intent) {
        // as? yields null for a missing or differently typed extra; a null content or null content
        // text drops the send below.
        val content = intent.getSerializableExtra(EXTRA_SEND_CONTENT) as? SendContent
        // Only the first Uri is used; an empty or absent list gives null.
        val uri = intent.getParcelableArrayListExtra<Uri>(EXTRA_IMAGE)?.firstOrNull()
        if (content?.content == null || uri == null) {
            FLog.e(TAG, "缺少图片或文案，取消本次发送。")
            return
        }
        startActivity(Intent(this, GhostActivity::class.java).apply {
            // Started from a service, so the activity needs a task of its own.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra(GhostActivity.EXTRA_URI, uri)
            putExtra(GhostActivity.EXTRA_CONTENT, content.content)
        })
    }

    private fun stop() {
        // disableSelf, from API 24, switches the service off as the user would; earlier versions
        // only have stopSelf.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            disableSelf()
        } else {
            stopSelf()
        }
    }

    /**
     * Its "关闭" action goes to AutoSendServiceStateReceiver, which sends ACTION_STOP_SELF back here.
     */
    private fun showNotification() {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist from API 26, and creating the same id again on each connect is harmless.
        // IMPORTANCE_LOW keeps the notification silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name) + " 自动发圈服务", NotificationManager.IMPORTANCE_LOW)
            )
        }
        val stopIntent = Intent(this, AutoSendServiceStateReceiver::class.java).apply {
            action = AutoSendServiceStateReceiver.ACTION_STOP_AUTO_SEND
        }
        // FLAG_IMMUTABLE is added where the platform has it; the explicit intent needs nothing
        // filled in by whoever fires it.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across connects.
        val stopPi = PendingIntent.getBroadcast(this, 0, stopIntent, flags)
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle("自动发圈服务，正在运行")
            .setSmallIcon(R.drawable.ic_auto_send_notify)
            .setOngoing(true)
            .addAction(R.drawable.ic_auto_send_notify, "关闭", stopPi)
            .build()
        // The fixed id means a reconnect replaces the notification, and onDestroy cancels it by
        // the same id.
        manager.notify(NOTIFICATION_ID, notification)
    }
}
