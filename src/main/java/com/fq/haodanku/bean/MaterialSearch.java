/*
 * Counts of moments, communities, salutations and news results, each kept as text rather than a
 * number.
 */
package com.fq.haodanku.bean;

public class MaterialSearch {
    public String moments_count;
    public String communities_count;
    public String salutation_count;
    public String news_count;
}
