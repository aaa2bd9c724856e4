/*
 * Gson fills the camelCase fields from WeChat's snake_case access_token and openid keys.
 */
package com.fq.haodanku.bean;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat's access_token answer.
 */
public class WxToken {
    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("openid")
    public String openId;
}
