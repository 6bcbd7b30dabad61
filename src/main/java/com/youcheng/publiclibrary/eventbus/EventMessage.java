/*
 * The code is fixed at construction and read by subscribers through getCode to tell events apart.
 */
package com.youcheng.publiclibrary.eventbus;

/**
 * An EventBus message: a code telling what happened and an optional payload.
 */
public class EventMessage<T> {
    private int code;

    public EventMessage(int code, T data) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
