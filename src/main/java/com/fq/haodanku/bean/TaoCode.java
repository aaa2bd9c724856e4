/*
 * Holds one public String, taoCode, with no methods or checks.
 */
package com.fq.haodanku.bean;

public class TaoCode {
    public String taoCode;
}
