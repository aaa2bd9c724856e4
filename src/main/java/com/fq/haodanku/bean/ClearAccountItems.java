/*
 * Lines of text plus an account holding cash and score strings.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class ClearAccountItems {
    public List<String> text;
    public Account account;

    public static class Account {
        public String cash;
        public String score;
    }
}
