/*
 * Groups messages under one created_at value. Each Msg carries its title, summary, type icon and
 * name, its read_at text and a Fun entry.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class MsgBlock {
    public String created_at;
    public List<Msg> msg_list;

    public static class Msg {
        public String id;
        public String title;
        public String summary;
        public String msg_type_icon;
        public String msg_type_name;
        public String read_at;
        public Fun fun;
    }
}
