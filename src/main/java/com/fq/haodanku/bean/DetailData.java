/*
 * Goods detail fields, all strings except is_collect; new_label holds a label list while
 * new_label_first holds a single string.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class DetailData {
    public String itemid;
    public String itemtitle;
    public String itempic;
    public String itemprice;
    public String itemendprice;
    public String couponmoney;
    public String tkrates;
    public String tkmoney;
    public String shoptype;
    public String cid;
    public String brand_name;
    public String isBrand;
    public String isTop100;
    public String todaysale;
    public String itemsale;
    public String itemsale2;
    public String new_label_first;
    public List<String> new_label;
    public String promotionCount;
    /**
     * An int flag, unlike the string flags isBrand and isTop100.
     */
    public int is_collect;
    public String video_url;
    public String item_photo;
}
