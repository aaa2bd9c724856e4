/*
 * One hot search entry: a keyword with an item picture and an icon address.
 */
package com.fq.haodanku.bean;

public class HotSearchItem {
    public String keyword;
    public String itempic;
    public String icon;
}
