/*
 * Profit, actual amount and cash amount, each kept as text.
 */
package com.fq.haodanku.bean;

public class ProfitCalc {
    public String profit;
    public String actual_amount;
    public String cash_amount;
}
