/*
 * One pid record, with its ids, remark and relation id as text, plus a local checked flag.
 */
package com.fq.haodanku.bean;

public class PidData {
    public String id;
    public String taobao_user_id;
    public String pid;
    public String pid_remark;
    public String relationid;
    public String is_default;
    public boolean isCheck;

    public PidData() {
    }

    /**
     * Sets every field except is_default, which stays null when a record is built this way.
     */
    public PidData(String id, String taobao_user_id, String pid, String pid_remark, String relationid,
                   boolean isCheck) {
        this.id = id;
        this.taobao_user_id = taobao_user_id;
        this.pid = pid;
        this.pid_remark = pid_remark;
        this.relationid = relationid;
        this.isCheck = isCheck;
    }
}
