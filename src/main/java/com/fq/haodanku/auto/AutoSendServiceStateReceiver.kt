/*
 * Handles a broadcast that asks to stop the automatic sending feature. When that feature is
 * enabled, it passes the stop request on as an in-app broadcast.
 */
package com.fq.haodanku.auto

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.fq.haodanku.ext.isAutoSendServiceEnabled

/**
 * description：发送广播给AutoSendService，关闭手机淘客自动发单功能
 */
class AutoSendServiceStateReceiver : BroadcastReceiver() {

    companion object {
        const val TAG = "AutoSendServiceStateReceiver"
        const val ACTION_STOP_AUTO_SEND = "com.fq.haodanku.auto.AutoSendServiceStateReceiver.ACTION_STOP_AUTO_SEND"
    }

    override fun onReceive(context:Context, intent:Intent?) {
        // A null intent or any other action returns without doing anything.
        if (intent == null || ACTION_STOP_AUTO_SEND != intent.action) return

        // Nothing is broadcast when isAutoSendServiceEnabled reports the service as off.
        if (isAutoSendServiceEnabled(context)) {
            // LocalBroadcastManager delivers only to receivers registered in this app's process.
            LocalBroadcastManager.getInstance(context)
                .sendBroadcast(Intent("com.fq.haodanku.auto.AutoSendService.ACTION_STOP_SELF"))
        }
    }
}
