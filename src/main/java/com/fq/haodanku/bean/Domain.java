/*
 * A domain string tagged with its domain_type string.
 */
package com.fq.haodanku.bean;

public class Domain {
    public String domain_type;
    public String domain;
}
