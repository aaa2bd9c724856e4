/*
 * A page of goods items, plus the minId value that comes with it.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class RankList {
    public List<GoodsItem> list;
    public int minId;
}
