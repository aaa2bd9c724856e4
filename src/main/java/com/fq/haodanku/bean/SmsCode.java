/*
 * Holds the token returned with an SMS code.
 */
package com.fq.haodanku.bean;

public class SmsCode {
    public String token;
}
