/*
 * One ranked keyword, with its top and quantity as text, the brand logos tied to it, and its goods
 * items.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class HotSearchRank {
    public String keyword;
    public String top;
    public String quantity;
    public List<Brand> brands;
    public List<GoodsItem> list;

    public static class Brand {
        public String brand_logo;
    }
}
