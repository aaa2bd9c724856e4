/*
 * Turns share material into saved image or video Uris, and wraps a set of blocking Retrofit calls
 * in listener callbacks. The media methods first go through CommonExtKt.requestStoragePermission,
 * whose callback is a Kotlin function returning Unit (hence the null returns). They then do the
 * slow work on BasicApp's networkIO executor and post results back through its mainThread
 * executor. Images come from a Base64 string, from URLs downloaded and decoded with BitmapFactory,
 * or from QR-code widget views measured and drawn to a Bitmap, and ImageSaver writes each one to
 * the gallery or to cache according to shareToGallery. The API wrappers treat body code 200 as
 * success and pass its data on, and send the server msg to onError otherwise.
 */
package com.fq.haodanku.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.fq.haodanku.BasicApp;
import com.fq.haodanku.base.network.ServiceCreator;
import com.fq.haodanku.base.network.api.CommonApi;
import com.fq.haodanku.base.network.api.HomeApi;
import com.fq.haodanku.base.network.api.MaterialApi;
import com.fq.haodanku.base.network.api.ShareApi;
import com.fq.haodanku.base.network.api.TaoCashApi;
import com.fq.haodanku.base.utils.EncryptUtils;
import com.fq.haodanku.base.utils.FLog;
import com.fq.haodanku.base.utils.FToast;
import com.fq.haodanku.base.utils.ImageUtils;
import com.fq.haodanku.base.utils.ViewUtils;
import com.fq.haodanku.bean.AppKeyData;
import com.fq.haodanku.bean.Base;
import com.fq.haodanku.bean.BatchCode;
import com.fq.haodanku.bean.BuyLink;
import com.fq.haodanku.bean.FilterOptionBean;
import com.fq.haodanku.bean.Flag;
import com.fq.haodanku.bean.Flash;
import com.fq.haodanku.bean.Fun;
import com.fq.haodanku.bean.GoodsItem;
import com.fq.haodanku.bean.MallTaoCode;
import com.fq.haodanku.bean.MaterialShare;
import com.fq.haodanku.bean.PidBean;
import com.fq.haodanku.bean.ShareItem;
import com.fq.haodanku.bean.Space;
import com.fq.haodanku.bean.TbAuthorData;
import com.fq.haodanku.ext.CommonExtKt;
import com.fq.haodanku.mvvm.common.ClickHandler;
import com.fq.haodanku.mvvm.common.DownloadManager;
import com.fq.haodanku.network.api.SettingsApi;
import com.fq.haodanku.network.api.TBAuthorApi;
import com.fq.haodanku.widget.GoodsQrCodeImageView;
import com.fq.haodanku.widget.NewsQrCodeImageView;
import com.lxj.xpopup.core.BasePopupView;

import com.fq.haodanku.utils.ImageSaver;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import retrofit2.Call;

public class ShareHandler {
    private static final String TAG = "ShareHandler";
    /**
     * volatile is what makes the double-checked locking in getInstance work: without it another
     * thread could see a non-null reference before the constructor's writes are visible.
     */
    private volatile static ShareHandler instance;

    /**
     * Private so the only way to get an instance is getInstance; the class keeps no per-instance
     * fields, so the single instance carries no state between calls.
     */
    private ShareHandler() {
    }

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static ShareHandler getInstance() {
        if (instance == null) {
            synchronized (ShareHandler.class) {
                if (instance == null) {
                    instance = new ShareHandler();
                }
            }
        }
        return instance;
    }

    /**
     * Runs only once the permission callback fires; decoding and saving then happen on the
     * networkIO thread, and the listener gets a list with at most one Uri.
     */
    public void saveImage(Context activity, String imageData, boolean shareToGallery, final OnSaveListener listener) {
        CommonExtKt.requestStoragePermission(activity, () -> saveBase64Image(imageData, shareToGallery, listener));
    }

    // 保存Base64图片到本地
    private Unit saveBase64Image(String imageData, boolean shareToGallery, final OnSaveListener listener) {
        FLog.e(TAG, "saveImage: 保存Base64图片");
        BasicApp.getAppExecutors().networkIO().execute(() -> saveBase64Bitmap(imageData, shareToGallery, listener));
        // The permission callback is typed as a Kotlin function returning Unit, so returning null
        // from Java satisfies it without building a Unit value.
        return null;
    }

