/*
 * A titled, labelled brand block: brand logos in brand_data and goods in items.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class BrandSubjetItem {
    public String title;
    public List<String> label;
    public List<BrandData> brand_data;
    public List<BrandDataItem> items;

    public static class BrandData {
        public String brand_logo;
    }
}
