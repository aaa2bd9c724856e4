/*
 * Wraps a list of goods items under the single field list.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class GuessYouLike {
    public List<GoodsItem> list;
}
