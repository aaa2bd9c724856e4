/*
 * Wraps one buyUrl string, readable directly or through getBuyUrl.
 */
package com.fq.haodanku.bean;

public class BuyLink {
    public String buyUrl;

    public String getBuyUrl() {
        return buyUrl;
    }
}
