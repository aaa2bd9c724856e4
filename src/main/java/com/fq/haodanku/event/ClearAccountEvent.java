/*
 * LiveEventBus event that carries one public token string, set when the event is constructed.
 */
package com.fq.haodanku.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * @Desc：云账号清空Event
 */
public class ClearAccountEvent implements LiveEvent {

    public String token;

    public ClearAccountEvent(String token) {
        this.token = token;
    }

}
