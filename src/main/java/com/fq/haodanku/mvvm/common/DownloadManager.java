/*
 * Downloads a URL with OkHttp and stores the bytes as a video, image, audio or generic file,
 * reporting progress and the outcome to a DownloadListener. Each public method except
 * downloadToFile first asks for storage permission through
 * CommonExtKt.requestStoragePermissionWithDenied, and only on success does a start method enqueue
 * an asynchronous request. Its onResponse streams the body in a read/write loop. On Android Q and
 * later the bytes go into a row inserted into the matching MediaStore collection. Before Q they go
 * into a File from ImageSaver or from a path under external storage, which is then turned into a
 * Uri. Every callback is posted through the singleton's one Handler, so listeners run on that
 * handler's looper, never on OkHttp's worker thread.
 */
package com.fq.haodanku.mvvm.common;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fq.haodanku.base.utils.FLog;
import com.fq.haodanku.ext.CommonExtKt;

import com.blankj.utilcode.util.UriUtils;
import com.fq.haodanku.utils.ImageSaver;
import com.qw.soul.permission.bean.Permission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ResponseBody;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载图片、视频、音频和文件
 */
public class DownloadManager {
    private static final String TAG = "DownloadManager";
    /**
     * Shared by every download, so all calls use one connection pool and dispatcher.
     * retryOnConnectionFailure(true) lets OkHttp silently retry after some connection failures
     * before onFailure is reached.
     */
    private OkHttpClient client;
    /**
     * Bound to the looper of the thread that runs the constructor, which is the thread that first
     * triggers SingletonHolder's class initialization through getInstance. All later callbacks of
     * every download are posted here, whichever thread started that download.
     */
    private Handler handler;

    /**
     * Private, so the only instance is the one SingletonHolder creates.
     */
    private DownloadManager() {
        client = new OkHttpClient.Builder().retryOnConnectionFailure(true).build();
        handler = new Handler(Looper.myLooper());
    }

    /**
     * Holder idiom: the JVM initializes this nested class, and so builds the instance, only when
     * getInstance first touches it. The JVM runs class initialization once even when the first
     * calls are concurrent, so no locking is needed.
     */
    public static class SingletonHolder {
        private static final DownloadManager instance = new DownloadManager();

        private SingletonHolder() {
        }

        public static DownloadManager getInstance() {
            return instance;
        }
    }

    /**
     * Delegates to the holder; this call is what triggers the one-time construction, and with it
     * the choice of looper for handler.
     */
    public static DownloadManager getInstance() {
        return SingletonHolder.getInstance();
    }


    /**
     * 下载视频
     */
    public void downloadVideo(Context context, String url, boolean isRootPath, DownloadListener listener) {
        // The permission request comes first, and only its success lambda reaches the network. A
        // denial turns into onError. Either way this method returns at once and the outcome
        // arrives later through listener.
        CommonExtKt.requestStoragePermissionWithDenied(context, permissionError -> denyVideoPermission(listener, permissionError),
                permissionSuccess -> startVideoDownload(url, listener, isRootPath, context, permissionSuccess));
    }

    /**
     * Posts through handler rather than calling listener directly, so even a denial arrives on the
     * same thread as every other callback. The denied permissions array is not read, and false is
     * simply this lambda's result.
     */
    private Boolean denyVideoPermission(DownloadListener listener, Permission[] permissionError) {
        handler.post(() -> listener.onError(new NullPointerException("未获取存储权限")));
        return false;
    }

