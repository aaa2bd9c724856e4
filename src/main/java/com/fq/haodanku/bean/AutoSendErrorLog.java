package com.fq.haodanku.bean;

import org.litepal.crud.LitePalSupport;

/**
 * An auto-send failure kept in the local database: msg is the error, extra a remark.
 */
public class AutoSendErrorLog extends LitePalSupport {
    public long time;
    public String msg;
    public String extra;

    public AutoSendErrorLog() {
    }

    public AutoSendErrorLog(long time, String msg, String extra) {
        this.time = time;
        this.msg = msg;
        this.extra = extra;
    }
}
