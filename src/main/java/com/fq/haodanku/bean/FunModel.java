/*
 * Parameters for a Fun action: keyword, originalId, path and a WxInfo user.
 */
package com.fq.haodanku.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FunModel implements Parcelable {
    public String keyword;
    public String originalId;
    public String path;
    public WxInfo wechatUser;

    public FunModel() {
    }

    /**
     * Sets only keyword, leaving originalId, path and wechatUser null.
     */
    public FunModel(String keyword) {
        this.keyword = keyword;
    }

    protected FunModel(Parcel in) {
        keyword = in.readString();
        originalId = in.readString();
        path = in.readString();
        // wechatUser goes through Java serialization, not Parcelable, so WxInfo must be
        // Serializable; the cast restores its type, and a null written stays null.
        wechatUser = (WxInfo) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(keyword);
        dest.writeString(originalId);
        dest.writeString(path);
        dest.writeSerializable(wechatUser);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FunModel> CREATOR = new Creator<FunModel>() {
        @Override
        public FunModel createFromParcel(Parcel in) {
            return new FunModel(in);
        }

        @Override
        public FunModel[] newArray(int size) {
            return new FunModel[size];
        }
    };
}
