/*
 * Parcelable holder for three strings. Getters exist only for version and url, so content is read
 * directly from its field.
 */
package com.fq.haodanku.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Update implements Parcelable {
    public String version;
    public String url;
    public String content;

    public Update() {
    }

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Reads in the exact order writeToParcel writes; a new field must go in the same position in
     * both.
     */
    protected Update(Parcel in) {
        version = in.readString();
        url = in.readString();
        content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(version);
        dest.writeString(url);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Update> CREATOR = new Creator<Update>() {
        @Override
        public Update createFromParcel(Parcel in) {
            return new Update(in);
        }

        @Override
        public Update[] newArray(int size) {
            return new Update[size];
        }
    };
}
