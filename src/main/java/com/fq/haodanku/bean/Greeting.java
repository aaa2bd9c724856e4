/*
 * One greeting: an image source, text, a category and a stored height and width.
 */
package com.fq.haodanku.bean;

public class Greeting {
    public String imgsrc;
    public String content;
    public String category;
    public int mHeight;
    public int mWidth;
}
