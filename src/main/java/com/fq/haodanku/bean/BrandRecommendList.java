/*
 * A brand's name, logo, background image, labels and recommended goods items.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class BrandRecommendList {
    public String fq_brand_name;
    public String brand_logo;
    public String backimage;
    public List<String> label;
    public List<BrandRecommendItem> items;
}
