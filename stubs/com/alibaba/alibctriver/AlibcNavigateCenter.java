// Stand-in for Triver (com.alibaba.alibctriver), a host that is not rebuilt here: only the members this app calls.
package com.alibaba.alibctriver;

import android.content.Context;

/** Keeps the app's handler for URLs that mini programs open. */
public class AlibcNavigateCenter {
    private static IUrlNavigate urlNavigate;

    public static void registerNavigateUrl(IUrlNavigate navigate) {
        urlNavigate = navigate;
    }

    public interface IUrlNavigate {

        /** true when the app handled the URL itself. */
        boolean openUrl(Context context, String url);
    }
}
