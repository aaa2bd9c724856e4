/*
 * A picture address with its loaded Bitmap and a checked flag, all three set through the
 * constructor.
 */
package com.fq.haodanku.bean;

import android.graphics.Bitmap;

public class SharePic {
    public String pic;
    public Bitmap bitmap;
    public boolean isCheck;

    public SharePic(String pic, Bitmap bitmap, boolean isCheck) {
        this.pic = pic;
        this.bitmap = bitmap;
        this.isCheck = isCheck;
    }
}
