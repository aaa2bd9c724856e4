/*
 * One commodity entry, with prices, rates and sales as text, an int item_status, and a list of
 * label texts.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class QuickCommodityItem {
    public String itemid;
    public String itemtitle;
    public String itempic;
    public String itemendprice;
    public String tkrates;
    public String couponmoney;
    public String shoptype;
    public String todaysale;
    public String itemsale;
    public String itemsale2;
    public String promotion_count;
    public int item_status;
    public List<String> new_label;
}
