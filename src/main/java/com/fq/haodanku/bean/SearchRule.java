/*
 * Holds one tips text.
 */
package com.fq.haodanku.bean;

public class SearchRule {
    public String tips;
}
