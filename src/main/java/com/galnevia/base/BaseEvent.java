/*
 * Event that carries an int code and a typed payload, both fixed at construction and only read
 * afterwards.
 */
package com.galnevia.base;

/**
 * EventBus 事件：code 区分事件，data 为内容
 */
public class BaseEvent<T> {
    private int code;
    private T data;

    public BaseEvent(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
