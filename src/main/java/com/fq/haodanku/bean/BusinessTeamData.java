/*
 * A page of BusinessTeam entries together with its min_id value.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class BusinessTeamData {
    public List<BusinessTeam> list;
    public int min_id;
}
