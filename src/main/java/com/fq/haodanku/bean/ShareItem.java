/*
 * Holds what a share needs (item id, pictures, codes and urls) and moves it between components
 * through a Parcel. writeToParcel writes the seven strings and then the picture list. The Parcel
 * constructor reads them back in that same order, so the two sequences of calls must stay aligned.
 */
package com.fq.haodanku.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class ShareItem implements Parcelable {
    public String itemid;
    public String itempic;
    public String tCode;
    public String tkUrl;
    public String originalText;
    public String qrCodeUrl;
    public String buyUrl;
    public List<String> itempics;

    public ShareItem() {
    }

    /**
     * Order matters because a Parcel keeps no field names. For example, reading tkUrl before tCode
     * would swap their values.
     */
    protected ShareItem(Parcel in) {
        itemid = in.readString();
        itempic = in.readString();
        tCode = in.readString();
        tkUrl = in.readString();
        originalText = in.readString();
        qrCodeUrl = in.readString();
        buyUrl = in.readString();
        // createStringArrayList returns null when writeStringList wrote a null list, so itempics
        // may be null after a round trip.
        itempics = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemid);
        dest.writeString(itempic);
        dest.writeString(tCode);
        dest.writeString(tkUrl);
        dest.writeString(originalText);
        dest.writeString(qrCodeUrl);
        dest.writeString(buyUrl);
        dest.writeStringList(itempics);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required for Parcelable. Android finds it by the name CREATOR to rebuild a ShareItem.
     */
    public static final Creator<ShareItem> CREATOR = new Creator<ShareItem>() {
        @Override
        public ShareItem createFromParcel(Parcel in) {
            return new ShareItem(in);
        }

        @Override
        public ShareItem[] newArray(int size) {
            return new ShareItem[size];
        }
    };
}
