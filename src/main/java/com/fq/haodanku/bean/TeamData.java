package com.fq.haodanku.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The teams offered for converting links; Serializable so it can go in fragment arguments.
 */
public class TeamData implements Serializable {
    private static final long serialVersionUID = 1L;

    public List<Team> list;

    public TeamData() {
    }

    public TeamData(List<Team> list) {
        this.list = list;
    }
}
