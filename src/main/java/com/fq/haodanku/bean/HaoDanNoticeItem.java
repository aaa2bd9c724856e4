/*
 * One notice entry, with prices, rates and sales kept as text, plus a list of label texts.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class HaoDanNoticeItem {
    public String itemid;
    public String itemtitle;
    public String itempic;
    public String itemendprice;
    public String tkrates;
    public String tkmoney;
    public String couponmoney;
    public String shoptype;
    public String todaysale;
    public String itemsale;
    public String promotion_count;
    public String start_time;
    public String is_brand;
    public List<String> new_label;

    /**
     * Returns is_brand as raw text rather than a boolean, so callers do the comparison. It is null
     * if never set.
     */
    public String is_brand() {
        return is_brand;
    }
}
