/*
 * One About Us menu entry with its text, url and description.
 */
package com.fq.haodanku.bean;

public class AboutUsMenu {
    public String text;
    public String url;
    public String desc;
}
