/*
 * Holds the single kzUrl value returned for a material share.
 */
package com.fq.haodanku.bean;

public class MaterialShare {
    public String kzUrl;
}
