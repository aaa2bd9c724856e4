package com.fq.haodanku.bean;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat's error answer (the callers detect it by "errcode").
 */
public class WxError {
    @SerializedName("errmsg")
    public String errMsg;
    @SerializedName("errcode")
    public int errCode;
}
