/*
 * Pairs a TaoCashItem list with an int min_id; public fields only.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class TaoCashListData {
    public List<TaoCashItem> list;
    public int min_id;
}
