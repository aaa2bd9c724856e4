/*
 * One cash batch row: ids, status, goods picture and name, money fields, counts, times, campaign
 * type and code. All are kept as text, so amounts like price and price_subtotal reach callers
 * unparsed and must be parsed before any arithmetic.
 */
package com.fq.haodanku.bean;

public class TaoCashItem {
    public String crontab_id;
    public String batch_id;
    public String status;
    public String goods_itempic;
    public String goods_name;
    public String actual_amount;
    public String goods_tkrates;
    public String tkmoney;
    public String price;
    public String num;
    public String price_subtotal;
    public String crontab_time;
    public String tb_win_num;
    public String tb_use_num;
    public String tb_win_amount;
    public String receive_time_status;
    public String receive_end_time;
    public String campaign_type;
    public String code;
}
