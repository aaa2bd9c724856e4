/*
 * Shows and updates a single download-progress notification for an app update. The constructor
 * registers a low-importance channel on Android 8 and later and prepares one reusable builder.
 * Each setProgress call changes that builder and reposts it under the fixed id, so the
 * notification is replaced rather than stacked. cancel removes it by the same id.
 */
package com.fq.haodanku.update;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.fq.haodanku.R;

import java.util.Locale;

/**
 * 更新包下载进度通知
 */
public class DownloadNotifier {
    private static final String CHANNEL_ID = "HDK_UpdateDownloadChannel";
    /**
     * setProgress and cancel must share this id to address the same notification.
     */
    private static final int NOTIFICATION_ID = 0x4844;

    private final NotificationManagerCompat manager;
    private final NotificationCompat.Builder builder;

    public DownloadNotifier(Context context) {
        manager = NotificationManagerCompat.from(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "版本更新",
                    NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(channel);
        }
        // setOnlyAlertOnce keeps repeated progress posts from alerting again, and setOngoing keeps
        // the user from swiping the notification away before cancel removes it.
        builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("正在下载新版本")
                .setOnlyAlertOnce(true)
                .setOngoing(true);
    }

    /**
     * 更新进度（0~100）
     */
    public void setProgress(int progress) {
        // Determinate bar out of 100 with progress shown as given, e.g. 42 fills 42% and puts
        // "42%" in the text (%% yields a literal percent sign).
        builder.setProgress(100, progress, false)
                .setContentText(String.format(Locale.CHINA, "正在下载新版本 %d%%", progress));
        try {
            manager.notify(NOTIFICATION_ID, builder.build());
        } catch (SecurityException e) {
            // POST_NOTIFICATIONS not granted (Android 13+): the download goes on without a notification.
            e.printStackTrace();
        }
    }

    /**
     * 移除通知
     */
    public void cancel() {
        manager.cancel(NOTIFICATION_ID);
    }
}
