/*
 * Wraps a list of keyword items.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class KeyWordList {
    public List<KeyWordItem> list;
}
