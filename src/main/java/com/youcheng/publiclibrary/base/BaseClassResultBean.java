/*
 * Adds a typed result to code and info. The result stays null if the answer omits it.
 */
package com.youcheng.publiclibrary.base;

/**
 * A server answer carrying a payload: {"code":200,"info":"...","result":{...}}.
 */
public class BaseClassResultBean<T> extends BaseResultBean {
    private T result;

    public T getResult() {
        return result;
    }
}
