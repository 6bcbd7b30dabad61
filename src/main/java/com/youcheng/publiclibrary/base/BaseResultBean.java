/*
 * Holds the code and info that every answer shares; BaseClassResultBean adds the payload. Callers
 * compare getCode() with RESULT_SUCCESS, and code stays 0 when the answer omits it.
 */
package com.youcheng.publiclibrary.base;

import java.io.Serializable;

/**
 * Common part of every server answer: {"code":200,"info":"..."}. Any code other than
 * RESULT_SUCCESS is a refused request whose info is the message shown to the user.
 */
public class BaseResultBean implements Serializable {
    public static final int RESULT_SUCCESS = 200;

    private int code;
    private String info;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }
}
