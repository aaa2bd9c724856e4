package com.fq.haodanku.bean;

import org.litepal.crud.LitePalSupport;

/**
 * A local statistics row; the mine page only counts and clears them.
 */
public class StatisticsRecord extends LitePalSupport {
}