    /**
     * Runs only after permission is granted. The file name is the current time in milliseconds
     * plus .mp4, so two downloads started in the same millisecond get the same name. Always
     * returns null; the real result goes through listener.
     */
    private Unit startVideoDownload(String url, DownloadListener listener, boolean isRootPath, Context context, Permission[] permissionSuccess) {
        FLog.e(TAG, "downloadVideo: ");
        String name = System.currentTimeMillis() + ".mp4";
        // TextUtils.isEmpty is true for both null and "", so either case fails fast with onError
        // and no request is built.
        if (TextUtils.isEmpty(url)) {
            handler.post(() -> listener.onError(new NullPointerException("下载地址有误。")));

        } else {
            //创建请求
            Request request = new Request.Builder().url(url).build();
            //执行请求
            client.newCall(request).enqueue(new Callback() {

                // Runs on an OkHttp worker thread when no response was received at all (for
                // example DNS, connect or timeout failures, or a cancelled call). The IOException
                // is forwarded unchanged.
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    //回调刷新UI,失败
                    handler.post(() -> listener.onError(e));
                }

                // Also runs on an OkHttp worker thread, so the blocking copy loop below never
                // stalls the handler's thread. The checks run in a fixed order: missing body
                // first, then a non-2xx status, then storage chosen by API level.
                @Override
                public void onResponse(@NonNull Call callback, @NonNull Response response) {
                    byte[] bytes = new byte[1024];
                    OutputStream output = null;
                    InputStream is = null;
                    // sum is never advanced. It only seeds finalSum, which the loop increments, so
                    // progress counts only this body's bytes starting from 0.
                    long sum = 0L;//总共数据大小
                    long finalSum = sum;
                    ResponseBody body = response.body();
                    // No stream has been opened yet, so returning here leaves nothing to close in
                    // this method.
                    if (body == null) {
                        handler.post(() -> listener.onError(new NullPointerException("ResponseBody is null")));
                        return;
                    }
                    // A status such as 404 or 500 stops here, so an error page is never saved as a
                    // video. The response is closed first to release its connection.
                    // response.code() still works afterwards because the status belongs to the
                    // Response, not to its body.
                    if (!response.isSuccessful()) {
                        response.close();
                        handler.post(() -> listener.onError(new IOException("HTTP " + response.code())));
                        return;
                    }
                    // From Q on, the file is created through MediaStore with a RELATIVE_PATH
                    // instead of a direct path on shared storage. Older versions take the File
                    // branch further down.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        String saveDir;
                        FLog.e(TAG, "ContentValues");
                        // true gives Movies/HDK and false gives Movies/HDK/hdk_share_cache, both
                        // relative to shared storage.
                        if (isRootPath) {
                            saveDir = Environment.DIRECTORY_MOVIES + File.separator + "HDK";
                        } else {
                            saveDir = Environment.DIRECTORY_MOVIES + File.separator + "HDK" + File.separator + "hdk_share_cache";
                        }
                        // DISPLAY_NAME and TITLE both carry the generated name, and RELATIVE_PATH
                        // places the new row in the folder chosen above.
                        ContentValues contentValues = new ContentValues();
                        contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, name);
                        contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                        contentValues.put(MediaStore.Video.Media.TITLE, name);
                        contentValues.put(MediaStore.Video.Media.DESCRIPTION, "This is a HDK video");
                        contentValues.put(MediaStore.Video.Media.RELATIVE_PATH, saveDir);
                        Uri external = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        ContentResolver resolver = context.getContentResolver();
                        // The media row is created before any byte is read. A null result is
                        // handled inside the try: 下载失败 is reported and no stream is opened.
                        Uri insertUri = resolver.insert(external, contentValues);
                        try {
                            if (insertUri != null) {
                                // Bytes written to this stream land in the row created by insert,
                                // at its RELATIVE_PATH.
                                output = resolver.openOutputStream(insertUri);
                                is = body.byteStream();
                                // contentLength is -1 when the server sends no length, as with
                                // chunked encoding. Progress is then still computed on each pass
                                // but never posted, because of the total > 0 guard.
                                long total = body.contentLength();//文件总大小
                                int len = 0;
                                // Copies until read returns -1 at end of stream. Only len bytes
                                // are written because a read may fill just part of the buffer: a
                                // 2500-byte body reads 1024, 1024, then 452.
                                while ((len = is.read(bytes)) != -1) {
                                    output.write(bytes, 0, len);
                                    finalSum += len;
                                    // Truncated percentage of bytes written so far: 1024 of 4096
                                    // bytes gives 25. A fresh local is captured on each pass
                                    // because the posted lambda can only capture an effectively
                                    // final value. With a known length, one message is posted per read, so a 10 MB body
                                    // posts at least 10,240 updates with the 1024-byte buffer.
                                    int progress = (int) (finalSum * 1.0f / total * 100);
                                    //下载中
                                    if (total > 0) handler.post(() -> listener.onProgress(progress));
                                }
                                // Flushes before onSuccess is posted. Closing happens in finally.
                                output.flush();
                                // Reports the content Uri of the inserted row, not a file path.
                                handler.post(() -> listener.onSuccess(insertUri));
                            } else {
                                handler.post(() -> listener.onError(new Exception("下载失败")));
                            }
                        } catch (Exception e) {
                            // Any exception during the copy removes the inserted row, so the
                            // collection keeps no partial entry under the generated name.
                            if (insertUri != null) {
                                resolver.delete(insertUri, null, null);
                            }
                            handler.post(() -> listener.onError(e));
                        } finally {
                            // Close failures are only logged. By this point the listener has
                            // already been sent either onSuccess or onError.
                            try {
                                if (is != null) is.close();
                                if (output != null) output.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                    } else {
                        // Pre-Q path: a concrete File is written directly and registered with
                        // ImageSaver afterwards.
                        File file = null;
                        if (isRootPath) {
                            // isRootPath selects getVideoFile, otherwise getVideoCacheFile. Both take only the
                            // generated name.
                            file = ImageSaver.getVideoFile(name);
                        } else {
                            file = ImageSaver.getVideoCacheFile(name);
                        }

                        // Opening the stream inside the try means a FileNotFoundException, such as
                        // from an unwritable location, is reported through onError like any copy
                        // failure.
                        try {
                            output = new FileOutputStream(file);
                            is = body.byteStream();
                            long total = body.contentLength();//文件总大小
                            int len = 0;
                            while ((len = is.read(bytes)) != -1) {
                                output.write(bytes, 0, len);
                                finalSum += len;
                                int progress = (int) (finalSum * 1.0f / total * 100);
                                //下载中
                                if (total > 0) handler.post(() -> listener.onProgress(progress));
                            }
                            output.flush();
                            // Before Q, success reports the Uri that ImageSaver.insertVideo returns for the written
                            // file.
                            Uri uri = ImageSaver.insertVideo(file);
                            handler.post(() -> listener.onSuccess(uri));
                        } catch (Exception e) {
                            // Removes whatever was written so far, so a failed download leaves
                            // nothing at the generated path.
                            if (file.exists()) {
                                file.delete();
                            }
                            handler.post(() -> listener.onError(e));
                        } finally {
                            try {
                                if (is != null) is.close();
                                if (output != null) output.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                    }


                }
            });
        }

        // The outcome is delivered asynchronously through listener, never through this return
        // value.
        return null;
    }


    /**
     * 下载图片
     */
    public void downloadImage(Context context, String url, boolean isRootPath, DownloadListener listener) {
        // Same permission-then-download flow as downloadVideo, but the targets are image
        // locations.
        CommonExtKt.requestStoragePermissionWithDenied(context, permissionError -> denyImagePermission(listener, permissionError),
                permissionSuccess -> startImageDownload(url, listener, isRootPath, context, permissionSuccess));
    }

    /**
     * Same as the video denial: the error is posted through handler, and false is just the
     * lambda's result.
     */
    private Boolean denyImagePermission(DownloadListener listener, Permission[] permissionError) {
        handler.post(() -> listener.onError(new NullPointerException("未获取存储权限")));
        return false;
    }

    /**
     * The name always ends in .jpg and the MIME type below is fixed to image/jpeg, whatever format
     * the server actually returns.
     */
    private Unit startImageDownload(String url, DownloadListener listener, boolean isRootPath, Context context, Permission[] permissionSuccess) {
        FLog.e(TAG, "downloadImage: ");
        String name = System.currentTimeMillis() + ".jpg";
        // A null or empty url reports 下载地址有误。 and sends no request.
        if (TextUtils.isEmpty(url)) {
            handler.post(() -> listener.onError(new NullPointerException("下载地址有误。")));

        } else {
            //创建请求
            Request request = new Request.Builder().url(url).build();
            //执行请求
            client.newCall(request).enqueue(new Callback() {

                // Network-level failure, forwarded on handler's thread unchanged.
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    //回调刷新UI,失败
                    handler.post(() -> listener.onError(e));
                }

                // Same structure as the video callback: body check, status check, then a
                // MediaStore or File branch by API level.
                @Override
                public void onResponse(@NonNull Call callback, @NonNull Response response) {
                    byte[] bytes = new byte[1024];
                    OutputStream output = null;
                    InputStream is = null;
                    long sum = 0L;//总共数据大小
                    long finalSum = sum;
                    ResponseBody body = response.body();
                    // Returns before any stream is opened, so nothing needs closing here.
                    if (body == null) {
                        handler.post(() -> listener.onError(new NullPointerException("ResponseBody is null")));
                        return;
                    }
                    // Any non-2xx status is reported as IOException("HTTP " + code), for example
                    // "HTTP 404", after the response is closed.
                    if (!response.isSuccessful()) {
                        response.close();
                        handler.post(() -> listener.onError(new IOException("HTTP " + response.code())));
                        return;
                    }
                    // Q and later write through MediaStore.Images; earlier versions use ImageSaver
                    // files.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        String saveDir;
                        // true gives Pictures/HDK and false gives Pictures/HDK/hdk_share_cache.
                        if (isRootPath) {
                            saveDir = Environment.DIRECTORY_PICTURES + File.separator + "HDK";
                        } else {
                            saveDir = Environment.DIRECTORY_PICTURES + File.separator + "HDK" + File.separator + "hdk_share_cache";
                        }
                        ContentValues contentValues = new ContentValues();
                        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                        contentValues.put(MediaStore.Images.Media.TITLE, name);
                        contentValues.put(MediaStore.Images.Media.DESCRIPTION, "This is a HDK image");
                        contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, saveDir);
                        Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        ContentResolver resolver = context.getContentResolver();
                        // Creates the image row before the copy. A null Uri leads to 下载失败 in the
                        // try below, with no stream opened.
                        Uri insertUri = resolver.insert(external, contentValues);
                        try {
                            if (insertUri != null) {
                                output = resolver.openOutputStream(insertUri);
                                is = body.byteStream();
                                // With a length of -1, no onProgress is posted and the listener
                                // sees only onSuccess or onError.
                                long total = body.contentLength();//文件总大小
                                int len = 0;
                                while ((len = is.read(bytes)) != -1) {
                                    output.write(bytes, 0, len);
                                    finalSum += len;
                                    // Float division then truncation: 3072 of 4096 bytes gives 75,
                                    // and the last pass of a fully read body with a known length
                                    // gives 100.
                                    int progress = (int) (finalSum * 1.0f / total * 100);
                                    //下载中
                                    if (total > 0) handler.post(() -> listener.onProgress(progress));
                                }
                                output.flush();
                                // Success carries the MediaStore row's Uri.
                                handler.post(() -> listener.onSuccess(insertUri));
                            } else {
                                handler.post(() -> listener.onError(new Exception("下载失败")));
                            }
                        } catch (Exception e) {
                            // Deletes the half-written image row so no broken entry remains in
                            // Pictures.
                            if (insertUri != null) {
                                resolver.delete(insertUri, null, null);
                            }
                            handler.post(() -> listener.onError(e));
                        } finally {
                            try {
                                if (is != null) is.close();
                                if (output != null) output.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                    } else {
                        // getImageFile is used when isRootPath is true, getImageCacheFile
                        // otherwise. Both receive only the generated .jpg name.
                        File file = null;
                        if (isRootPath) {
                            file = ImageSaver.getImageFile(name);
                        } else {
                            file = ImageSaver.getImageCacheFile(name);
                        }

                        try {
                            // The stream opens inside the try, so an unwritable file reaches catch
                            // and onError.
                            output = new FileOutputStream(file);
                            is = body.byteStream();
                            long total = body.contentLength();//文件总大小
                            int len = 0;
                            while ((len = is.read(bytes)) != -1) {
                                output.write(bytes, 0, len);
                                finalSum += len;
                                int progress = (int) (finalSum * 1.0f / total * 100);
                                //下载中
                                if (total > 0) handler.post(() -> listener.onProgress(progress));
                            }
                            output.flush();
                            // insertImage turns the written file into the Uri that onSuccess
                            // reports.
                            Uri uri = ImageSaver.insertImage(file);
                            handler.post(() -> listener.onSuccess(uri));
                        } catch (Exception e) {
                            // Removes the partial file after a failure.
                            if (file.exists()) {
                                file.delete();
                            }
                            handler.post(() -> listener.onError(e));
                        } finally {
                            try {
                                if (is != null) is.close();
                                if (output != null) output.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                    }


                }
            });
        }

        // Always null; results come only through listener.
        return null;
    }

    /**
     * 下载音频
     */
    public void downloadAudio(Context context, String url, boolean isRootPath, DownloadListener listener) {
        // Same flow as the video and image methods, targeting music locations.
        CommonExtKt.requestStoragePermissionWithDenied(context, permissionError -> denyAudioPermission(listener, permissionError),
                permissionSuccess -> startAudioDownload(url, listener, isRootPath, context, permissionSuccess));

    }

    /**
     * Denial is reported through handler as a NullPointerException with the permission message.
     */
    private Boolean denyAudioPermission(DownloadListener listener, Permission[] permissionError) {
        handler.post(() -> listener.onError(new NullPointerException("未获取存储权限")));
        return false;
    }

    private Unit startAudioDownload(String url, DownloadListener listener, boolean isRootPath, Context context, Permission[] permissionSuccess) {

        // The name is milliseconds plus .mp3, and the MIME type below is fixed to audio/mpeg.
        String name = System.currentTimeMillis() + ".mp3";
        if (TextUtils.isEmpty(url)) {
            handler.post(() -> listener.onError(new NullPointerException("下载地址有误。")));
        } else {
            //创建请求
            Request request = new Request.Builder().url(url).build();
            //执行请求
            client.newCall(request).enqueue(new Callback() {

                // Network-level failure, forwarded through handler.
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    //回调刷新UI,失败
                    handler.post(() -> listener.onError(e));
                }

                @Override
                public void onResponse(@NonNull Call callback, @NonNull Response response) {
                    byte[] bytes = new byte[1024];
                    OutputStream output = null;
                    InputStream is = null;
                    long sum = 0L;//总共数据大小
                    long finalSum = sum;
                    ResponseBody body = response.body();
                    if (body == null) {
                        handler.post(() -> listener.onError(new NullPointerException("ResponseBody is null")));
                        return;
                    }
                    // Closes the response and reports the status as "HTTP " + code, so no error
                    // body is stored as audio.
                    if (!response.isSuccessful()) {
                        response.close();
                        handler.post(() -> listener.onError(new IOException("HTTP " + response.code())));
                        return;
                    }
                    // Q and later use MediaStore.Audio; older versions use ImageSaver's audio
                    // files.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        String saveDir;
                        // true gives Music/HDK and false gives Music/HDK/hdk_share_cache.
                        if (isRootPath) {
                            saveDir = Environment.DIRECTORY_MUSIC + File.separator + "HDK";
                        } else {
                            saveDir = Environment.DIRECTORY_MUSIC + File.separator + "HDK" + File.separator + "hdk_share_cache";
                        }
                        // Unlike video and image, no DESCRIPTION column is set for audio.
                        ContentValues contentValues = new ContentValues();
                        contentValues.put(MediaStore.Audio.Media.DISPLAY_NAME, name);
                        contentValues.put(MediaStore.Audio.Media.MIME_TYPE, "audio/mpeg");
                        contentValues.put(MediaStore.Audio.Media.TITLE, name);
                        contentValues.put(MediaStore.Audio.Media.RELATIVE_PATH, saveDir);
                        Uri external = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        ContentResolver resolver = context.getContentResolver();
                        // Creates the audio row before the copy. A null result is reported as
                        // 下载失败.
                        Uri insertUri = resolver.insert(external, contentValues);
                        try {
                            if (insertUri != null) {
                                output = resolver.openOutputStream(insertUri);
                                is = body.byteStream();
                                // With a length of -1, no progress is posted; otherwise there is
                                // one post per loop pass.
                                long total = body.contentLength();//文件总大小
                                int len = 0;
                                while ((len = is.read(bytes)) != -1) {
                                    output.write(bytes, 0, len);
                                    finalSum += len;
                                    // 1000 of 3000 bytes gives 33, because the cast drops the .33.
                                    int progress = (int) (finalSum * 1.0f / total * 100);
                                    //下载中
                                    if (total > 0) handler.post(() -> listener.onProgress(progress));
                                }
                                output.flush();
                                // Reports the inserted row's Uri.
                                handler.post(() -> listener.onSuccess(insertUri));
                            } else {
                                handler.post(() -> listener.onError(new Exception("下载失败")));
                            }
                        } catch (Exception e) {
                            // Deletes the inserted audio row so a failed copy leaves no entry.
                            if (insertUri != null) {
                                resolver.delete(insertUri, null, null);
                            }
                            handler.post(() -> listener.onError(e));
                        } finally {
                            try {
                                if (is != null) is.close();
                                if (output != null) output.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                    } else {
                        // getAudioFile is used for the root path, getAudioCacheFile otherwise.
                        // Both receive the generated .mp3 name.
                        File file = null;
                        if (isRootPath) {
                            file = ImageSaver.getAudioFile(name);
                        } else {
                            file = ImageSaver.getAudioCacheFile(name);
                        }
                        try {
                            // Opened inside the try so open failures reach onError.
                            output = new FileOutputStream(file);
                            is = body.byteStream();
                            long total = body.contentLength();//文件总大小
                            int len = 0;
                            while ((len = is.read(bytes)) != -1) {
                                output.write(bytes, 0, len);
                                finalSum += len;
                                int progress = (int) (finalSum * 1.0f / total * 100);
                                //下载中
                                if (total > 0) handler.post(() -> listener.onProgress(progress));
                            }
                            output.flush();
                            // insertAudio supplies the Uri given to onSuccess.
                            Uri uri = ImageSaver.insertAudio(file);
                            handler.post(() -> listener.onSuccess(uri));
                        } catch (Exception e) {
                            // Deletes the partial audio file after a failure.
                            if (file.exists()) {
                                file.delete();
                            }
                            handler.post(() -> listener.onError(e));
                        } finally {
                            try {
                                if (is != null) is.close();
                                if (output != null) output.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                }
            });
        }
        // Always null; the outcome goes through listener.
        return null;
    }

    /**
     * 下载视频、音频、图片
     */
    public void download(Context context, String url, int isImgOrVideo, boolean isRootPath, DownloadListener listener) {
        // Dispatches by code: 5 is image, 1 is video and 2 is audio. Any other value, such as 0 or
        // 3, matches no branch, so nothing is downloaded and listener is never called.
        if (isImgOrVideo == 5) {
            downloadImage(context, url, isRootPath, listener);
        } else if (isImgOrVideo == 1) {
            downloadVideo(context, url, isRootPath, listener);
        } else if (isImgOrVideo == 2) {
            downloadAudio(context, url, isRootPath, listener);
        }
    }

    /**
     * 文件下载到本地文件方法
     */
    public void downloadToFile(Context context, String url, String filePath, DownloadListener listener) {
        // Writes straight to filePath without asking for storage permission, so filePath must
        // already be writable by the app. Success reports the Uri that UriUtils.file2Uri returns for the file.
        FLog.e(TAG, "download: ");
        // Reports 下载地址有误。 for a null or empty url and sends no request.
        if (TextUtils.isEmpty(url)) {
            handler.post(() -> listener.onError(new NullPointerException("下载地址有误。")));
        } else {
            //创建请求
            Request request = new Request.Builder().url(url).build();
            //执行请求
            client.newCall(request).enqueue(new Callback() {

                // Connection-level failure, posted to listener on handler's thread.
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    //回调刷新UI,失败
                    handler.post(() -> listener.onError(e));
                }

                // Runs on an OkHttp worker thread and writes straight to filePath on every API
                // level, with no MediaStore branch.
                @Override
                public void onResponse(@NonNull Call callback, @NonNull Response response) {
                    // Nothing has been opened yet, so an early return needs no cleanup.
                    ResponseBody body = response.body();
                    if (body == null) {
                        handler.post(() -> listener.onError(new NullPointerException("ResponseBody is null")));
                        return;
                    }
                    // A non-2xx status is reported before filePath is created or truncated, so an
                    // existing file there stays untouched.
                    if (!response.isSuccessful()) {
                        response.close();
                        handler.post(() -> listener.onError(new IOException("HTTP " + response.code())));
                        return;
                    }
                    // A 2048-byte buffer, twice the size used by the other methods, so the same
                    // body takes about half as many loop passes and progress posts.
                    byte[] bytes = new byte[2048];
                    InputStream is = null;
                    FileOutputStream fos = null;
                    // Unlike the other callbacks, sum itself is advanced here. The lambda captures
                    // the per-pass progress local, not sum.
                    long sum = 0L;//总共数据大小

                    try {
                        is = body.byteStream();
                        // A length of -1 means progress is never posted for this download.
                        long total = body.contentLength();//文件总大小

                        File output = new File(filePath);
                        // FileOutputStream creates or truncates the file but does not create
                        // missing parent directories. A missing parent throws
                        // FileNotFoundException, which reaches onError.
                        fos = new FileOutputStream(output);

                        int len;
                        while ((len = is.read(bytes)) != -1) {
                            fos.write(bytes, 0, len);
                            sum += len;
                            // Truncated percentage: 1500 of 2000 bytes gives 75.
                            int progress = (int) (sum * 1.0f / total * 100);
                            //下载中
                            if (total > 0) handler.post(() -> listener.onProgress(progress));
                        }

                        // Flushes before the Uri is built and success is posted.
                        fos.flush();
                        //下载完成
                        Uri uri = UriUtils.file2Uri(output);
                        handler.post(() -> listener.onSuccess(uri));
                    } catch (Exception e) {
                        // Any exception from opening, copying or building the Uri is reported
                        // here. Unlike the other methods, any partly written file at filePath is
                        // left in place.
                        handler.post(() -> listener.onError(e));
                    } finally {
                        // Each stream is closed in its own try, so a failure closing the input
                        // still lets the output close.
                        try {
                            if (is != null) is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        try {
                            if (fos != null) fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }


            });
        }
    }

    /**
     * 文件下载到Download方法
     */
    public void downloadFile(Context context, String url, String name, DownloadListener listener) {
        // The caller supplies name, so the stored file keeps whatever extension the caller gives,
        // with no MIME type decided here.
        CommonExtKt.requestStoragePermissionWithDenied(context, permissionError -> denyFilePermission(listener, permissionError),
                permissionSuccess -> startFileDownload(url, listener, name, context, permissionSuccess));

    }

    /**
     * Denial is posted as onError on handler's thread, and false is just the lambda's result.
     */
    private Boolean denyFilePermission(DownloadListener listener, Permission[] permissionError) {
        handler.post(() -> listener.onError(new NullPointerException("未获取存储权限")));
        return false;
    }

    /**
     * Runs after permission is granted and always returns null. The outcome goes through listener.
     */
    private Unit startFileDownload(String url, DownloadListener listener, String name, Context context, Permission[] permissionSuccess) {
        FLog.e(TAG, "download: ");
        // A null or empty url fails with 下载地址有误。 before any request.
        if (TextUtils.isEmpty(url)) {
            handler.post(() -> listener.onError(new NullPointerException("下载地址有误。")));
        } else {
            //创建请求
            Request request = new Request.Builder().url(url).build();
            //执行请求
            client.newCall(request).enqueue(new Callback() {

                // Connection-level failure, forwarded unchanged.
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    //回调刷新UI,失败
                    handler.post(() -> listener.onError(e));
                }

                // Same order of checks as the media downloads: missing body, non-2xx status, then
                // storage by API level.
                @Override
                public void onResponse(@NonNull Call callback, @NonNull Response response) {
                    byte[] bytes = new byte[1024];
                    OutputStream output = null;
                    InputStream is = null;
                    long sum = 0L;//总共数据大小
                    long finalSum = sum;
                    ResponseBody body = response.body();
                    // Returns before any stream exists.
                    if (body == null) {
                        handler.post(() -> listener.onError(new NullPointerException("ResponseBody is null")));
                        return;
                    }
                    // The status is reported as IOException("HTTP " + code) after the response is
                    // closed.
                    if (!response.isSuccessful()) {
                        response.close();
                        handler.post(() -> listener.onError(new IOException("HTTP " + response.code())));
                        return;
                    }
                    // From Q on, the file goes into the MediaStore Downloads collection under
                    // Download/HDK. No MIME type is supplied.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ContentValues contentValues = new ContentValues();
                        // DISPLAY_NAME and TITLE both take the caller's name, and the
                        // RELATIVE_PATH value is the fixed Download/HDK folder.
                        contentValues.put(MediaStore.Downloads.DISPLAY_NAME, name);
                        contentValues.put(MediaStore.Audio.Media.TITLE, name);
                        contentValues.put(MediaStore.Audio.Media.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + File.separator + "HDK");
                        Uri external = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                        ContentResolver resolver = context.getContentResolver();
                        // Creates the download row before the copy. A null Uri is reported as 下载失败
                        // and no stream opens.
                        Uri insertUri = resolver.insert(external, contentValues);
                        try {
                            if (insertUri != null) {
                                output = resolver.openOutputStream(insertUri);
                                is = body.byteStream();
                                // Progress is posted only when the server sent a length.
                                long total = body.contentLength();//文件总大小
                                int len = 0;
                                while ((len = is.read(bytes)) != -1) {
                                    output.write(bytes, 0, len);
                                    finalSum += len;
                                    int progress = (int) (finalSum * 1.0f / total * 100);
                                    //下载中
                                    if (total > 0) handler.post(() -> listener.onProgress(progress));
                                }
                                output.flush();
                                // Reports the Downloads row's Uri.
                                handler.post(() -> listener.onSuccess(insertUri));
                            } else {
                                handler.post(() -> listener.onError(new Exception("下载失败")));
                            }
                        } catch (Exception e) {
                            // Deletes the inserted row after a failed copy, so no partial file
                            // stays visible in Download/HDK.
                            if (insertUri != null) {
                                resolver.delete(insertUri, null, null);
                            }
                            handler.post(() -> listener.onError(e));
                        } finally {
                            try {
                                if (is != null) is.close();
                                if (output != null) output.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                    } else {
                        // Builds <external storage root>/Download/HDK/ with a trailing separator.
                        // The File below joins name under that directory.
                        String saveDir = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + "HDK" + File.separator;
                        File file = new File(new File(saveDir), name);
                        // Creates Download/HDK when it is missing so the FileOutputStream below
                        // can open. The boolean result is ignored, and a real failure surfaces as
                        // an exception when the stream opens.
                        file.getParentFile().mkdirs();
                        try {
                            is = body.byteStream();
                            // Opened inside the try, so an unwritable target is reported through
                            // onError.
                            output = new FileOutputStream(file);
                            long total = body.contentLength();//文件总大小
                            int len = 0;
                            while ((len = is.read(bytes)) != -1) {
                                output.write(bytes, 0, len);
                                finalSum += len;
                                int progress = (int) (finalSum * 1.0f / total * 100);
                                //下载中
                                if (total > 0) handler.post(() -> listener.onProgress(progress));
                            }
                            output.flush();
                            // Before Q, success reports the Uri that UriUtils.file2Uri returns for the written
                            // file.
                            Uri uri = UriUtils.file2Uri(file);
                            handler.post(() -> listener.onSuccess(uri));
                        } catch (Exception e) {
                            // Removes the partial file so a failure leaves nothing under
                            // Download/HDK.
                            if (file.exists()) {
                                file.delete();
                            }
                            handler.post(() -> listener.onError(e));
                        } finally {
                            try {
                                if (is != null) is.close();
                                if (output != null) output.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                    }

                }
            });
        }
        // Always null; the result arrives only through listener.
        return null;
    }


    /**
     * Every method of this interface is invoked through handler, so implementations run on the
     * handler's looper and may touch UI when that looper is the main one. onProgress is called
     * only when the response length is known, and a download finishes with either onSuccess or
     * onError.
     */
    public interface DownloadListener {
        /**
         * 当文件下载成功，逻辑处理
         */
        void onSuccess(Uri uri);

        /**
         * 下载中更新Ui
         */
        void onProgress(int progress);

        /**
         * 下载失败，逻辑处理
         */
        void onError(Exception e);
    }

}
