package com.fq.haodanku.bean;

/**
 * One supported WeChat version, read from assets/mm_id.json.
 */
public class MmIdList {
    public String version_name;
    public int version_code;
}
