package com.fq.haodanku.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView for the browser screen. On Android 5.0/5.1, inflating a WebView with an AppCompat
 * context crashes (Resources$NotFoundException from the WebView package), so there it gets a
 * plain configuration context.
 */
public class FixWebView extends WebView {

    public FixWebView(Context context) {
        this(context, null);
    }

    public FixWebView(Context context, AttributeSet attrs) {
        super(fixedContext(context), attrs);
    }

    private static Context fixedContext(Context context) {
        if (Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
