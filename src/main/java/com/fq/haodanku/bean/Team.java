package com.fq.haodanku.bean;

import java.io.Serializable;

/**
 * A team (seller) for converting links. Callers write both selected and isSelected, so both forms
 * exist.
 */
public class Team implements Serializable {
    private static final long serialVersionUID = 1L;

    public String seller_id;
    public String seller_name;
    public String head_img;
    public boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
