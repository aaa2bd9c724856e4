/*
 * Holds is_auth as text along with taobao_user_nick.
 */
package com.fq.haodanku.bean;

public class TBAuthResult {
    public String is_auth;
    public String taobao_user_nick;
}
