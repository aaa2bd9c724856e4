package com.fq.haodanku.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The text and comments of one moment, handed to the auto-send screen as an extra.
 */
public class SendContent implements Serializable {
    private static final long serialVersionUID = 1L;

    public String content;
    public List<String> comments;

    public SendContent(String content, List<String> comments) {
        this.content = content;
        this.comments = comments;
    }
}
