/*
 * A contact value string paired with an icon string.
 */
package com.fq.haodanku.bean;

public class Contact {
    public String value;
    public String icon;
}
