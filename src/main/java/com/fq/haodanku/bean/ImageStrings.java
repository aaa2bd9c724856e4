package com.fq.haodanku.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Splits the comma-separated image urls of a detail (item_photo) into a list.
 */
public class ImageStrings {
    public List<String> string;

    public ImageStrings(String images) {
        if (images != null && !images.isEmpty()) {
            string = new ArrayList<>(Arrays.asList(images.split(",")));
        }
    }
}
