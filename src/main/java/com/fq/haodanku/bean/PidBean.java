/*
 * Wraps a list of PidData entries.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class PidBean {
    public List<PidData> list;
}
