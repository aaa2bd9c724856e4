/*
 * Parcelable holder for twelve user fields, all Strings, including counts and the isTbauth flag.
 * They travel in one fixed order, so the Parcel constructor and writeToParcel must stay aligned
 * field for field.
 */
package com.fq.haodanku.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfo implements Parcelable {
    public String phone;
    public String nickname;
    public String headimgurl;
    public String creditScore;
    public String appUserId;
    public String fansCount;
    public String subscribe_count;
    public String favoriteCount;
    public String unread_msg_number;
    public String tbAuthUrl;
    public String isTbauth;
    public String unionid;

    /**
     * Explicit because the Parcel constructor would otherwise remove the implicit no-argument
     * constructor.
     */
    public UserInfo() {
    }

    /**
     * Order matches writeToParcel exactly. writeString accepts null, and readString returns it as
     * null, so unset fields survive a round trip.
     */
    protected UserInfo(Parcel in) {
        phone = in.readString();
        nickname = in.readString();
        headimgurl = in.readString();
        creditScore = in.readString();
        appUserId = in.readString();
        fansCount = in.readString();
        subscribe_count = in.readString();
        favoriteCount = in.readString();
        unread_msg_number = in.readString();
        tbAuthUrl = in.readString();
        // isTbauth is a String, not a boolean, so callers must compare its text rather than test
        // it.
        isTbauth = in.readString();
        unionid = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phone);
        dest.writeString(nickname);
        dest.writeString(headimgurl);
        dest.writeString(creditScore);
        dest.writeString(appUserId);
        dest.writeString(fansCount);
        dest.writeString(subscribe_count);
        dest.writeString(favoriteCount);
        dest.writeString(unread_msg_number);
        dest.writeString(tbAuthUrl);
        dest.writeString(isTbauth);
        dest.writeString(unionid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
