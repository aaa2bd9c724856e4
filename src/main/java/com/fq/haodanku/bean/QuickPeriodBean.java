/*
 * Wraps a list of period items.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class QuickPeriodBean {
    public List<QuickPeriodItem> list;
}
