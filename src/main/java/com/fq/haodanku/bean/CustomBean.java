/*
 * The filter fields of ConditionBean without brand, with cid named without the m prefix.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class CustomBean {
    public int cid;
    public List<Integer> mShopTypeList;
    public List<Integer> mCharacterList;
    public String endPriceMin;
    public String endPriceMax;
    public String rateMin;
    public String rateMax;
    public String salesMin;
}
