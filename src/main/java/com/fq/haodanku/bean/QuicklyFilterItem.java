/*
 * A filter title with a selected flag that starts false.
 */
package com.fq.haodanku.bean;

public class QuicklyFilterItem {
    public String title;
    public boolean isSelected;
}
