/*
 * Wraps one cash_tao_code string, readable directly or through its getter.
 */
package com.fq.haodanku.bean;

public class BatchCode {
    public String cash_tao_code;

    public String getCash_tao_code() {
        return cash_tao_code;
    }
}
