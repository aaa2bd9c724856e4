/*
 * A page of Fans entries together with its min_id value.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class FansData {
    public List<Fans> list;
    public int min_id;
}
