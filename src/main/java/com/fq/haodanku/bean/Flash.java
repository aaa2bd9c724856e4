/*
 * Holds one news flash: title, contents, show time, like and hate counts as strings, and a share
 * link. All ten fields cross a Parcel in declaration order.
 */
package com.fq.haodanku.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One news flash. type is the item's place in its month group (set by FlashViewModel) and
 * isSelected whether its text is expanded; it travels as a Parcelable to the share dialog.
 */
public class Flash implements Parcelable {
    public String id;
    public String news_title;
    public String news_contents;
    public String show_time;
    public String like;
    public String hate;
    public String shareAppUrl;
    public int type;
    public int news_type;
    public boolean isSelected;

    /**
     * Leaves the strings null, both ints 0 and isSelected false.
     */
    public Flash() {
    }

    /**
     * Getters exist only for these six strings; id, type, news_type and isSelected are read as
     * public fields.
     */
    public String getShow_time() {
        return show_time;
    }

    public String getNews_title() {
        return news_title;
    }

    public String getNews_contents() {
        return news_contents;
    }

    public String getLike() {
        return like;
    }

    public String getHate() {
        return hate;
    }

    public String getShareAppUrl() {
        return shareAppUrl;
    }

    /**
     * Reads in the exact order writeToParcel writes: seven strings, two ints, then one byte. Any
     * change on one side must be mirrored on the other.
     */
    protected Flash(Parcel in) {
        id = in.readString();
        news_title = in.readString();
        news_contents = in.readString();
        show_time = in.readString();
        like = in.readString();
        hate = in.readString();
        shareAppUrl = in.readString();
        type = in.readInt();
        news_type = in.readInt();
        // isSelected travels as a single byte, 1 for true and 0 for false, and any nonzero byte
        // reads back as true.
        isSelected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(news_title);
        dest.writeString(news_contents);
        dest.writeString(show_time);
        dest.writeString(like);
        dest.writeString(hate);
        dest.writeString(shareAppUrl);
        dest.writeInt(type);
        dest.writeInt(news_type);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable: createFromParcel defers to the Parcel constructor and newArray only
     * allocates the array.
     */
    public static final Creator<Flash> CREATOR = new Creator<Flash>() {
        @Override
        public Flash createFromParcel(Parcel in) {
            return new Flash(in);
        }

        @Override
        public Flash[] newArray(int size) {
            return new Flash[size];
        }
    };
}
