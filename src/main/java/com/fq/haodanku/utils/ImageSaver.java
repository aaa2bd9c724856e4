/*
 * Writes bitmaps and video streams to the shared media collections or to the app cache and returns
 * a Uri for them. On Android 10 and later, gallery saves go through MediaStore with a
 * RELATIVE_PATH, and the row is deleted again if writing fails. Below that, the file is written
 * into a public directory first and then registered through insertFile. Cache saves go to
 * cacheDir/hdk_share_cache and are exposed through FileProvider. newName names every generated
 * file, and every helper reaches the application context through app().
 */
package com.fq.haodanku.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 保存图片、视频到相册或分享缓存，以及下载用的文件路径。
 * 相册目录与 DownloadManager 一致：Pictures/HDK、Movies/HDK、Music/HDK，分享缓存放在其下的 hdk_share_cache。
 * 缓存文件通过 FileProvider（authority = 包名 + ".fileprovider"）给出 Uri。
 */
public class ImageSaver {
    /**
     * Folder name under the public Pictures, Movies and Music directories, and the default gallery
     * subfolder.
     */
    private static final String APP_DIR = "HDK";
    /**
     * Subfolder used both inside cacheDir for shareable files and inside the public HDK folders by
     * the *CacheFile helpers.
     */
    private static final String CACHE_DIR = "hdk_share_cache";
    /** Keeps names unique when several images are saved within one millisecond. */
    private static final AtomicInteger COUNTER = new AtomicInteger();

    private ImageSaver() {
    }

    // ==================== 分享用 ====================

    /**
     * 保存到相册 Pictures/HDK，返回媒体库 Uri；失败返回 null
     */
    @Nullable
    public static Uri saveToGallery(Bitmap bitmap) {
        return saveToGallery(bitmap, APP_DIR);
    }

