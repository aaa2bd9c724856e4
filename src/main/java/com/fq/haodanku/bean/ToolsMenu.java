/*
 * Pairs an image String with a Fun object in public fields.
 */
package com.fq.haodanku.bean;

public class ToolsMenu {
    public String image;
    public Fun funBean;
}
