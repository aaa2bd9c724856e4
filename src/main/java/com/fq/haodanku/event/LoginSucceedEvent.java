/*
 * LiveEventBus event whose state comes from the constructor; the declared constants run from 101
 * to 106, and code stays null until assigned.
 */
package com.fq.haodanku.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * @Desc：登录成功通知Event
 */
public class LoginSucceedEvent implements LiveEvent {

    //登录
    public static final int SUCCEED = 101;
    //退出
    public static final int OUT = 102;
    //关注
    public static final int ATTENTION = 103;
    //足迹
    public static final int FOOTPRINT = 104;
    //刷新关注
    public static final int ATTENTION_REFRESH = 105;
    //授权
    public static final int AUTHORIZATION = 106;

    public String code;

    public int state;

    public LoginSucceedEvent(int state) {
        this.state = state;
    }

}
