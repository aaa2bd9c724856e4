/*
 * A team seller's profile and figures, mostly strings; subscribe_status is an int and city a
 * nested object.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class BusinessTeam {
    public String team_seller_id;
    public String head_img;
    public String stage_name;
    public String level;
    public String intro;
    public String access_day;
    public String online_item_count;
    public String today_sales_volume;
    public String today_sales_amount;
    public String material_count;
    public int subscribe_status;
    public List<String> business_scope;
    public City city;

    /**
     * Nested one level, so the JSON for city is an object with its own city field.
     */
    public static class City {
        public String city;
    }
}
