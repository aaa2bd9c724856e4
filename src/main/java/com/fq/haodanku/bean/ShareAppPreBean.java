/*
 * A preview entry with an id and an image url. getImageUrl returns the url as stored.
 */
package com.fq.haodanku.bean;

public class ShareAppPreBean {
    public String id;
    public String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
