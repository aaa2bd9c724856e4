/*
 * A list of commodity items, plus the min_id value that comes with it.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class QuickCommodityList {
    public List<QuickCommodityItem> list;
    public int min_id;
}
