package com.fq.haodanku.bean;

import java.util.List;

/**
 * The first three rows of a team rank list, shown as one header item.
 */
public class RankHeader {
    public int type;
    public List<Rank> data;
    public String updateTime;
    public int rankIndex;

    public RankHeader(int type, List<Rank> data, String updateTime, int rankIndex) {
        this.type = type;
        this.data = data;
        this.updateTime = updateTime;
        this.rankIndex = rankIndex;
    }
}
