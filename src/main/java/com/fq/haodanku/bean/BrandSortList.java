/*
 * A page of BrandSortItem brands together with its min_id value.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class BrandSortList {
    public List<BrandSortItem> list;
    public int min_id;
}
