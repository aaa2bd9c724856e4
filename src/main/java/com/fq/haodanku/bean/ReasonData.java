/*
 * Holds a list of reason texts.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class ReasonData {
    public List<String> text;
}
