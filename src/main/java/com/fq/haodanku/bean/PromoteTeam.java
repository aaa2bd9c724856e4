/*
 * One team member: a head portrait address, a seller name and a fan count as text.
 */
package com.fq.haodanku.bean;

public class PromoteTeam {
    public String sellerHeadPortrait;
    public String seller_name;
    public String fansCount;
}
