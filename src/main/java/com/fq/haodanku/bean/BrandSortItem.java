/*
 * A brand in the sorted list: logo, names, fan and sales figures as strings, recommendations and
 * goods items.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class BrandSortItem {
    public List<String> brand_recommend;
    public String brand_logo;
    public String fans;
    public String tb_brand_name;
    public String brand_plain;
    public String todaysale;
    public String brand_sum;
    public String online_items;
    public List<BrandSortChildItem> items;
}
