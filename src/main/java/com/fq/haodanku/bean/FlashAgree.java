/*
 * Like and hate counts plus a new_type value, all strings.
 */
package com.fq.haodanku.bean;

public class FlashAgree {
    public String like;
    public String hate;
    public String new_type;
}