    /**
     * 保存到相册 Pictures/dir（自动发圈存 HDK_AUTO/auto_temp，由清空缓存图片删除），返回媒体库 Uri；失败返回 null
     */
    @Nullable
    @SuppressWarnings("deprecation")
    public static Uri saveToGallery(Bitmap bitmap, String dir) {
        // A null bitmap returns null before any row or file is created.
        if (bitmap == null) {
            return null;
        }
        String name = newName(".jpg");
        // Android 10 and later: MediaStore places the image at Pictures/dir through RELATIVE_PATH,
        // without direct filesystem access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + dir);
            ContentResolver resolver = app().getContentResolver();
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // insert returns null when the provider refuses the row, and then nothing needs
            // cleaning up.
            if (uri == null) {
                return null;
            }
            try (OutputStream os = resolver.openOutputStream(uri)) {
                // The image is written as a quality-100 JPEG; a null stream or a false compress
                // result falls through to the delete below.
                if (os != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)) {
                    return uri;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Reached after a null stream, a failed compress or an IOException, so no empty entry
            // stays in the gallery.
            resolver.delete(uri, null, null);
            return null;
        }
        // Before Android 10 the file is written into the public Pictures/dir on disk and
        // registered with the media store afterwards.
        File file = new File(mkdirs(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), dir)), name);
        // A failed write returns null; otherwise insertImage returns a content Uri or falls back
        // to a file Uri.
        return writeBitmap(bitmap, file) ? insertImage(file) : null;
    }

    /**
     * 保存到应用缓存，返回 FileProvider Uri；失败返回 null
     */
    @Nullable
    public static Uri saveToCache(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File file = getCacheFile(newName(".jpg"));
        // A FileProvider Uri can be read by another app only through a granted read permission,
        // such as the flag ShareUtils.shareImages adds.
        return writeBitmap(bitmap, file) ? getProviderUri(file) : null;
    }

    /**
     * 应用缓存目录下的分享文件
     */
    public static File getCacheFile(String name) {
        // Creates cacheDir/hdk_share_cache on demand; the file itself is not created here.
        return new File(mkdirs(new File(app().getCacheDir(), CACHE_DIR)), name);
    }

    /**
     * 把视频流写入相册 Movies/HDK（toGallery 为 true）或应用缓存，读到流结束为止并关闭流。
     *
     * @param contentLength 服务器给出的长度，未知时为 -1；只用来登记媒体库的大小
     */
    @Nullable
    public static Uri saveVideoStream(InputStream is, int contentLength, boolean toGallery) {
        String name = newName(".mp4");
        // try-with-resources closes the input stream on every path, including the early returns.
        try (InputStream in = is) {
            if (!toGallery) {
                File file = getCacheFile(name);
                // copy closes the FileOutputStream itself, whether or not the copy succeeds.
                return copy(in, new FileOutputStream(file)) ? getProviderUri(file) : null;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
                values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + File.separator + APP_DIR);
                // Only a positive length is recorded; -1 or 0 leaves SIZE unset.
                if (contentLength > 0) {
                    values.put(MediaStore.Video.Media.SIZE, contentLength);
                }
                ContentResolver resolver = app().getContentResolver();
                Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return null;
                }
                // os isn't wrapped in try-with-resources because copy closes it; if
                // openOutputStream returns null, copy is skipped and the row is deleted.
                OutputStream os = resolver.openOutputStream(uri);
                if (os != null && copy(in, os)) {
                    return uri;
                }
                // Removes the row when no data could be written, e.g. after a read or write error
                // inside copy.
                resolver.delete(uri, null, null);
                return null;
            }
            // Before Android 10 the video goes into Movies/HDK on disk and is registered
            // afterwards.
            File file = getVideoFile(name);
            return copy(in, new FileOutputStream(file)) ? insertVideo(file) : null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    // ==================== 下载用（Android 10 以下直接写公共目录） ====================

    /** Movies/HDK/name */
    public static File getVideoFile(String name) {
        return publicFile(Environment.DIRECTORY_MOVIES, false, name);
    }

    /** Movies/HDK/hdk_share_cache/name */
    public static File getVideoCacheFile(String name) {
        return publicFile(Environment.DIRECTORY_MOVIES, true, name);
    }

    /** Pictures/HDK/name */
    public static File getImageFile(String name) {
        return publicFile(Environment.DIRECTORY_PICTURES, false, name);
    }

    /** Pictures/HDK/hdk_share_cache/name */
    public static File getImageCacheFile(String name) {
        return publicFile(Environment.DIRECTORY_PICTURES, true, name);
    }

    /** Music/HDK/name */
    public static File getAudioFile(String name) {
        return publicFile(Environment.DIRECTORY_MUSIC, false, name);
    }

    /** Music/HDK/hdk_share_cache/name */
    public static File getAudioCacheFile(String name) {
        return publicFile(Environment.DIRECTORY_MUSIC, true, name);
    }

    /** 把已写好的视频文件登记到媒体库，返回其 Uri */
    public static Uri insertVideo(File file) {
        return insertFile(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, file, "video/mp4");
    }

    /** 把已写好的图片文件登记到媒体库，返回其 Uri */
    public static Uri insertImage(File file) {
        return insertFile(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, file, "image/jpeg");
    }

    /** 把已写好的音频文件登记到媒体库，返回其 Uri */
    public static Uri insertAudio(File file) {
        return insertFile(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, file, "audio/*");
    }

    // ==================== 内部 ====================

    private static Context app() {
        return Utils.getApp();
    }

    private static String newName(String suffix) {
        // The counter is incremented atomically, so concurrent saves in the same millisecond still
        // get distinct names, e.g. ..._7.jpg and ..._8.jpg.
        return System.currentTimeMillis() + "_" + COUNTER.incrementAndGet() + suffix;
    }

    private static File mkdirs(File dir) {
        // The mkdirs result isn't checked; if the folder can't be made, the later FileOutputStream
        // in this class's save methods fails and they return null.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    @SuppressWarnings("deprecation")
    private static File publicFile(String type, boolean cache, String name) {
        // Builds <public type dir>/HDK[/hdk_share_cache]/name, e.g.
        // Movies/HDK/hdk_share_cache/a.mp4 when cache is true; only the folders are created.
        File dir = new File(Environment.getExternalStoragePublicDirectory(type), APP_DIR);
        if (cache) {
            dir = new File(dir, CACHE_DIR);
        }
        return new File(mkdirs(dir), name);
    }

    /** Falls back to a file:// Uri when the media store refuses the row. */
    @SuppressWarnings("deprecation")
    private static Uri insertFile(Uri collection, File file, String mimeType) {
        ContentValues values = new ContentValues();
        // DATA points the new row at the file already on disk instead of letting the provider
        // choose a location.
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        Uri uri = null;
        try {
            uri = app().getContentResolver().insert(collection, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri != null ? uri : Uri.fromFile(file);
    }

    @Nullable
    private static Uri getProviderUri(File file) {
        Context context = app();
        try {
            // The authority must match a FileProvider declared for the app with a path covering
            // this file; otherwise getUriForFile throws IllegalArgumentException and null is
            // returned.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean writeBitmap(Bitmap bitmap, File file) {
        try (OutputStream os = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Copies to the end of in and closes out. */
    private static boolean copy(InputStream in, OutputStream out) {
        // Only out is closed here; in stays open for the caller, and saveVideoStream closes it
        // through its own try.
        try (OutputStream os = out) {
            byte[] buffer = new byte[8192];
            int len;
            // Reads in 8 KB chunks until read returns -1 at end of stream.
            while ((len = in.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            os.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
