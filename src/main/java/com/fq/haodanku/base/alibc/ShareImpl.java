/*
 * Declines every URL navigation request by returning false, without using the context or the URL.
 */
package com.fq.haodanku.base.alibc;

import android.content.Context;

import com.alibaba.alibctriver.AlibcNavigateCenter;

public class ShareImpl  implements AlibcNavigateCenter.IUrlNavigate {
    @Override
    public boolean openUrl(Context context, String url) {
        return false;
    }
}
