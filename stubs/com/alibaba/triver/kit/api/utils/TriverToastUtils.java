// Stand-in for Triver (com.alibaba.triver), a host that is not rebuilt here: only the members this app calls.
package com.alibaba.triver.kit.api.utils;

import android.content.Context;
import android.widget.Toast;

public class TriverToastUtils {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
