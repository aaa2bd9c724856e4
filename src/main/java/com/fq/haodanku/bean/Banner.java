/*
 * A banner image string paired with a Fun action.
 */
package com.fq.haodanku.bean;

public class Banner {
    public String image;
    public Fun fun;
}
