/*
 * Bundles the detail of one cash batch and moves it between screens through a Parcel. It holds the
 * batch record, the goods item the batch applies to, the media it belongs to, and a buy url. Each
 * of the three nested types is itself Parcelable and writes its strings in declaration order, then
 * reads them back in that same order. The outer writeToParcel nests the three objects with
 * writeParcelable and then appends buy_url. The Parcel constructor reads them back in that order,
 * each with its own class loader. Every field is text, so amounts and times stay unparsed.
 */
package com.fq.haodanku.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TaoCashDetail implements Parcelable {
    public CashDetail cash_detail;
    public ItemDetail item_detail;
    public CashMedia cash_media;
    public String buy_url;

    /**
     * The batch record: names, counts, prices, time windows, codes and a set of tb_ totals, all as
     * text. It has 25 fields, and each is written and read exactly once.
     */
    public static class CashDetail implements Parcelable {
        public String name;
        public String goods_id;
        public String num;
        public String batch_success_num;
        public String price;
        public String available_receive_count;
        public String create_time;
        public String receive_start_time;
        public String receive_end_time;
        public String use_start_time;
        public String use_end_time;
        public String campaign_type;
        public String crontab_id;
        public String batch_id;
        public String code;
        public String send_url;
        public String tb_win_amount;
        public String tb_win_num;
        public String tb_alipay_amount;
        public String tb_pre_commission_amount;
        public String tb_use_amount;
        public String tb_use_num;
        public String tb_refund_amount;
        public String tb_refund_num;
        public String tb_unfreeze_num;

        public CashDetail() {
        }

        /**
         * Reads the 25 strings in exactly the order writeToParcel writes them. A field added,
         * dropped or moved on one side only shifts every later value. For example, skipping num
         * here would put batch_success_num's text into num and shift each field after it.
         */
        protected CashDetail(Parcel in) {
            name = in.readString();
            goods_id = in.readString();
            num = in.readString();
            batch_success_num = in.readString();
            price = in.readString();
            available_receive_count = in.readString();
            create_time = in.readString();
            receive_start_time = in.readString();
            receive_end_time = in.readString();
            use_start_time = in.readString();
            use_end_time = in.readString();
            campaign_type = in.readString();
            crontab_id = in.readString();
            batch_id = in.readString();
            code = in.readString();
            send_url = in.readString();
            tb_win_amount = in.readString();
            tb_win_num = in.readString();
            tb_alipay_amount = in.readString();
            tb_pre_commission_amount = in.readString();
            tb_use_amount = in.readString();
            tb_use_num = in.readString();
            tb_refund_amount = in.readString();
            tb_refund_num = in.readString();
            tb_unfreeze_num = in.readString();
        }

        /**
         * flags is not read here because every field is a String. The order of these writes is the
         * contract the Parcel constructor above follows.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(goods_id);
            dest.writeString(num);
            dest.writeString(batch_success_num);
            dest.writeString(price);
            dest.writeString(available_receive_count);
            dest.writeString(create_time);
            dest.writeString(receive_start_time);
            dest.writeString(receive_end_time);
            dest.writeString(use_start_time);
            dest.writeString(use_end_time);
            dest.writeString(campaign_type);
            dest.writeString(crontab_id);
            dest.writeString(batch_id);
            dest.writeString(code);
            dest.writeString(send_url);
            dest.writeString(tb_win_amount);
            dest.writeString(tb_win_num);
            dest.writeString(tb_alipay_amount);
            dest.writeString(tb_pre_commission_amount);
            dest.writeString(tb_use_amount);
            dest.writeString(tb_use_num);
            dest.writeString(tb_refund_amount);
            dest.writeString(tb_refund_num);
            dest.writeString(tb_unfreeze_num);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Lets the outer readParcelable rebuild a CashDetail. Android finds it by the name
         * CREATOR.
         */
        public static final Creator<CashDetail> CREATOR = new Creator<CashDetail>() {
            @Override
            public CashDetail createFromParcel(Parcel in) {
                return new CashDetail(in);
            }

            @Override
            public CashDetail[] newArray(int size) {
                return new CashDetail[size];
            }
        };
    }

    /**
     * The goods item the batch is for, as seven strings: picture, title, shop type, final price,
     * rate, coupon and money.
     */
    public static class ItemDetail implements Parcelable {
        public String itempic;
        public String itemtitle;
        public String shoptype;
        public String itemendprice;
        public String tkrates;
        public String couponmoney;
        public String tkmoney;

        public ItemDetail() {
        }

        /**
         * Same order as writeToParcel below: itempic first and tkmoney last, so both sides must
         * change together.
         */
        protected ItemDetail(Parcel in) {
            itempic = in.readString();
            itemtitle = in.readString();
            shoptype = in.readString();
            itemendprice = in.readString();
            tkrates = in.readString();
            couponmoney = in.readString();
            tkmoney = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(itempic);
            dest.writeString(itemtitle);
            dest.writeString(shoptype);
            dest.writeString(itemendprice);
            dest.writeString(tkrates);
            dest.writeString(couponmoney);
            dest.writeString(tkmoney);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ItemDetail> CREATOR = new Creator<ItemDetail>() {
            @Override
            public ItemDetail createFromParcel(Parcel in) {
                return new ItemDetail(in);
            }

            @Override
            public ItemDetail[] newArray(int size) {
                return new ItemDetail[size];
            }
        };
    }

    /**
     * The media side of the batch: app key, app name and pid remark.
     */
    public static class CashMedia implements Parcelable {
        public String app_key;
        public String app_name;
        public String pid_remark;

        public CashMedia() {
        }

        /**
         * Reads the three strings in the order writeToParcel writes them.
         */
        protected CashMedia(Parcel in) {
            app_key = in.readString();
            app_name = in.readString();
            pid_remark = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(app_key);
            dest.writeString(app_name);
            dest.writeString(pid_remark);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CashMedia> CREATOR = new Creator<CashMedia>() {
            @Override
            public CashMedia createFromParcel(Parcel in) {
                return new CashMedia(in);
            }

            @Override
            public CashMedia[] newArray(int size) {
                return new CashMedia[size];
            }
        };
    }

    /**
     * Leaves all four fields null until something assigns them.
     */
    public TaoCashDetail() {
    }

    /**
     * readParcelable reads the class name that writeParcelable stored and uses that class's
     * CREATOR, so the given loader must see the nested types. A part written as null comes back as
     * null.
     */
    protected TaoCashDetail(Parcel in) {
        cash_detail = in.readParcelable(CashDetail.class.getClassLoader());
        item_detail = in.readParcelable(ItemDetail.class.getClassLoader());
        cash_media = in.readParcelable(CashMedia.class.getClassLoader());
        // buy_url is written last, so it must be read last.
        buy_url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name before the object's own data and passes flags down
        // to the nested writer. A null part is written as a null marker, so missing parts survive
        // the round trip as null.
        dest.writeParcelable(cash_detail, flags);
        dest.writeParcelable(item_detail, flags);
        dest.writeParcelable(cash_media, flags);
        dest.writeString(buy_url);
    }

    /**
     * Returns 0 because no field holds a file descriptor, so there are no special contents to
     * report.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this by the name CREATOR to rebuild the whole detail from a Parcel.
     */
    public static final Creator<TaoCashDetail> CREATOR = new Creator<TaoCashDetail>() {
        @Override
        public TaoCashDetail createFromParcel(Parcel in) {
            return new TaoCashDetail(in);
        }

        @Override
        public TaoCashDetail[] newArray(int size) {
            return new TaoCashDetail[size];
        }
    };
}
