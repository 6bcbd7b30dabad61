package com.youcheng.publiclibrary.eventbus;

/**
 * An EventBus message: a code telling what happened and an optional payload.
 */
public class EventMessage<T> {
    private int code;
    private T data;

    public EventMessage(int code, T data) {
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
