/*
 * Downloads an update APK in the background and hands it to the system package installer.
 * onStartCommand reads a ResultReceiver and an Update parcel from the intent. It prepares a
 * version-named file under the app's external downloads directory and runs downloadApk on the
 * network executor. downloadApk reads the whole body into memory, posts each progress percentage
 * to the main thread, then writes the file and posts success or failure. The main-thread callbacks
 * update the DownloadNotifier and report to the receiver through one reused Bundle; success and
 * failure also stop the service.
 */
package com.fq.haodanku.update;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.os.ResultReceiver;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.fq.haodanku.BasicApp;
import com.fq.haodanku.base.utils.FLog;
import com.fq.haodanku.base.utils.FToast;
import com.fq.haodanku.bean.Update;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

public class UpdateService extends Service {

    /**
     * Intent extra keys and result codes shared with callers. Every report is sent with
     * progressResultCode, and progressExtraKey carries a percentage from 0 to 100 or one of the
     * negative codes, so receivers tell completion and failure apart by the value's sign.
     */
    public static final String receiverExtraKey = "receiver";
    public static final String progressExtraKey = "progress";
    public static final String downloadDataExtraKey = "download_data";
    public static final int progressResultCode = 1234;
    public static final int completeResultCode = -100;
    public static final int failureResultCode = -101;
    private static final String TAG = UpdateService.class.getSimpleName();
    private Update updateInfo;
    private DownloadNotifier notifier;
    private ResultReceiver resultReceiver;
    /**
     * A single Bundle is reused for every send; all sends run on the main thread, so writes to it
     * never overlap.
     */
    private Bundle resultBundle;

    /**
     * The service is only started, never bound, so it returns no binder.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notifier = new DownloadNotifier(BasicApp.getContext());
        resultBundle = new Bundle();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Later starts replace the receiver and the update info, and each start runs another
        // download.
        if (intent != null) {
            resultReceiver = intent.getParcelableExtra(receiverExtraKey);
            updateInfo = intent.getParcelableExtra(downloadDataExtraKey);

            // getExternalFilesDir is app-specific storage, so no storage permission is needed; a
            // failed mkdirs is only logged, and the later FileOutputStream would then fail into
            // onDownloadFailure.
            String dirPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + "update";
            File dir = new File(dirPath);
            if (!dir.exists()) {
                if (dir.mkdirs()) {
                    FLog.e(TAG, "创建文件夹成功");
                } else {
                    FLog.e(TAG, "创建文件夹失败");
                }
            }

            // The name is built from the version, for example version_2.1.0_update.apk. A leftover
            // file from an earlier attempt is deleted first.
            File dstFile = new File(dir, String.format(Locale.getDefault(), "version_%s_update.apk", updateInfo.getVersion()));
            if (dstFile.exists()) {
                if (dstFile.delete()) {
                    FLog.e(TAG, "删除原文件成功");
                } else {
                    FLog.e(TAG, "删除原文件失败");
                }
            }

            FToast.success("开始下载");
            // Network I/O must stay off the main thread; the file is passed in because
            // onStartCommand has already chosen it.
            BasicApp.getAppExecutors().networkIO().execute(() -> downloadApk(dstFile));
        }
        // Returns Service's default start mode unchanged.
        return super.onStartCommand(intent, flags, startId);
    }

    private void downloadApk(File dstFile) {
        HttpURLConnection connection = null;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            URL url = new URL(updateInfo.getUrl());
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(12000);
            is = connection.getInputStream();
            byte[] bs = new byte[1024];
            int len;
            // The whole APK is buffered in memory and written to disk only after the stream ends.
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            long current = 0;
            // getContentLength returns -1 when the server sends no length; the total > 0 check
            // then skips progress reports rather than dividing by it.
            long total = connection.getContentLength();
            while ((len = is.read(bs)) != -1) {
                bos.write(bs, 0, len);
                current += len;
                if (total > 0) {
                    // Float division avoids integer truncation to 0: 512 of 2048 bytes gives 0.25
                    // * 100 = 25. A task is posted for every 1024-byte read, so the same
                    // percentage may be posted many times.
                    int progress = (int) (current * 1.0f / total * 100);
                    BasicApp.getAppExecutors().mainThread().execute(() -> updateProgress(progress));
                }
            }
            bos.close();
            byte[] data = bos.toByteArray();
            fos = new FileOutputStream(dstFile);
            fos.write(data);
            fos.flush();
            fos.close();
            is.close();
            // Success is posted only after the file has been fully written and flushed.
            BasicApp.getAppExecutors().mainThread().execute(() -> onDownloadSuccess(dstFile));
        } catch (IOException e) {
            e.printStackTrace();
            // Any IOException from the URL, the connection, a read or the file write ends here,
            // and the main thread reports failure.
            BasicApp.getAppExecutors().mainThread().execute(this::onDownloadFailure);
        } finally {
            // Runs on both paths, so the failure path also releases the streams. A second close of
            // an already closed stream goes through closeQuietly, which swallows its error.
            closeQuietly(fos);
            closeQuietly(is);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Mirrors the percentage into the notification; the receiver is optional.
     */
    private void updateProgress(int progress) {
        notifier.setProgress(progress);
        if (resultReceiver != null) {
            resultBundle.putInt(progressExtraKey, progress);
            resultReceiver.send(progressResultCode, resultBundle);
        }
    }

    /**
     * Launches the installer before the notification is cancelled and the completion value is
     * sent.
     */
    private void onDownloadSuccess(File dstFile) {
        installApk(dstFile.getAbsolutePath());

        notifier.cancel();
        if (resultReceiver != null) {
            resultBundle.putInt(progressExtraKey, completeResultCode);
            resultReceiver.send(progressResultCode, resultBundle);
        }
        stopSelf();
    }

    private void onDownloadFailure() {
        notifier.cancel();

        if (resultReceiver != null) {
            resultBundle.putInt(progressExtraKey, failureResultCode);
            resultReceiver.send(progressResultCode, resultBundle);
        }
        stopSelf();
    }

    private void installApk(String path) {
        Intent install = new Intent(Intent.ACTION_VIEW);
        // The context is not an Activity, so starting an activity needs NEW_TASK. setFlags
        // replaces any earlier flags, and the read grant is added after it.
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(path);
        Uri uri;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(BasicApp.getContext(), BasicApp.getContext().getPackageName() + ".fileprovider", file);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        BasicApp.getContext().startActivity(install);
    }

}
