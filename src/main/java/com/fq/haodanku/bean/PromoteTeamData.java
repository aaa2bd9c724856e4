/*
 * A list of team members, plus the min_id value that comes with it.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class PromoteTeamData {
    public List<PromoteTeam> list;
    public int min_id;
}
