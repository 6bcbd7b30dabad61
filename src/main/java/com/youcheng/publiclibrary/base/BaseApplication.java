/*
 * Stores itself in a static field during onCreate. getInstance returns null until onCreate has
 * run, so code that runs earlier must not rely on it.
 */
package com.youcheng.publiclibrary.base;

import android.app.Application;

/**
 * Application base that keeps the running instance for code without a Context at hand.
 */
public class BaseApplication extends Application {
    private static BaseApplication sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    public static BaseApplication getInstance() {
        return sInstance;
    }
}
