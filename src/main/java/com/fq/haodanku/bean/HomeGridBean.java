/*
 * Carries one list of Function entries through a Parcel. The list is written as a typed list and
 * rebuilt with Function's CREATOR.
 */
package com.fq.haodanku.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * The items of one grid page, handed to the page fragment as a Parcelable.
 */
public class HomeGridBean implements Parcelable {
    public List<Function> data;

    public HomeGridBean() {
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * here.
     */
    public HomeGridBean(List<Function> data) {
        this.data = data;
    }

    /**
     * This must mirror writeToParcel: createTypedArrayList reads exactly what writeTypedList
     * wrote, so both sides have to change together.
     */
    protected HomeGridBean(Parcel in) {
        data = in.createTypedArrayList(Function.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable contract requires this field. Android finds it by the name CREATOR to rebuild
     * instances.
     */
    public static final Creator<HomeGridBean> CREATOR = new Creator<HomeGridBean>() {
        @Override
        public HomeGridBean createFromParcel(Parcel in) {
            return new HomeGridBean(in);
        }

        @Override
        public HomeGridBean[] newArray(int size) {
            return new HomeGridBean[size];
        }
    };
}
