/*
 * Holds the list of Category tabs and nothing else.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class CategoryData {
    public List<Category> list;
}
