/*
 * A list of message blocks, plus the min_id value that comes with it.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class MessageData {
    public List<MsgBlock> list;
    public int min_id;
}
