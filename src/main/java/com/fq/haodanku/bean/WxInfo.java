package com.fq.haodanku.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The WeChat user as WeChat's userinfo answer gives it (snake keys); it travels as the WXINFO
 * extra.
 */
public class WxInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("unionid")
    public String unionId;
    @SerializedName("nickname")
    public String nickName;
    @SerializedName("headimgurl")
    public String headImgUrl;
    @SerializedName("openid")
    public String openId;
    public String city;
    public String province;
    public int sex;
}
