/*
 * A brand category with an int cat_id and a name, made Parcelable; cat_id is written first, then
 * name, and both are read back in that same order.
 */
package com.fq.haodanku.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class CategoryChild implements Parcelable {
    public int cat_id;
    public String name;

    /**
     * The payload of the brand category request.
     */
    public static class CategoryList {
        public List<CategoryChild> category;
    }

    /**
     * Leaves cat_id 0 and name null.
     */
    public CategoryChild() {
    }

    /**
     * Must match writeToParcel: the int first, then the string.
     */
    protected CategoryChild(Parcel in) {
        cat_id = in.readInt();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cat_id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CategoryChild> CREATOR = new Creator<CategoryChild>() {
        @Override
        public CategoryChild createFromParcel(Parcel in) {
            return new CategoryChild(in);
        }

        @Override
        public CategoryChild[] newArray(int size) {
            return new CategoryChild[size];
        }
    };
}
