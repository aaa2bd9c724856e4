package com.fq.haodanku.bean;

/**
 * The state of one request as the screens observe it: status is 0 on success and 1 on failure,
 * content holds the result, and loadType is 3 for a refresh, 4 for a load-more and 0 otherwise.
 */
public class Status<T> {
    public int status;
    public T content;
    public String msg;
    public int loadType;

    private Status(int status, T content, String msg, int loadType) {
        this.status = status;
        this.content = content;
        this.msg = msg;
        this.loadType = loadType;
    }

    public static <T> Status<T> success(T content) {
        return new Status<>(0, content, null, 0);
    }

    public static <T> Status<T> error(String msg) {
        return new Status<>(1, null, msg, 0);
    }

    public static <T> Status<T> refreshSuccess(T content) {
        return new Status<>(0, content, null, 3);
    }

    public static <T> Status<T> moreSuccess(T content) {
        return new Status<>(0, content, null, 4);
    }

    public static <T> Status<T> refreshError(T content, String msg) {
        return new Status<>(1, content, msg, 3);
    }

    public static <T> Status<T> moreError(T content, String msg) {
        return new Status<>(1, content, msg, 4);
    }
}
