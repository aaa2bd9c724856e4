/*
 * A page of search result goods, plus the minId value that comes with it.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class SearchGoodsList {
    public List<GoodsItem> list;
    public int minId;
}
