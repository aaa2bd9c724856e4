/*
 * Wraps a list of BrandRecommendItem so it can travel in a Parcel; the list is written as a typed
 * list and rebuilt with BrandRecommendItem.CREATOR.
 */
package com.fq.haodanku.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class BrandRecommendData implements Parcelable {
    public List<BrandRecommendItem> recommendList;

    public BrandRecommendData() {
    }

    public BrandRecommendData(List<BrandRecommendItem> recommendList) {
        this.recommendList = recommendList;
    }

    protected BrandRecommendData(Parcel in) {
        // Must match writeToParcel; a null list written there comes back null here, not as an
        // empty list.
        recommendList = in.createTypedArrayList(BrandRecommendItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(recommendList);
    }

    @Override
    public int describeContents() {
        // Zero because nothing written here is a file descriptor.
        return 0;
    }

    public static final Creator<BrandRecommendData> CREATOR = new Creator<BrandRecommendData>() {
        @Override
        public BrandRecommendData createFromParcel(Parcel in) {
            return new BrandRecommendData(in);
        }

        @Override
        public BrandRecommendData[] newArray(int size) {
            return new BrandRecommendData[size];
        }
    };
}
