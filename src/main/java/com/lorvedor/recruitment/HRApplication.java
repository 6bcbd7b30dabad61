/*
 * Prepares process-wide services when the app starts. attachBaseContext installs MultiDex.
 * onCreate then stores the application as the static context and points the API client at its base
 * address. It also starts ARouter and opens the local database helper under the name
 * Recruitment_DB. serverUrl lets a system property replace any fixed address, and getContext hands
 * the stored context to code that has none of its own.
 */
package com.lorvedor.recruitment;

import android.content.Context;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvedor.recruitment.greendao.utils.AbstractDatabaseManager;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.retrofit.MyAppClient;
import com.youcheng.publiclibrary.base.BaseApplication;

public class HRApplication extends BaseApplication {
    /**
     * The server setting (a system property, e.g. http://127.0.0.1:8080): when set, the API
     * (under /hr/api/) and the web pages (at its root) come from that server.
     */
    public static final String SERVER_SETTING = "recruitment.server";
    /**
     * Assigned only in onCreate, so getContext throws until then.
     */
    private static Context mContext;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;

        // 初始化 ARouter & 注册greenDAO数据库
        MyAppClient.setApiServerUrl(serverUrl(ApiStores.Url.BASE_URL, "/hr/api/"));
        ARouter.init(this);
        //第二个参数为数据库名称
        AbstractDatabaseManager.initOpenHelper(getContext(), "Recruitment_DB");
    }

    /**
     * Reads the server setting; unset, the address the code names stays.
     */
    public static String serverUrl(String namedUrl, String path) {
        String server = System.getProperty(SERVER_SETTING);
        // A missing or empty property keeps namedUrl. path is appended as given, so a setting
        // ending in a slash yields a doubled slash.
        return TextUtils.isEmpty(server) ? namedUrl : server + path;
    }

    public static Context getContext() {
        // Throws rather than returning null, so a caller that runs before onCreate fails at once.
        if (mContext != null)
            return mContext;
        else {
            throw new RuntimeException("LitApplication has not initialed but how could you call me!!");
        }
    }
}
