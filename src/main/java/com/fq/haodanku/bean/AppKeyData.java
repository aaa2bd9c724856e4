/*
 * A page of AppKey records together with its minId value.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class AppKeyData {
    public List<AppKey> list;
    public int minId;
}
