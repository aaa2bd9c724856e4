/*
 * A filter option with a title, an int value and a selection state.
 */
package com.fq.haodanku.bean;

public class DictItemFilter {
    public String title;
    public int value;
    public boolean isSelected;
}
