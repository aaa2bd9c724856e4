/*
 * One goods item under a brand in the sorted brand list, all as strings.
 */
package com.fq.haodanku.bean;

public class BrandSortChildItem {
    public String itemid;
    public String itempic;
    public String itemtitle;
    public String itemsale;
    public String itemendprice;
    public String couponmoney;
    public String tkrates;
    public String discount;
}
