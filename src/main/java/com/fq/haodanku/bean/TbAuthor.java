/*
 * Carries one authorized account between screens as a Parcelable. The Parcel constructor and
 * writeToParcel must handle the same eight fields in the same order, or every later field reads
 * garbage.
 */
package com.fq.haodanku.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * An authorized Taobao account; it travels as the DATA_BEAN extra. The JSON key default is a Java
 * keyword, so Kotlin reads it through getDefault().
 */
public class TbAuthor implements Parcelable {
    public String taobao_user_nick;
    public String taobao_user_id;
    public String headimgurl;
    public String expire_time;
    public String pid_num;
    public int is_expire;
    @SerializedName("default")
    public int defaultFlag;
    public boolean isCheck;

    /**
     * Needed explicitly because declaring the Parcel constructor removes Java's implicit
     * no-argument constructor.
     */
    public TbAuthor() {
    }

    public int getDefault() {
        return defaultFlag;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding a field means inserting
     * it at the same position in both.
     */
    protected TbAuthor(Parcel in) {
        taobao_user_nick = in.readString();
        taobao_user_id = in.readString();
        headimgurl = in.readString();
        expire_time = in.readString();
        pid_num = in.readString();
        is_expire = in.readInt();
        defaultFlag = in.readInt();
        // Parcel has no boolean writer here, so isCheck travels as one byte: 1 for true, 0 for
        // false, and any nonzero byte reads back as true.
        isCheck = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(taobao_user_nick);
        dest.writeString(taobao_user_id);
        dest.writeString(headimgurl);
        dest.writeString(expire_time);
        dest.writeString(pid_num);
        dest.writeInt(is_expire);
        dest.writeInt(defaultFlag);
        dest.writeByte((byte) (isCheck ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR so the framework can rebuild objects and arrays from
     * a Parcel.
     */
    public static final Creator<TbAuthor> CREATOR = new Creator<TbAuthor>() {
        @Override
        public TbAuthor createFromParcel(Parcel in) {
            return new TbAuthor(in);
        }

        @Override
        public TbAuthor[] newArray(int size) {
            return new TbAuthor[size];
        }
    };
}
