package com.fq.haodanku.bean;

/**
 * The envelope of every server response: code 200 means success, msg is the server's message and
 * fun, when present, names the action to take (for example a login or an authorization screen).
 */
public class Base<T> {
    public int code;
    public String msg;
    public T data;
    public Fun fun;

    public boolean isSuccess() {
        return code == 200;
    }
}
