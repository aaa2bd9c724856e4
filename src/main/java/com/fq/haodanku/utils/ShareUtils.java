/*
 * Builds an explicit send intent for image Uris aimed at one activity of another app and starts
 * it. An empty Uri list or a null activity returns early, and any failure to start is only logged.
 */
package com.fq.haodanku.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 调起指定应用的分享页
 */
public class ShareUtils {

    private ShareUtils() {
    }

    /**
     * 把图片（和可选文字）分享给 packageName/className 指定的页面，如微信的 ShareImgUI。
     * 应用未安装或页面不存在时不做任何事。
     */
    public static void shareImages(Activity activity, List<Uri> uris, @Nullable String text,
                                   String packageName, String className) {
        if (activity == null || uris == null || uris.isEmpty()) {
            return;
        }
        Intent intent = new Intent();
        // One Uri goes out as ACTION_SEND with a single stream extra. Two or more go out as
        // ACTION_SEND_MULTIPLE with an ArrayList, which that action expects.
        if (uris.size() == 1) {
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        } else {
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(uris));
        }
        intent.setType("image/*");
        // The text extra is added only when it is non-empty, so null and "" send images alone.
        if (!TextUtils.isEmpty(text)) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        // The explicit component skips the chooser and targets that one activity.
        intent.setComponent(new ComponentName(packageName, className));
        // Lets the target read the content or FileProvider Uris passed as streams.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
