/*
 * There are no setters: Gson fills these fields by reflection from the response body, and callers
 * only read them.
 */
package com.galnevia.base;

/**
 * 接口统一返回：{"errorCode":0,"message":"...","data":...}
 */
public class BaseResult<T> {
    private int errorCode;
    private String message;
    private T data;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
