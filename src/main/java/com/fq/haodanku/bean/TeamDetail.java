/*
 * Holds a team's goods list, two int fields, dict filters and a nested Seller. Seller carries a
 * contact list, two string lists and a City that has only a province. Seller's counts, such as
 * itemsum, are Strings, not numbers. There is no logic.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class TeamDetail {
    public List<GoodsItem> list;
    public int minId;
    public int subscribeStatus;
    public List<DictItemFilter> dictItemFilter;
    public Seller seller;

    public static class Seller {
        public List<Contact> contact;
        public List<String> certTag;
        public List<String> businessScope;
        public String headImg;
        public String stageName;
        public String level;
        public String intro;
        public String accessDay;
        public String itemsum;
        public String todaysale;
        public String todaysaleSum;
        public String todaycouponSum;
        public City city;

        public static class City {
            public String province;
        }
    }
}
