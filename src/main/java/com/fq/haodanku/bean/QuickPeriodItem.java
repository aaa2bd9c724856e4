/*
 * Wraps one int session so it can travel in a Parcel, where it is written and read back as a
 * single int.
 */
package com.fq.haodanku.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QuickPeriodItem implements Parcelable {
    public int session;

    public QuickPeriodItem() {
    }

    /**
     * Reads the one int that writeToParcel writes. Any added field must be read here in the same
     * order it is written there.
     */
    protected QuickPeriodItem(Parcel in) {
        session = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(session);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR by name to rebuild the item from a Parcel.
     */
    public static final Creator<QuickPeriodItem> CREATOR = new Creator<QuickPeriodItem>() {
        @Override
        public QuickPeriodItem createFromParcel(Parcel in) {
            return new QuickPeriodItem(in);
        }

        @Override
        public QuickPeriodItem[] newArray(int size) {
            return new QuickPeriodItem[size];
        }
    };
}
