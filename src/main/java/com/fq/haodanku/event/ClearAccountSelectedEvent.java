/*
 * LiveEventBus event carrying either a position or a reason; each constructor sets only one,
 * leaving the other at 0 or null.
 */
package com.fq.haodanku.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * @Desc：选择云账号清空Event
 */
public class ClearAccountSelectedEvent implements LiveEvent {

    public int position;

    public String reason;

    public ClearAccountSelectedEvent(int position) {
        this.position = position;
    }

    public ClearAccountSelectedEvent(String reason) {
        this.reason = reason;
    }

}
