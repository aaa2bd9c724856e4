/*
 * Wraps a list of hot search items.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class HotSearchBean {
    public List<HotSearchItem> list;
}
