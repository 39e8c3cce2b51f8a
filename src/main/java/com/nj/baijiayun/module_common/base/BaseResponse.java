/*
 * Has no setters, so the fields are filled only reflectively. A missing status stays 0, and
 * isSuccess then reports failure.
 */
package com.nj.baijiayun.module_common.base;

/**
 * The server's envelope: a status (200 when the request succeeded), a message and the data.
 */
public class BaseResponse<T> {
    private int status;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return status == 200;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
