/*
 * Holds one goods entry as plain public fields, nearly all of them text, so prices, rates and
 * sales counts reach callers unparsed. Two nested holders carry extra content. Moments holds a
 * post's images, comments, video and copy text. GoodsMaterial holds an item's images, text and the
 * counts of its text, images and videos. The only state this class changes itself is qrCodeUrl,
 * through its setter. The other fields are read or assigned directly.
 */
package com.fq.haodanku.bean;

import java.util.List;

/**
 * A goods item as the lists, moments and community posts give it. isTop100 and isBrand are "1"/"0"
 * texts; callers read them as fields and as isTop100()/isBrand().
 */
public class GoodsItem {
    public String itemid;
    public String itemtitle;
    public String itemshorttitle;
    public String itempic;
    public String itemprice;
    public String itemendprice;
    public String tkrates;
    public String tkmoney;
    public String tkmoneyCount;
    public String couponmoney;
    public String shoptype;
    public String todaysale;
    public String itemsale;
    public String itemsale2;
    public String discount;
    public String brand_name;
    public String new_label_first;
    public String promotionCount;
    public String ranking;
    public String order_count;
    public String item_link;
    public String start_time;
    public String kz_preview;
    public String headImg;
    public String stageName;
    public String sellerId;
    public String materialId;
    public String activityid;
    public String qrCodeUrl;
    public String isTop100;
    public String isBrand;
    public int isForeShow;
    public int show_more;
    public int isHdkItem;
    /**
     * Both flags start false, and no method here reads or sets them, so callers toggle them
     * directly.
     */
    public boolean isCheck;
    public boolean isEdit;
    /**
     * Either nested holder stays null unless something assigns it, so readers must check it before
     * use.
     */
    public Moments moments;
    public GoodsMaterial goodsMaterial;

    public static class Moments {
        public List<String> images;
        public List<String> images_600;
        public List<String> comments;
        public String video_url;
        public String video_image;
        public String copy_writer;
        public String datetime;
        public int is_today;
    }

    public static class GoodsMaterial {
        public List<String> images;
        public List<String> images_600;
        public String text;
        public String text_count;
        public String image_count;
        public String video_count;
    }

    public String getItemid() {
        return itemid;
    }

    /**
     * This is the only setter. Callers fill in qrCodeUrl after the item exists, while the other
     * fields have no setter.
     */
    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    /**
     * Returns the raw text, not a boolean, so callers must compare it themselves. It is null if
     * the field was never set.
     */
    public String isTop100() {
        return isTop100;
    }

    public String isBrand() {
        return isBrand;
    }
}
