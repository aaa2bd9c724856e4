/*
 * A list of notice items, plus the min_id value that comes with them.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class HaoDanNotice {
    public List<HaoDanNoticeItem> list;
    public int min_id;
}
