/*
 * A rank and a sale figure, both kept as strings.
 */
package com.fq.haodanku.bean;

public class CurrentRank {
    public String rank;
    public String sale;
}
