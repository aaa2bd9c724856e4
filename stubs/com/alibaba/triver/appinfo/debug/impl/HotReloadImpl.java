// Stand-in for Triver's hot reload (com.alibaba.triver.appinfo.debug.impl), a host that is not rebuilt here.
// Without the host there is nothing to reload: it says so and closes the debug screen.
package com.alibaba.triver.appinfo.debug.impl;

import android.os.Handler;

import com.alibaba.triver.appinfo.debug.TriverDebugActivity;

public class HotReloadImpl extends TriverDebugActivity.HotReloadTask {

    @Override
    public void start(TriverDebugActivity activity, Handler handler) {
        handler.sendMessage(buildMessage(false, true, "当前环境不支持热替换", null));
    }
}
