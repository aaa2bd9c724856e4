/*
 * An action code with an optional FunModel; it is Parcelable so it can nest inside a Function's
 * Parcel as funBean.
 */
package com.fq.haodanku.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Fun implements Parcelable {
    public String funCode;
    public FunModel funModel;

    public Fun() {
    }

    public String getFunCode() {
        return funCode;
    }

    protected Fun(Parcel in) {
        funCode = in.readString();
        // FunModel's class loader lets readParcelable find FunModel.CREATOR; a null funModel
        // written by writeParcelable reads back as null.
        funModel = in.readParcelable(FunModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(funCode);
        dest.writeParcelable(funModel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Fun> CREATOR = new Creator<Fun>() {
        @Override
        public Fun createFromParcel(Parcel in) {
            return new Fun(in);
        }

        @Override
        public Fun[] newArray(int size) {
            return new Fun[size];
        }
    };
}
