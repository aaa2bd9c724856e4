package com.fq.haodanku.bean;

import java.util.List;

public class TaoCode {
    public String taoCode;
    public List<String> moments;
}
