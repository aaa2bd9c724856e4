/*
 * A named option with a checked flag that starts false.
 */
package com.fq.haodanku.bean;

public class OptionBean {
    public String name;
    public boolean isCheck;
}
