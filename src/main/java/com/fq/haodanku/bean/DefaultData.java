/*
 * A default app key record: name, pid, keys, relationId, and receive and use time windows.
 */
package com.fq.haodanku.bean;

public class DefaultData {
    public String app_name;
    public String pid;
    public String app_key;
    public String taobao_user_id;
    public String relationId;
    public String receive_start_time;
    public String receive_end_time;
    public String use_start_time;
    public String use_end_time;
}
