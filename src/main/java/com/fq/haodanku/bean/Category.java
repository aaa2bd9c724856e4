package com.fq.haodanku.bean;

/**
 * A category tab. Callers write both selected and isSelected, so both forms exist.
 */
public class Category {
    public String id;
    public String title;
    public String value;
    public boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
