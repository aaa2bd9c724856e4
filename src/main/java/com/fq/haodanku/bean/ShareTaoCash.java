/*
 * Holds one copy_writer text.
 */
package com.fq.haodanku.bean;

public class ShareTaoCash {
    public String copy_writer;
}
