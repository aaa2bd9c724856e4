/*
 * One label that has only a name.
 */
package com.fq.haodanku.bean;

public class NewLabel {
    public String name;
}
