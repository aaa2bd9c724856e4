/*
 * Wraps one couponUrl string with no other fields.
 */
package com.fq.haodanku.bean;

public class CouponUrl {
    public String couponUrl;
}
