/*
 * Holds the watchword, moment comment and content texts.
 */
package com.fq.haodanku.bean;

public class SettingsContent {
    public String watchword;
    public String moment_comment;
    public String content;
}
