/*
 * Holds one list of About Us menu entries, each an AboutUsMenu.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class AboutUsData {
    public List<AboutUsMenu> list;
}
