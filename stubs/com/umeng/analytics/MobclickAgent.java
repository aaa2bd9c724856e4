// Stand-in for Umeng's statistics SDK (see com.umeng.commonsdk.UMConfigure): keeps the page mode it is
// given and sends nothing.
package com.umeng.analytics;

public final class MobclickAgent {
    public enum PageMode { AUTO, MANUAL }

    private static PageMode sPageMode = PageMode.AUTO;

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
        sPageMode = mode;
    }
}
