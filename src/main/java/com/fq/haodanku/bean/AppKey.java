/*
 * One app key record with its app and shop names, default flag and check state.
 */
package com.fq.haodanku.bean;

public class AppKey {
    public String app_key;
    public String app_name;
    public String id;
    public String tb_name;
    /**
     * Kept as the string it arrives as, not converted to a boolean.
     */
    public String is_default;
    public String taobao_user_id;
    public boolean isCheck;

    /**
     * The no-argument constructor leaves every string null and isCheck false.
     */
    public AppKey() {
    }

    public AppKey(String app_key, String app_name, String id, String tb_name, String is_default,
                  String taobao_user_id, boolean isCheck) {
        this.app_key = app_key;
        this.app_name = app_name;
        this.id = id;
        this.tb_name = tb_name;
        this.is_default = is_default;
        this.taobao_user_id = taobao_user_id;
        this.isCheck = isCheck;
    }
}
