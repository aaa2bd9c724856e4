/*
 * One past search keyword.
 */
package com.fq.haodanku.bean;

public class SearchHistory {
    public String keyword;
}
