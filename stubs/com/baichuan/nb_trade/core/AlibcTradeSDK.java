// Stand-in for the Alibaba trade SDK (com.baichuan.nb_trade), a host that is not rebuilt here: only the members this app calls.
// It keeps the settings and reports success, so the app's start runs on without the SDK.
package com.baichuan.nb_trade.core;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;

import java.util.HashMap;
import java.util.Map;

public class AlibcTradeSDK {
    private static final Map<String, Object> settings = new HashMap<>();

    /** Returns at once; the callback runs afterwards on the main thread. */
    public static void asyncInit(Application application, Map<String, Object> params, AlibcTradeInitCallback callback) {
        if (params != null) {
            settings.putAll(params);
        }
        new Handler(Looper.getMainLooper()).post(callback::onSuccess);
    }
}
