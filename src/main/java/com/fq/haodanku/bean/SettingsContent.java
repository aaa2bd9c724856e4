package com.fq.haodanku.bean;

public class SettingsContent {
    public String content;
}
