/*
 * Holds only the quickly_filter list of QuicklyFilterItem options.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class FilterOptionBean {
    public List<QuicklyFilterItem> quickly_filter;
}
