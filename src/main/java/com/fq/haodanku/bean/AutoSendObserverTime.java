/*
 * A time string paired with whether that entry is checked.
 */
package com.fq.haodanku.bean;

public class AutoSendObserverTime {
    public boolean checked;
    public String time;

    public AutoSendObserverTime(boolean checked, String time) {
        this.checked = checked;
        this.time = time;
    }
}
