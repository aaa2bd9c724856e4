/*
 * One recommended goods item whose seven string fields pass through a Parcel in a fixed order.
 */
package com.fq.haodanku.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BrandRecommendItem implements Parcelable {
    public String itemid;
    public String itempic;
    public String itemtitle;
    public String itemsale;
    public String itemendprice;
    public String couponmoney;
    public String tkrates;

    /**
     * Leaves all seven fields null.
     */
    public BrandRecommendItem() {
    }

    protected BrandRecommendItem(Parcel in) {
        // Fields are read in exactly the order writeToParcel writes them; swapping two lines on
        // one side only would shift every later value into the wrong field.
        itemid = in.readString();
        itempic = in.readString();
        itemtitle = in.readString();
        itemsale = in.readString();
        itemendprice = in.readString();
        couponmoney = in.readString();
        tkrates = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here must also be read at the same position in the Parcel constructor.
        dest.writeString(itemid);
        dest.writeString(itempic);
        dest.writeString(itemtitle);
        dest.writeString(itemsale);
        dest.writeString(itemendprice);
        dest.writeString(couponmoney);
        dest.writeString(tkrates);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * BrandRecommendData passes this CREATOR to createTypedArrayList to rebuild each item of its
     * list.
     */
    public static final Creator<BrandRecommendItem> CREATOR = new Creator<BrandRecommendItem>() {
        @Override
        public BrandRecommendItem createFromParcel(Parcel in) {
            return new BrandRecommendItem(in);
        }

        @Override
        public BrandRecommendItem[] newArray(int size) {
            return new BrandRecommendItem[size];
        }
    };
}
