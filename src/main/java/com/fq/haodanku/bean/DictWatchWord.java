/*
 * A watch word title with its check state.
 */
package com.fq.haodanku.bean;

public class DictWatchWord {
    public String title;
    public boolean check;
}
