/*
 * Stores a few app flags in one private SharedPreferences file, fetched through HRApplication's
 * instance on every call. Writes use apply, so they are queued rather than finished before
 * returning. A key that was never written reads as its default: true for the first-run and
 * first-look-like flags, false for login. Some methods are static and others need getInstance, but
 * all of them share the same file.
 */
package com.lorvedor.recruitment.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lorvedor.recruitment.HRApplication;

public class AppSharedPreferencesUtils {
    private static final String APP_PREFERENCE_NAME = "app_shared_preference";
    private static final String IS_FIRST = "IS_FIRST";
    private static final String IS_LOGIN = "IS_LOGIN";
    private static final String IS_FIRST_LOOK_LIKE = "IS_FIRST_LOOK_LIKE";
    private static final String LOGIN_NUMBER = "login_number";
    private static final String LOGIN_PASSWORD = "login_password";
    private static final String ONLINE_TIME = "online_time";
    private static AppSharedPreferencesUtils instance;
    private Gson mGson;

    //单例模式（首次实例化 存储对象）
    public synchronized static AppSharedPreferencesUtils getInstance() {
        if (instance == null) {
            instance = new AppSharedPreferencesUtils();
        }
        return instance;
    }

    private static SharedPreferences getPreferences() {
        return HRApplication.getInstance().getSharedPreferences(APP_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static void clear() {
        // Removes every key, so isFirst and getIsFirstLookLike read true again and getIsLogin
        // reads false.
        getPreferences().edit().clear().apply();
    }

    public static void setIsFirst(boolean isFirst) {
        getPreferences().edit().putBoolean(IS_FIRST, isFirst).apply();
    }

    public static boolean isFirst() {
        return getPreferences().getBoolean(IS_FIRST, true);
    }

    /**
     * putBoolean takes a primitive, so the Boolean is unboxed and must not be null.
     */
    public void setIsLogin(Boolean isLogin) {
        getPreferences().edit().putBoolean(IS_LOGIN, isLogin).apply();
    }

    public Boolean getIsLogin() {
        return getPreferences().getBoolean(IS_LOGIN, false);
    }

    public void setIsFirstLookLike(Boolean isFirstLookLike) {
        getPreferences().edit().putBoolean(IS_FIRST_LOOK_LIKE, isFirstLookLike).apply();
    }

    public Boolean getIsFirstLookLike() {
        return getPreferences().getBoolean(IS_FIRST_LOOK_LIKE, true);
    }

}
