/*
 * One rank row, with its type, time type, seller, head image, stage name and totals all kept as
 * text.
 */
package com.fq.haodanku.bean;

public class Rank {
    public String type;
    public String time_type;
    public String seller_id;
    public String head_img;
    public String stage_name;
    public String sale;
    public String online_count;
    public String rank_count;
    public String itemendprice_total;
}
