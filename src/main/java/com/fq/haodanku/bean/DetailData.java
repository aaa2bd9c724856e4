package com.fq.haodanku.bean;

public class DetailData {
    public String itempic;
    public String video_url;
    public String item_photo;
}
