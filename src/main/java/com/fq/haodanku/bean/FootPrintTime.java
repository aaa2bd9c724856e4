/*
 * Holds one time string, with no other fields or methods.
 */
package com.fq.haodanku.bean;

public class FootPrintTime {
    public String time;
}
