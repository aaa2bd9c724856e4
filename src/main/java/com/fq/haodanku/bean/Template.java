/*
 * Three public String fields, tkl, url and text, with no behavior.
 */
package com.fq.haodanku.bean;

public class Template {
    public String tkl;
    public String url;
    public String text;
}
