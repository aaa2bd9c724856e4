/*
 * One keyword entry: a title and its number, kept as text.
 */
package com.fq.haodanku.bean;

public class KeyWordItem {
    public String title;
    public String number;
}
