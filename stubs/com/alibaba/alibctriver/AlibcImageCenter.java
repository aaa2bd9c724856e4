// Stand-in for Triver (com.alibaba.alibctriver), a host that is not rebuilt here: only the members this app calls.
package com.alibaba.alibctriver;

import com.alibaba.triver.kit.api.proxy.IImageProxy;

/** Keeps the app's image loader for mini programs. */
public class AlibcImageCenter {
    private static IImageProxy imageProxy;

    public static void registerImage(IImageProxy proxy) {
        imageProxy = proxy;
    }
}
