/*
 * Rank list with an int min_id and a String last_update_time.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class TeamRankData {
    public List<Rank> list;
    public int min_id;
    public String last_update_time;
}
