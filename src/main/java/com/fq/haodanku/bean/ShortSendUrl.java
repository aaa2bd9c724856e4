/*
 * Holds one short send url.
 */
package com.fq.haodanku.bean;

public class ShortSendUrl {
    public String short_send_url;
}
