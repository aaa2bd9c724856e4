/*
 * Wraps a list of TbAuthor entries in one public field.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class TbAuthorData {
    public List<TbAuthor> list;
}