    /**
     * Any exception from decoding or saving is turned into a single onError with the exception
     * message, and onSuccess is then never called. If ImageSaver returns null without throwing,
     * onSuccess still fires but with an empty list.
     */
    private void saveBase64Bitmap(String base64Str, boolean shareToGallery, final OnSaveListener listener) {
        List<Uri> imagePathList = new ArrayList<>();
        try {
            // Base64解码
            byte[] decodedBytes = Base64.decode(base64Str, Base64.DEFAULT);
            // 转换为Bitmap
            Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
            // 保存图片
            Uri uri = shareToGallery ? ImageSaver.saveToGallery(bitmap) : ImageSaver.saveToCache(bitmap);
            if (uri != null) {
                imagePathList.add(uri);
            }
        } catch (Exception e) {
            if (listener != null) {
                BasicApp.getAppExecutors().mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(e.getMessage());
                    }
                });
            }
            // Returning here keeps the success callback below from also firing after an error has
            // been reported.
            return;
        }
        // Both callbacks are posted to the main thread so the listener can touch views directly.
        if (listener != null) {
            BasicApp.getAppExecutors().mainThread().execute(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess(imagePathList);
                }
            });
        }
    }

    /**
     * @param imageList 普通图片
     */
    public void saveImages(Context context, List<String> imageList, final OnSaveListener listener) {
        // Always writes to the gallery; there is no cache option here. A URL that fails to
        // download, decode or save is logged and skipped, so the result keeps input order but may
        // be shorter: three URLs with the second failing give two Uris.
        CommonExtKt.requestStoragePermission(context, () -> {
            FLog.e(TAG, "saveImages: 保存图片，多张");
            BasicApp.getAppExecutors().networkIO().execute(() -> {
                List<Uri> imagePathList = new ArrayList<>();
                for (int i = 0; i < imageList.size(); i++) {
                    String url = imageList.get(i);
                    try {
                        URL fileUrl = new URL(url);
                        Bitmap tempBitmap;
                        // try-with-resources closes the connection's stream even when decoding
                        // throws, so a failed URL does not leak a stream before the loop moves on.
                        try (InputStream in = fileUrl.openConnection().getInputStream()) {
                            tempBitmap = BitmapFactory.decodeStream(in);
                        }
                        Uri uri = ImageSaver.saveToGallery(tempBitmap);
                        if (uri != null) {
                            imagePathList.add(uri);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Here onSuccess is invoked directly on the networkIO thread rather than posted to
                // mainThread as in saveImage, so a listener that updates views must switch threads
                // itself.
                if (listener != null) {
                    listener.onSuccess(imagePathList);
                }
            });
            return null;
        });
    }

    /**
     * Shared by saveImage and saveImages; only saveImage ever reports onError.
     */
    public interface OnSaveListener {
        void onSuccess(List<Uri> imagePathList);
        void onError(String message);
    }

    /**
     * Renders the goods QR-code view into a Bitmap without saving it and hands the Bitmap to
     * onImage on the main thread. A null bean yields onImage(null). onStart runs on the thread
     * that delivers the permission callback, before the worker starts.
     */
    public void getPreviewImage(Context context, ShareItem bean, OnPreImageListener listener) {
        CommonExtKt.requestStoragePermission(context, () -> {
            FLog.e(TAG, "shareImages: 保存图片");
            if (listener != null) {
                listener.onStart();
            }
            BasicApp.getAppExecutors().networkIO().execute(() -> {
                Bitmap bitmap=null;
                if (bean != null) {
                    // The view is built on the worker thread and never attached to a window, so it
                    // is measured by hand before drawing. Without that pass its measured width and
                    // height stay 0 when getViewBitmap reads them.
                    GoodsQrCodeImageView view = new GoodsQrCodeImageView(context);
                    // Passes true here, whereas shareGoodsImages passes false for the same call;
                    // the two paths render differently depending on this flag.
                    view.setShareUi(bean,true);
                    ViewUtils.calculateViewMeasure(view);
                    bitmap = ImageUtils.getViewBitmap(view, view.getMeasuredWidth(), view.getMeasuredHeight());

                }
                if (listener != null) {
                    // A separate final copy is needed because bitmap is reassigned above, and a
                    // lambda may only capture effectively final locals.
                    Bitmap finalBitmap = bitmap;
                    BasicApp.getAppExecutors().mainThread().execute(() -> listener.onImage(finalBitmap));
                }
            });
            return null;
        });
    }

    /**
     * onStart comes before the background work begins, and onImage is always posted to the main
     * thread; nothing in this class calls onError.
     */
    public interface OnPreImageListener {
        void onStart();

        void onImage(Bitmap bitmap);

        void onError(String msg);
    }


    /**
     * Same render-and-save flow as the goods image, but it draws a NewsQrCodeImageView from a
     * Flash bean. The listener gets zero or one Uri: zero when bean is null or the save returns
     * null.
     */
    public void shareFlash(Context context, Flash bean, boolean shareToGallery, OnImageListener listener) {
        CommonExtKt.requestStoragePermission(context, () -> {
            FLog.e(TAG, "shareImages: 保存图片");
            if (listener != null) {
                listener.onStart();
            }
            BasicApp.getAppExecutors().networkIO().execute(() -> {
                List<Uri> imagePathList = new ArrayList<>();
                if (bean != null) {
                    FLog.e(TAG, "shareImages:生成带二维码图片");
                    NewsQrCodeImageView view = new NewsQrCodeImageView(context);
                    view.setUi(bean);
                    ViewUtils.calculateViewMeasure(view);
                    Bitmap bitmap = ImageUtils.getViewBitmap(view, view.getMeasuredWidth(), view.getMeasuredHeight());

                    Uri uri = shareToGallery ? ImageSaver.saveToGallery(bitmap) : ImageSaver.saveToCache(bitmap);
                    if (uri != null) {
                        imagePathList.add(uri);
                    }
                }
                if (listener != null) {
                    BasicApp.getAppExecutors().mainThread().execute(() -> listener.onImages(imagePathList));
                }
            });
            return null;
        });
    }

    /**
     * @param shareItemBean 带二维码图片
     * @param imageList 普通图片
     */
    public void shareGoodsImages(Context activity, ShareItem shareItemBean, List<String> imageList, boolean shareToGallery, OnImageListener listener) {
        // Builds the share list in a fixed order: the QR-code image first, then each plain image
        // URL in input order. A plain URL that throws an IOException (MalformedURLException
        // included) is logged and skipped. Exceptions of other kinds thrown by the decode or save
        // are not caught here.
        CommonExtKt.requestStoragePermission(activity, () -> {
            FLog.e(TAG, "shareImages: 保存图片");
            if (listener != null) {
                listener.onStart();
            }
            BasicApp.getAppExecutors().networkIO().execute(() -> {
                List<Uri> imagePathList = new ArrayList<>();
                if (shareItemBean != null) {
                    FLog.e(TAG, "shareImages:生成带二维码图片");
                    GoodsQrCodeImageView view = new GoodsQrCodeImageView(activity);
                    // The false flag distinguishes this saved share image from the preview
                    // rendered by getPreviewImage with true.
                    view.setShareUi(shareItemBean,false);
                    ViewUtils.calculateViewMeasure(view);
                    Bitmap bitmap = ImageUtils.getViewBitmap(view, view.getMeasuredWidth(), view.getMeasuredHeight());

                    Uri uri = shareToGallery ? ImageSaver.saveToGallery(bitmap) : ImageSaver.saveToCache(bitmap);
                    if (uri != null) {
                        imagePathList.add(uri);
                    }
                }
                // A null imageList just means only the QR image, if any, is returned.
                if (imageList != null) {
                    FLog.e(TAG, "shareImages:保存普通图片");
                    for (int i = 0; i < imageList.size(); i++) {
                        String url = imageList.get(i);
                        try {
                            URL fileUrl = new URL(url);
                            Bitmap tempBitmap;
                            try (InputStream in = fileUrl.openConnection().getInputStream()) {
                                tempBitmap = BitmapFactory.decodeStream(in);
                            }
                            Uri uri = shareToGallery ? ImageSaver.saveToGallery(tempBitmap): ImageSaver.saveToCache(tempBitmap);
                            if (uri != null) {
                                imagePathList.add(uri);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (listener != null) {
                    BasicApp.getAppExecutors().mainThread().execute(() -> listener.onImages(imagePathList));
                }
            });
            return null;
        });
    }

    /**
     * Unlike shareGoodsImages, the QR code needs a buy link fetched from the server first, so this
     * path makes a blocking network request before drawing.
     */
    public void shareGoods(Context context, GoodsItem bean, List<String> imageList, boolean shareToGallery, OnImageListener listener) {
        CommonExtKt.requestStoragePermission(context, () -> prepareShareImages(listener, bean, context, shareToGallery, imageList));
    }

    /**
     * onStart fires on the permission-callback thread before the background job is queued, so the
     * listener can show progress right away.
     */
    private Unit prepareShareImages(OnImageListener listener, GoodsItem bean, Context context, boolean shareToGallery, List<String> imageList) {
        FLog.e(TAG, "shareImages: 保存图片");
        if (listener != null) {
            listener.onStart();
        }
        BasicApp.getAppExecutors().networkIO().execute(() -> buildShareImages(bean, context, shareToGallery, listener, imageList));
        return null;
    }

    /**
     * Runs on networkIO because getBuyLink blocks. When the buy link comes back with code 200, its
     * buy URL becomes the QR content and the goods view is drawn and saved. When the response is
     * missing, is not 200 or carries no fun, the QR image is skipped silently and the plain images
     * are still saved. When it is not 200 but carries a fun, only an error is reported.
     */
    private void buildShareImages(GoodsItem bean, Context context, boolean shareToGallery, OnImageListener listener, List<String> imageList) {
        List<Uri> imagePathList = new ArrayList<>();
        if (bean != null) {
            FLog.e(TAG, "shareImages:生成带二维码图片");
            Base<BuyLink> baseBeanResponse = getBuyLink(bean.getItemid());
            if (baseBeanResponse != null && baseBeanResponse.code == 200) {
                // The QR URL must be set on the bean before setUi so the rendered view encodes the
                // fetched buy link.
                bean.setQrCodeUrl(baseBeanResponse.data.getBuyUrl());
                GoodsQrCodeImageView view = new GoodsQrCodeImageView(context);
                view.setUi(bean);
                ViewUtils.calculateViewMeasure(view);
                Bitmap bitmap = ImageUtils.getViewBitmap(view, view.getMeasuredWidth(), view.getMeasuredHeight());

                Uri uri = shareToGallery ? ImageSaver.saveToGallery(bitmap) : ImageSaver.saveToCache(bitmap);
                if (uri != null) {
                    imagePathList.add(uri);
                }
            } else {
                // A null response cannot carry a fun, so a network failure never triggers the
                // redirect branch below.
                Fun fun = baseBeanResponse != null ? baseBeanResponse.fun : null;
                if (fun != null) {
                    BasicApp.getAppExecutors().mainThread().execute(() -> {
                        listener.onError(baseBeanResponse.msg);
                        // The fun code is handed to ClickHandler so the app can react to the
                        // server's instruction, for example by opening another page, right after
                        // the error message is shown.
                        ClickHandler.Companion.getInstance().dispatchClick(context, fun.getFunCode(), (Object) null);
                    });
                    // Returning here means neither the plain images nor onImages follow; the
                    // listener only ever sees onError for this request.
                    return;
                }
            }

        }
        if (imageList != null) {
            FLog.e(TAG, "shareImages:保存普通图片");
            for (int i = 0; i < imageList.size(); i++) {
                String url = imageList.get(i);
                try {
                    URL fileUrl = new URL(url);
                    Bitmap tempBitmap;
                    try (InputStream in = fileUrl.openConnection().getInputStream()) {
                        tempBitmap = BitmapFactory.decodeStream(in);
                    }
                    Uri uri = shareToGallery ? ImageSaver.saveToGallery(tempBitmap)
                             : ImageSaver.saveToCache(tempBitmap);
                    if (uri != null) {
                        imagePathList.add(uri);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached on every path except the fun branch, so onImages can receive an empty list when
        // nothing was saved.
        if (listener != null) {
            BasicApp.getAppExecutors().mainThread().execute(() -> listener.onImages(imagePathList));
        }
    }

    /**
     * Shared by shareFlash, shareGoodsImages and shareGoods; only shareGoods reports onError.
     */
    public interface OnImageListener {
        void onStart();

        void onImages(List<Uri> paths);

        void onError(String msg);
    }

    /**
     * Downloads the video first and opens the system share sheet only after it is stored, so the
     * share always refers to a local Uri.
     */
    public void shareVideo(Context context, String videoUrl) {
        CommonExtKt.requestStoragePermission(context, () -> downloadAndShareVideo(videoUrl, context));
    }


    private Unit downloadAndShareVideo(String videoUrl, Context context) {
        // Hashing the URL gives the same cache file name every time for the same video. For
        // example, two shares of one URL map to the same file, which the error path below can then
        // find and delete.
        String fileName = EncryptUtils.md5Encrypt(videoUrl) + ".mp4";
        File videoFile = ImageSaver.getCacheFile(fileName);
        // A loading popup that ignores touches outside it keeps the user from dismissing it
        // mid-download; both the success and error callbacks dismiss it.
        BasePopupView pd = new XPopup.Builder(context)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asLoading().show();
        DownloadManager.getInstance().downloadVideo(context, videoUrl, false, new DownloadManager.DownloadListener() {
            @Override
            public void onProgress(int progress) {
                FLog.d("downloadVideoAndShare", "progress=" + progress);
            }

            @Override
            public void onSuccess(Uri uri) {
                pd.dismiss();

                // 分享视频
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("video/*");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                context.startActivity(Intent.createChooser(intent, "分享到"));
            }

            @Override
            public void onError(Exception e) {
                pd.dismiss();
                // 删除已下载的文件
                if (videoFile.exists()) {
                    if (videoFile.delete()) {
                        // 通知媒体库删除文件
                        MediaScannerConnection.scanFile(
                                BasicApp.getContext(),
                                new String[]{videoFile.getAbsolutePath()},
                                null,
                                null
                        );
                    }
                }

                FToast.error("下载视频失败，请重试。");
            }
        });
        return null;
    }

    /**
     * Saves every image, then optionally the video, on one worker thread, and reports image and
     * video progress through separate callbacks. Progress counts only successful saves. For four
     * images where the third fails, the calls are onProgress(4,0,null), then 1, 2 and 3, followed
     * by onFinish with three Uris plus the video if that was saved.
     */
    public void shareMaterialImages(Context context, List<String> imageList, String videoUrl, boolean shareToGallery, OnMaterialProgressListener listener) {
        CommonExtKt.requestStoragePermission(context, () -> {
            // A null list is treated as zero images, so the initial progress call reads (0, 0,
            // null) and the loop below is skipped.
            int imageSize = imageList != null ? imageList.size() : 0;
            if (listener != null) {
                listener.onStart();
                listener.onProgress(imageSize, 0, null);
                // 图片和视频分别显示进度
                if (!TextUtils.isEmpty(videoUrl)) {
                    listener.onVideoProgress(1, 0, null);
                }
            }
            // 处理图片
            BasicApp.getAppExecutors().networkIO().execute(() -> {
                List<Uri> resultList = new ArrayList<>();
                if (imageList != null) {
                    int currentImage = 0;
                    for (int i = 0; i < imageList.size(); i++) {
                        String url = imageList.get(i);
                        try {
                            URL fileUrl = new URL(url);
                            Bitmap tempBitmap;
                            try (InputStream in = fileUrl.openConnection().getInputStream()) {
                                tempBitmap = BitmapFactory.decodeStream(in);
                            }
                            Uri uri = shareToGallery ? ImageSaver.saveToGallery(tempBitmap)
                                    : ImageSaver.saveToCache(tempBitmap);
                            if (uri != null) {
                                resultList.add(uri);
                                if (listener != null) {
                                    // currentImage advances only when a Uri was produced, so the
                                    // last reported count can stay below imageSize when some
                                    // downloads fail.
                                    currentImage++;
                                    // Copies are taken because the lambda runs later on the main
                                    // thread and may only capture effectively final values; the
                                    // counter keeps changing.
                                    Uri finalUri = uri;
                                    int finalCurrentImage = currentImage;
                                    BasicApp.getAppExecutors().mainThread().execute(() -> listener.onProgress(imageSize, finalCurrentImage, finalUri));
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // 处理视频
                if (!TextUtils.isEmpty(videoUrl)) {
                    // The video is saved only when sharing to the gallery; with shareToGallery
                    // false nothing is downloaded and no video progress beyond 0 of 1 is ever
                    // sent.
                    if (shareToGallery) {
                        // 创建视频URL连接
                        try {
                            URL url = new URL(videoUrl);
                            URLConnection connection = url.openConnection();
                            // URLConnection.getContentLength returns -1 when the server sends no
                            // length, and that value is passed on to saveVideoStream unchanged.
                            int contentLength = connection.getContentLength();

                            Uri uri = ImageSaver.saveVideoStream(connection.getInputStream(),
                                    contentLength, shareToGallery);
                            if (uri != null) {
                                resultList.add(uri);
                                if (listener != null) {
                                    BasicApp.getAppExecutors().mainThread().execute(() -> listener.onVideoProgress(1, 1, uri));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            FLog.e(TAG, "保存视频失败" + (e.getMessage() == null ? "" : e.getMessage()));
                        }
                    }
                }
                // onFinish is posted on every path, after all image progress posts, so it arrives
                // last on the main thread.
                if (listener != null) {
                    BasicApp.getAppExecutors().mainThread().execute(() -> listener.onFinish(resultList));
                }
            });
            return null;
        });
    }

    public interface OnMaterialProgressListener {
        void onStart();

        void onProgress(int imageMax, int imageCur, Uri curImage);

        void onVideoProgress(int videoMax, int videoCur, Uri curVideo);

        void onFinish(List<Uri> resultList);

        void onError(String message);
    }


    // region buy link
    public Base<BuyLink> getBuyLink(String itemId) {
        // Blocking call: it must run off the main thread, since Android rejects network access
        // there. It returns null on an IOException. Retrofit's body() is also null for a non-2xx
        // HTTP reply, so callers check for null before reading code.
        Base<BuyLink> result = null;
        FLog.e(TAG, "getBuyLink");
        try {
            ShareApi shareApi = ServiceCreator.getInstance()
                    .create(ShareApi.class);
            Call<Base<BuyLink>> call = shareApi.getBuyLink(itemId);
            result = call.execute().body();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
    // endregion

    // region batch create codes
    public void createBatchCodes(Context activity,
                                               String sid,
                                               String relationId,
                                               int size,
                                               Flag flag,
                                               OnBatchCreateListener listener) {
        // start is called synchronously on the caller's thread before the background loop is
        // queued.
        if (listener != null) {
            listener.start();
        }
        // Requests one code per position from 1 to size. A 200 reply adds its code to the output
        // with a trailing newline. A 500 reply reports onFailed and ends the run, and any other
        // code counts as an error. With size 3 and replies 200, 300, 200, onComplete gets (2, 1,
        // two codes each followed by a newline); with size 0 it gets (0, 0, empty text).
        BasicApp.getAppExecutors().networkIO().execute(() -> {
            int counter = 0;
            int errorCounter = 0;
            StringBuilder stringBuilder = new StringBuilder();
            int position = 1;
            // The flag is read before every request, so another thread can stop a long run between
            // positions by switching it off.
            while (flag.getRun()) {
                if(position > size){
                    break;
                }
                try {
                    retrofit2.Response<Base<BatchCode>> response = ServiceCreator.getInstance()
                            .create(TaoCashApi.class)
                            .executeBatchTask(relationId, String
                                    .valueOf(position), sid)
                            .execute();
                    // The server status comes from the body's code field, not the HTTP status, so
                    // each branch below is chosen by that field.
                    int code = response.body().code;
                    if (code == 200) {
                        counter ++;
                        stringBuilder.append(response.body().data.getCash_tao_code());
                        stringBuilder.append("\n");
                        if (listener != null) {
                            int finalCounter = counter;
                            BasicApp.getAppExecutors().mainThread().execute(() -> listener.onProgress(finalCounter));
                        }
                    } else if (code == 500) {
                        String msg = response.body().msg;
                        if (listener != null) {
                            int finalCounter = counter;
                            BasicApp.getAppExecutors().mainThread().execute(() -> listener.onFailed(finalCounter, msg));
                        }
                        // The break leaves the loop without advancing the position, and onComplete
                        // still follows, so the listener sees onFailed and then onComplete with
                        // the counts so far.
                        break;
                    } else {
                        errorCounter ++;
                    }
                    // Advanced only after a reply was handled, so each position is requested once.
                    position ++;
                } catch (IOException e) {
                    e.printStackTrace();
                    // A position whose request fails counts as an error, and the next one is tried.
                    errorCounter ++;
                    position ++;
                    if (listener != null) {
                        int finalCounter = counter;
                        int finalErrorCounter = errorCounter;
                        // Reported once per failed position with running totals, so a listener may
                        // get several onException calls before onComplete.
                        BasicApp.getAppExecutors().mainThread().execute(() -> listener.onException(finalCounter, finalErrorCounter,e.getMessage()));
                    }
                }
            }

            if (listener != null) {
                int finalCounter1 = counter;
                int finalErrorCounter1 = errorCounter;
                // stringBuilder is read on the main thread only after the loop has finished
                // writing to it, so the codes text is complete.
                BasicApp.getAppExecutors().mainThread().execute(() -> listener.onComplete(finalCounter1, finalErrorCounter1,stringBuilder.toString()));
            }
        });
    }

    /**
     * correct is the number of codes collected so far and error the number of positions that
     * failed or returned an unexpected code.
     */
    public interface OnBatchCreateListener {
        void start();
        void onException(int correct, int error, String msg);
        void onComplete(int correct, int error, String codes);
        void onProgress(int correct);

        void onFailed(int correct, String msg);
    }
    // endregion

    // region get tb author list
    public void getAuthorList(final OnTbAuthorListener onTbAuthorListener) {
        // Fetches the author list on networkIO. Code 200 with data gives onSuccess. A non-200
        // reply gives onError with the server msg, a network failure gives onError with the
        // exception message, and code 200 with null data gives a fixed error text.
        if (onTbAuthorListener != null) {
            onTbAuthorListener.start();
        }
        BasicApp.getAppExecutors().networkIO().execute(() -> {
            TbAuthorData result = null;
            try {
                TaoCashApi taoCashApi = ServiceCreator.getInstance()
                        .create(TaoCashApi.class);
                retrofit2.Response<Base<TbAuthorData>> call = taoCashApi.authorList()
                        .execute();
                if (call.body().code == 200) {
                    result = call.body().data;
                } else {
                    BasicApp.getAppExecutors().mainThread().execute(() -> onTbAuthorListener.onError(call.body().msg));
                    // Returning keeps the null-result branch below from reporting a second error
                    // for the same request.
                    return;
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (onTbAuthorListener != null) {
                    BasicApp.getAppExecutors().mainThread().execute(() -> onTbAuthorListener.onError(e.getMessage()));
                }
                return;
            }
            if (onTbAuthorListener != null) {
                if (result == null) {
                    BasicApp.getAppExecutors().mainThread().execute(() -> onTbAuthorListener.onError("接口异常"));
                } else {
                    TbAuthorData finalResult = result;
                    BasicApp.getAppExecutors().mainThread().execute(() -> onTbAuthorListener.onSuccess(finalResult));
                }
            }
        });
    }

    public interface OnTbAuthorListener {
        void start();
        void onSuccess(TbAuthorData data);
        void onError(String msg);
    }
    // endregion

    // region checkFilterOption
    public void checkFilterOption(String cid, final OnCidChangeListener onCidListener) {
        // Same request pattern as getAuthorList, for the filter options of the given cid.
        if (onCidListener != null) {
            onCidListener.start();
        }
        BasicApp.getAppExecutors().networkIO().execute(() -> {
            FilterOptionBean result = null;
            try {
                HomeApi homeApi = ServiceCreator.getInstance()
                        .create(HomeApi.class);
                retrofit2.Response<Base<FilterOptionBean>> call = homeApi.checkFilterOption(cid).execute();
                // Only code 200 yields data; any other code posts the server msg and ends the task
                // without reaching the null-result check.
                if (call.body().code == 200) {
                    result = call.body().data;
                } else {
                    BasicApp.getAppExecutors().mainThread().execute(() -> onCidListener.onError(call.body().msg));
                    return;
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (onCidListener != null) {
                    onCidListener.onError(e.getMessage());
                }
            }
            if (onCidListener != null) {
                if (result == null) {
                    BasicApp.getAppExecutors().mainThread().execute(() -> onCidListener.onError("接口异常"));
                } else {
                    FilterOptionBean finalResult = result;
                    BasicApp.getAppExecutors().mainThread().execute(() -> onCidListener.onSuccess(finalResult));
                }
            }
        });
    }

    public interface OnCidChangeListener {
        void start();
        void onSuccess(FilterOptionBean data);
        void onError(String msg);
    }
    // endregion

    // region add app key
    public void addAppKey(String openid, String nick, String realname, String phone, String wechat, final OnPopupListener onPopupListener) {
        // Registers a new app key from the given account fields. On code 200 the data goes to
        // onSuccess as is, without the null check that getAuthorList applies, so a listener may
        // receive null.
        if (onPopupListener != null) {
            onPopupListener.start();
        }
        BasicApp.getAppExecutors().networkIO().execute(() -> {
            Space result = null;
            try {
                TaoCashApi taoCashApi = ServiceCreator.getInstance()
                        .create(TaoCashApi.class);
                retrofit2.Response<Base<Space>> call = taoCashApi.addAppKey(openid, nick, realname,
                        phone, wechat)
                        .execute();
                if (call.body().code == 200) {
                    result = call.body().data;
                } else {
                    BasicApp.getAppExecutors().mainThread().execute(() -> onPopupListener.onError(call.body().msg));
                    return;
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (onPopupListener != null) {
                    BasicApp.getAppExecutors().mainThread().execute(() -> onPopupListener.onError(e.getMessage()));
                }
                return;
            }
            if (onPopupListener != null) {
                Space finalResult1 = result;
                BasicApp.getAppExecutors().mainThread().execute(() -> onPopupListener.onSuccess(finalResult1));
            }
        });
    }
    // endregion

    // region modify app key
    public void modifyAppKey(String appKey, String openid, String realname, String phone, String wechat, final OnPopupListener onPopupListener) {
        // Updates an existing app key identified by appKey. The reply handling is the same as
        // addAppKey: the server msg on a non-200 code, the exception message on a network failure.
        if (onPopupListener != null) {
            onPopupListener.start();
        }
        BasicApp.getAppExecutors().networkIO().execute(() -> {
            Space result = null;
            try {
                TaoCashApi taoCashApi = ServiceCreator.getInstance()
                        .create(TaoCashApi.class);
                retrofit2.Response<Base<Space>> call = taoCashApi.modifyAppKey(appKey,
                                openid, realname, phone, wechat)
                        .execute();
                if (call.body().code == 200) {
                    result = call.body().data;
                } else {
                    BasicApp.getAppExecutors().mainThread().execute(() -> onPopupListener.onError(call.body().msg));
                    return;
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (onPopupListener != null) {
                    BasicApp.getAppExecutors().mainThread().execute(() -> onPopupListener.onError(e.getMessage()));
                }
                return;
            }
            if (onPopupListener != null) {
                Space finalResult = result;
                BasicApp.getAppExecutors().mainThread().execute(() -> onPopupListener.onSuccess(finalResult));
            }
        });
    }
    // endregion

    // region set default app key
    public void setDefaultAppKey(String id, String nick, final OnPopupListener onPopupListener) {
        // Marks the key with the given id as the default; the request and reply handling match
        // addAppKey.
        if (onPopupListener != null) {
            onPopupListener.start();
        }
        BasicApp.getAppExecutors().networkIO().execute(() -> {
            Space result = null;
            try {
                TaoCashApi taoCashApi = ServiceCreator.getInstance()
                        .create(TaoCashApi.class);
                retrofit2.Response<Base<Space>> call = taoCashApi.setDefaultAppKey(id, nick)
                        .execute();
                if (call.body().code == 200) {
                    result = call.body().data;
                } else {
                    BasicApp.getAppExecutors().mainThread().execute(() -> onPopupListener.onError(call.body().msg));
                    return;
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (onPopupListener != null) {
                    BasicApp.getAppExecutors().mainThread().execute(() -> onPopupListener.onError(e.getMessage()));
                }
                return;
            }
            if (onPopupListener != null) {
                Space finalResult1 = result;
                BasicApp.getAppExecutors().mainThread().execute(() -> onPopupListener.onSuccess(finalResult1));
            }
        });
    }
    // endregion

    // region settings
    public void updateSettings(String key, String value, final OnPopupListener onPopupListener) {
        // Sends one key/value pair through SettingsApi.modifyShareDomain; the listener flow is the
        // same as for the app key calls.
        if (onPopupListener != null) {
            onPopupListener.start();
        }
        BasicApp.getAppExecutors().networkIO().execute(() -> {
            Space result = null;
            try {
                SettingsApi settingsApi = ServiceCreator.getInstance()
                        .create(SettingsApi.class);
                retrofit2.Response<Base<Space>> call = settingsApi.modifyShareDomain(key, value)
                        .execute();
                if (call.body().code == 200) {
                    result = call.body().data;
                } else {
                    BasicApp.getAppExecutors().mainThread().execute(() -> onPopupListener.onError(call.body().msg));
                    return;
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (onPopupListener != null) {
                    BasicApp.getAppExecutors().mainThread().execute(() -> onPopupListener.onError(e.getMessage()));
                }
                return;
            }
            if (onPopupListener != null) {
                Space finalResult = result;
                BasicApp.getAppExecutors().mainThread().execute(() -> onPopupListener.onSuccess(finalResult));
            }
        });
    }
    // endregion

    // region popup appKey list request
    public void getAppKeyList(int page,
                                                 final OnAppkeyListListener onAppkeyPopupListener) {
        // page is passed straight to the server; a code 200 reply's data, possibly null, goes to
        // onSuccess.
        if (onAppkeyPopupListener != null) {
            onAppkeyPopupListener.start();
        }
        BasicApp.getAppExecutors().networkIO().execute(() -> {
            AppKeyData result = null;
            try {
                TaoCashApi taoCashApi = ServiceCreator.getInstance()
                        .create(TaoCashApi.class);
                Call<Base<AppKeyData>> call = taoCashApi.getPopupAppKeyList(page);
                retrofit2.Response<Base<AppKeyData>> response = call.execute();
                if (response.body().code == 200) {
                    result = response.body().data;
                } else {
                    BasicApp.getAppExecutors().mainThread().execute(() -> onAppkeyPopupListener.onError(response.body().msg));
                    return;
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (onAppkeyPopupListener != null) {
                    BasicApp.getAppExecutors().mainThread().execute(() -> onAppkeyPopupListener.onError(e.getMessage()));
                }
                return;
            }
            if (onAppkeyPopupListener != null) {
                AppKeyData finalResult = result;
                BasicApp.getAppExecutors().mainThread().execute(() -> onAppkeyPopupListener.onSuccess(finalResult));
            }
        });
    }

    public interface OnAppkeyListListener {
        void start();
        void onSuccess(AppKeyData result);
        void onError(String msg);
    }
    // endregion

    // region delete app key
    public void deleteAppKey(String appKey, final OnPopupListener onPopupListener) {
        // Deletes the given app key; the outcome is reported through the same OnPopupListener
        // contract as the other app key calls.
        if (onPopupListener != null) {
            onPopupListener.start();
        }
        BasicApp.getAppExecutors().networkIO().execute(() -> {
            Space result1 = null;
            try {
                TaoCashApi taoCashApi = ServiceCreator.getInstance()
                        .create(TaoCashApi.class);
                retrofit2.Response<Base<Space>> call = taoCashApi.deleteAppKey(appKey)
                        .execute();
                if (call.body().code == 200) {
                    result1 = call.body().data;
                } else {
                    BasicApp.getAppExecutors().mainThread().execute(() -> onPopupListener.onError(call.body().msg));
                    return;
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (onPopupListener != null) {
                    BasicApp.getAppExecutors().mainThread().execute(() -> onPopupListener.onError(e.getMessage()));
                }
                return;
            }
            if (onPopupListener != null) {
                Space finalResult1 = result1;
                BasicApp.getAppExecutors().mainThread().execute(() -> onPopupListener.onSuccess(finalResult1));
            }
        });
    }

    /**
     * Used by addAppKey, modifyAppKey, setDefaultAppKey, updateSettings and deleteAppKey, whose
     * replies all carry Space data.
     */
    public interface OnPopupListener {
        void start();
        void onSuccess(Space data);
        void onError(String msg);
    }
    // endregion

    // region pid
    public void getPid(Context activity,int adzone_type, String siteId, String adzoneName, String auth_token, String mid, String coupon_url, String
            spread_activityid, String spread_url, final OnPidListener onPidListener) {
        // Forwards every parameter except activity, in the same order, to pidOperationCall. A code
        // 200 reply with data goes to onSuccess; a code 200 reply without data gives a fixed error
        // text.
        if (onPidListener != null) {
            onPidListener.start();
        }
        BasicApp.getAppExecutors().networkIO().execute(() -> {
            PidBean result = null;
            try {
                TBAuthorApi tbAuthorApi = ServiceCreator.getInstance()
                        .create(TBAuthorApi.class);
                retrofit2.Response<Base<PidBean>> call = tbAuthorApi.pidOperationCall(adzone_type, siteId,
                                adzoneName, auth_token, mid, coupon_url, spread_activityid,
                                spread_url)
                        .execute();
                if (call.body().code == 200) {
                    result = call.body().data;
                } else {
                    BasicApp.getAppExecutors().mainThread().execute(() -> onPidListener.onError(call.body().msg));
                    return;
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (onPidListener != null) {
                    onPidListener.onError(e.getMessage());
                }
            }
            if (onPidListener != null) {
                if (result == null) {
                    BasicApp.getAppExecutors().mainThread().execute(() -> onPidListener.onError("接口异常"));
                } else {
                    PidBean finalResult = result;
                    BasicApp.getAppExecutors().mainThread().execute(() -> onPidListener.onSuccess(finalResult));
                }
            }
        });
    }

    public interface OnPidListener {
        void start();
        void onSuccess(PidBean data);
        void onError(String msg);
    }
    // endregion

    // region mall code
    public void getMallCode(Context context,String authorId, String pid, String sid,
                            final OnMallCodeListener onMallCodeListener) {
        // A non-200 reply that carries a fun posts the server msg and then dispatches the fun code
        // through ClickHandler. A non-200 reply without a fun leaves result null, so the listener
        // gets the fixed error text instead of the server msg.
        if (onMallCodeListener != null) {
            onMallCodeListener.start();
        }
        BasicApp.getAppExecutors().networkIO().execute(() -> {
            MallTaoCode result = null;
            try {
                CommonApi commonApi = ServiceCreator.getInstance()
                        .create(CommonApi.class);
                retrofit2.Response<Base<MallTaoCode>> call = commonApi.getMallCode(authorId, pid, sid)
                        .execute();
                if (call.body().code == 200) {
                    result = call.body().data;
                } else {
                    Fun fun = call.body().fun;
                    if (fun != null) {
                        BasicApp.getAppExecutors().mainThread().execute(() -> {
                            onMallCodeListener.onError(call.body().msg);
                            // 跳转事件
                            ClickHandler.Companion.getInstance().dispatchClick(context, fun.getFunCode(), (Object) null);
                        });
                        // Returning here skips the null-result check below, so the listener does
                        // not also get the generic error for this reply.
                        return;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (onMallCodeListener != null) {
                    onMallCodeListener.onError(e.getMessage());
                }
            }
            if (onMallCodeListener != null) {
                if (result == null) {
                    BasicApp.getAppExecutors().mainThread().execute(() -> onMallCodeListener.onError("接口异常"));
                } else {
                    MallTaoCode finalResult = result;
                    BasicApp.getAppExecutors().mainThread().execute(() -> onMallCodeListener.onSuccess(finalResult));
                }
            }
        });
    }

    public interface OnMallCodeListener {
        void start();
        void onSuccess(MallTaoCode data);
        void onError(String msg);
    }
    // endregion

    // region get material goods share url
    public void getShareUrl(Context context,String itemId, String adzoneId, final OnShareUrlListener listener) {
        // Unlike the other API wrappers, start runs inside the storage permission callback, so
        // nothing reaches the listener until permission handling completes. Error handling matches
        // getMallCode: a fun redirects, a plain non-200 reply becomes the generic error.
        CommonExtKt.requestStoragePermission(context, () -> {
            FLog.e(TAG, "shareImages: 保存图片");
            if (listener != null) {
                listener.start();
            }
            BasicApp.getAppExecutors().networkIO().execute(() -> {
                MaterialShare result = null;
                try {
                    MaterialApi materialApi = ServiceCreator.getInstance().create(MaterialApi.class);
                    retrofit2.Response<Base<MaterialShare>> call = materialApi.getShareUrl(itemId, adzoneId)
                            .execute();
                    if (call.body().code == 200) {
                        result = call.body().data;
                    } else {
                        Fun fun = call.body().fun;
                        if (fun != null) {
                            BasicApp.getAppExecutors().mainThread().execute(() -> {
                                listener.onError(call.body().msg);
                                ClickHandler.Companion.getInstance().dispatchClick(context, fun.getFunCode(), (Object) null);
                            });
                            return;
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (listener != null) {
                        BasicApp.getAppExecutors().mainThread().execute(() -> listener.onError(e.getMessage()));
                    }
                    // Returning here keeps the null-result branch from sending a second error for
                    // the same network failure.
                    return;
                }
                if (listener != null) {
                    if (result == null) {
                        BasicApp.getAppExecutors().mainThread().execute(() -> listener.onError("接口异常"));
                    } else {
                        MaterialShare finalResult = result;
                        BasicApp.getAppExecutors().mainThread().execute(() -> listener.onSuccess(finalResult));
                    }
                }
            });
            return null;
        });
    }

    /**
     * onSuccess gets the share data only for a code 200 reply with non-null data; every other
     * outcome comes through onError.
     */
    public interface OnShareUrlListener {
        void start();
        void onSuccess(MaterialShare data);
        void onError(String msg);
    }
    // endregion

}
