/*
 * Wraps a list of share preview entries.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class PreviewData {
    public List<ShareAppPreBean> list;
}
