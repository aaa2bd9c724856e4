/*
 * Wraps a list of hot search rank entries.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class HotRankList {
    public List<HotSearchRank> list;
}
