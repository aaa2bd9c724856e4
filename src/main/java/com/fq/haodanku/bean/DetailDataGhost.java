package com.fq.haodanku.bean;

import org.litepal.crud.LitePalSupport;

/**
 * A viewed goods item kept in the local database (the footprint list).
 */
public class DetailDataGhost extends LitePalSupport {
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
    public String itemsale2;
    public String new_label_first;
    public String promotionCount;
    public String isTop100;
    public String isBrand;
    /** When the goods were viewed (ms); the footprint list is ordered and grouped by day on it. */
    public long viewTime;
}
