/*
 * LiveEventBus event whose pager value comes from the constructor; MINE_NOTIFY and NET_NOTIFY are
 * 101 and 102, and code stays null unless set.
 */
package com.fq.haodanku.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * @Desc：通知Event
 */
public class NotifyEvent implements LiveEvent {

    public static final int MINE_NOTIFY = 101;
    public static final int NET_NOTIFY = 102;

    public String code;

    public int pager;

    public NotifyEvent(int pager) {
        this.pager = pager;
    }

}
