/*
 * A page of GoodsItem entries together with its min_id value.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class CollectData {
    public List<GoodsItem> list;
    public int min_id;
}
