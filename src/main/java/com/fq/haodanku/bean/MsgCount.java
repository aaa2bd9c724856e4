/*
 * Holds a message count as text, not as a number.
 */
package com.fq.haodanku.bean;

public class MsgCount {
    public String count;
}
