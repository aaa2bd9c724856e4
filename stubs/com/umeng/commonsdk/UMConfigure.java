// Stand-in for Umeng's statistics SDK (com.umeng.umsdk:common is served, but its classes fail bytecode
// verification under Robolectric, this app's host here): an analytics service, not rebuilt; it keeps the
// settings it is given and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean sLogEnabled;
    private static String sAppKey;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        sLogEnabled = enabled;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        sAppKey = appKey;
    }
}
