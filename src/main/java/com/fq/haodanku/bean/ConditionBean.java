/*
 * Filter conditions: int category and brand ids, shop type and character lists, and price, rate
 * and sales bounds kept as strings.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class ConditionBean {
    public int mCid;
    public int mBrand;
    public List<Integer> mShopTypeList;
    public List<Integer> mCharacterList;
    public String endPriceMin;
    public String endPriceMax;
    public String rateMin;
    public String rateMax;
    /**
     * Only a lower sales bound exists; there is no salesMax.
     */
    public String salesMin;

    /**
     * Stores the given lists by reference without copying them, so later changes to those lists
     * show through here.
     */
    public ConditionBean(int mCid, int mBrand, List<Integer> mShopTypeList, List<Integer> mCharacterList,
                         String endPriceMin, String endPriceMax, String rateMin, String rateMax, String salesMin) {
        this.mCid = mCid;
        this.mBrand = mBrand;
        this.mShopTypeList = mShopTypeList;
        this.mCharacterList = mCharacterList;
        this.endPriceMin = endPriceMin;
        this.endPriceMax = endPriceMax;
        this.rateMin = rateMin;
        this.rateMax = rateMax;
        this.salesMin = salesMin;
    }
}
