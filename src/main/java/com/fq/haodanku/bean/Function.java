/*
 * Holds one home-page entry whose fields cover both the block form and the goods form, plus nested
 * Data and Activity types. Data carries the lists a block or page holds; Activity carries brand
 * banner details. All three are Parcelable and write their fields in declaration order, then read
 * them back in that same order. Function and Data nest each other: a Function writes its Data,
 * whose lists hold more Functions, so one Parcel can carry a whole tree.
 */
package com.fq.haodanku.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * The home page unit: a block (style_code, key, data) or a goods item in one. The home list and
 * block requests answer with a Function whose data holds list and min_id. Parcelable because grid
 * pages carry lists of them.
 */
public class Function implements Parcelable {
    public String style_code;
    public String key;
    public String bgcolor;
    public String id;
    public String title;
    public String img;
    public String icon;
    public String tips;
    public String style_name;
    public String itemid;
    public String itempic;
    public String itemtitle;
    public String todaysale;
    public String itemendprice;
    public String tkrates;
    public String tkmoney;
    public String couponmoney;
    public String itemsale;
    public String itemsale2;
    public String shoptype;
    public String new_label_first;
    public String promotion_count;
    public String isTop100;
    public String is_brand;
    public String brand_name;
    public String start_time;
    public String discount;
    /**
     * The only int in the outer class; every other scalar field here is a string.
     */
    public int style_height;
    /**
     * The action is named funBean here, where Base and Banner call it fun.
     */
    public Fun funBean;
    /**
     * Data may itself list Functions that have their own data, so nesting can go several levels
     * deep.
     */
    public Data data;

    public static class Data implements Parcelable {
        /**
         * list, tags and activity_items all hold Functions, each written through Function's own
         * writeToParcel.
         */
        public List<Function> list;
        public List<Function> tags;
        public List<Function> activity_items;
        public List<String> promotion;
        public int min_id;
        public String endtime;
        public String join_number;
        public Activity activity;

        public Data() {
        }

        protected Data(Parcel in) {
            // Reading order is three typed Function lists, the string list, min_id, two strings,
            // then activity; it must stay in step with Data.writeToParcel.
            list = in.createTypedArrayList(Function.CREATOR);
            tags = in.createTypedArrayList(Function.CREATOR);
            activity_items = in.createTypedArrayList(Function.CREATOR);
            promotion = in.createStringArrayList();
            min_id = in.readInt();
            endtime = in.readString();
            join_number = in.readString();
            // Activity's class loader lets readParcelable find Activity.CREATOR; a null activity
            // reads back as null.
            activity = in.readParcelable(Activity.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A null list is written as length -1 and comes back null from createTypedArrayList,
            // not as an empty list.
            dest.writeTypedList(list);
            dest.writeTypedList(tags);
            dest.writeTypedList(activity_items);
            dest.writeStringList(promotion);
            dest.writeInt(min_id);
            dest.writeString(endtime);
            dest.writeString(join_number);
            dest.writeParcelable(activity, flags);
        }

        @Override
        public int describeContents() {
            // Zero because nothing written here is a file descriptor.
            return 0;
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }

    /**
     * Brand banner details for an activity block, carried inside Data.
     */
    public static class Activity implements Parcelable {
        public String brand_logo;
        public String backimage;
        public String fq_brand_name;
        public String title;
        public List<String> label;

        public Activity() {
        }

        /**
         * Four strings, then the label list, in the order Activity.writeToParcel uses.
         */
        protected Activity(Parcel in) {
            brand_logo = in.readString();
            backimage = in.readString();
            fq_brand_name = in.readString();
            title = in.readString();
            label = in.createStringArrayList();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(brand_logo);
            dest.writeString(backimage);
            dest.writeString(fq_brand_name);
            dest.writeString(title);
            // A null label list is marked with -1 by writeStringList and reads back as null.
            dest.writeStringList(label);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Activity> CREATOR = new Creator<Activity>() {
            @Override
            public Activity createFromParcel(Parcel in) {
                return new Activity(in);
            }

            @Override
            public Activity[] newArray(int size) {
                return new Activity[size];
            }
        };
    }

    /**
     * Leaves every string, funBean and data null, and style_height 0.
     */
    public Function() {
    }

    /**
     * The only getter; every other field is read directly as a public field.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Mirrors writeToParcel field for field: 27 strings, then style_height, then funBean and data.
     */
    protected Function(Parcel in) {
        style_code = in.readString();
        key = in.readString();
        bgcolor = in.readString();
        id = in.readString();
        title = in.readString();
        img = in.readString();
        icon = in.readString();
        tips = in.readString();
        style_name = in.readString();
        itemid = in.readString();
        itempic = in.readString();
        itemtitle = in.readString();
        todaysale = in.readString();
        itemendprice = in.readString();
        tkrates = in.readString();
        tkmoney = in.readString();
        couponmoney = in.readString();
        itemsale = in.readString();
        itemsale2 = in.readString();
        shoptype = in.readString();
        new_label_first = in.readString();
        promotion_count = in.readString();
        isTop100 = in.readString();
        is_brand = in.readString();
        brand_name = in.readString();
        start_time = in.readString();
        discount = in.readString();
        // Read as an int at slot 28; a string added before it on one side only would make this
        // read the wrong bytes.
        style_height = in.readInt();
        funBean = in.readParcelable(Fun.class.getClassLoader());
        // Data's loader finds Data.CREATOR; the recursion stops at each Function whose data is
        // null.
        data = in.readParcelable(Data.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(style_code);
        dest.writeString(key);
        dest.writeString(bgcolor);
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(img);
        dest.writeString(icon);
        dest.writeString(tips);
        dest.writeString(style_name);
        dest.writeString(itemid);
        dest.writeString(itempic);
        dest.writeString(itemtitle);
        dest.writeString(todaysale);
        dest.writeString(itemendprice);
        dest.writeString(tkrates);
        dest.writeString(tkmoney);
        dest.writeString(couponmoney);
        dest.writeString(itemsale);
        dest.writeString(itemsale2);
        dest.writeString(shoptype);
        dest.writeString(new_label_first);
        dest.writeString(promotion_count);
        dest.writeString(isTop100);
        dest.writeString(is_brand);
        dest.writeString(brand_name);
        dest.writeString(start_time);
        dest.writeString(discount);
        dest.writeInt(style_height);
        // Written after style_height and before data, the same slots the Parcel constructor reads
        // them from.
        dest.writeParcelable(funBean, flags);
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Data's typed lists are rebuilt through this CREATOR, one Function per element.
     */
    public static final Creator<Function> CREATOR = new Creator<Function>() {
        @Override
        public Function createFromParcel(Parcel in) {
            return new Function(in);
        }

        @Override
        public Function[] newArray(int size) {
            return new Function[size];
        }
    };
}
