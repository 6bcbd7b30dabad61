/*
 * Lazily created singleton that stores one UserInfo as JSON and hands back a freshly parsed copy
 * on each load. Saving and loading go through the application context's preferences, so
 * HRApplication.getContext must be set before the first call.
 */
package com.lorvedor.recruitment.account.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorvedor.recruitment.HRApplication;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;

/**
 * Keeps the logged-in user: one UserInfo, stored as Gson JSON in its own SharedPreferences file.
 */
public class LoginAccountInfo {
    private static final String PREFERENCE_NAME = "login_account_info";
    private static final String KEY_USER_INFO = "user_info";

    private static LoginAccountInfo instance;
    private final Gson mGson = new Gson();

    /**
     * The method is synchronized so concurrent first calls cannot create two instances.
     */
    public synchronized static LoginAccountInfo getInstance() {
        if (instance == null) {
            instance = new LoginAccountInfo();
        }
        return instance;
    }

    private LoginAccountInfo() {
    }

    private SharedPreferences getPreferences() {
        return HRApplication.getContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Replaces the stored user with this one (null clears it).
     */
    public void save(UserInfo userInfo) {
        if (userInfo == null) {
            getPreferences().edit().remove(KEY_USER_INFO).apply();
        } else {
            // apply writes to disk in the background; a load made right after still sees the new
            // value through the in-memory preferences.
            getPreferences().edit().putString(KEY_USER_INFO, mGson.toJson(userInfo)).apply();
        }
    }

    /**
     * The stored user; an empty UserInfo when none is stored, never null.
     */
    public UserInfo load() {
        // Every call parses the JSON again, so each caller gets a new object, and changes to it
        // are not seen by others until it is saved.
        String json = getPreferences().getString(KEY_USER_INFO, null);
        if (!TextUtils.isEmpty(json)) {
            UserInfo userInfo = mGson.fromJson(json, UserInfo.class);
            if (userInfo != null) {
                return userInfo;
            }
        }
        return new UserInfo();
    }
}
