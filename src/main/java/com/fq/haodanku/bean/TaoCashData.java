/*
 * Holds the type, copy_writer and batch_id texts.
 */
package com.fq.haodanku.bean;

public class TaoCashData {
    public String type;
    public String copy_writer;
    public String batch_id;
}
