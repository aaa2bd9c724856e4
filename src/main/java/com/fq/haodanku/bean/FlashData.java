/*
 * A page of Flash groups, each a group_list, with min_id.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class FlashData {
    public List<Group> list;
    public int min_id;

    public static class Group {
        public List<Flash> group_list;
    }
}
