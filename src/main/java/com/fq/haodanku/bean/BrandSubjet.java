/*
 * A page of BrandSubjetItem entries together with its min_id value.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class BrandSubjet {
    public List<BrandSubjetItem> list;
    public int min_id;
}
