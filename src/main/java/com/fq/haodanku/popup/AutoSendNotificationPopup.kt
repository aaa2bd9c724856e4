/*
 * Bottom sheet asking the user to turn on notifications. The confirm button opens a system
 * settings screen chosen by Android version and then dismisses the sheet.
 */
package com.fq.haodanku.popup

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.ImageView
import android.widget.TextView
import com.fq.haodanku.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * @des 提醒开启通知权限
 */
class AutoSendNotificationPopup(
    context: Context,
    private val dismissListener: () -> Unit = {}
) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_auto_send_notification
    }

    // The caller's callback runs after every dismissal, whether from the close icon or after
    // opening settings, so callers cannot tell which button was used.
    override fun doAfterDismiss() {
        super.doAfterDismiss()
        dismissListener()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.close_iv).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.ensure_tv).setOnClickListener {
            // From Android O onward the per-app notification settings screen is opened directly.
            // Older versions fall back to the app details page, addressed by a package URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //android O
                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.applicationInfo.uid)
                context.startActivity(intent)
            } else {
                //<= android N
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.data = Uri.fromParts("package", context.packageName, null);
                context.startActivity(intent)
            }
            dismiss()
        }
    }

}
