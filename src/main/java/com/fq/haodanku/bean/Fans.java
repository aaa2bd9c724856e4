/*
 * One fan account profile; mutual and is_investment are int flags, the rest strings.
 */
package com.fq.haodanku.bean;

public class Fans {
    public String seller_id;
    public String head_img;
    public String stage_name;
    public String fans_number;
    public String online_item_number;
    public int mutual;
    public int is_investment;
}
