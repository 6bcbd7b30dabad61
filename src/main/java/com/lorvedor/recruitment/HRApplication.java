package com.lorvedor.recruitment;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvedor.recruitment.greendao.utils.AbstractDatabaseManager;
import com.lorvedor.recruitment.retrofit.MyAppClient;
import com.youcheng.publiclibrary.base.BaseApplication;

public class HRApplication extends BaseApplication {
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
        MyAppClient.setApiServerUrl("http://203.0.113.10:8080/hr/api/");
        ARouter.init(this);
        //第二个参数为数据库名称
        AbstractDatabaseManager.initOpenHelper(getContext(), "Recruitment_DB");
    }

    public static Context getContext() {
        if (mContext != null)
            return mContext;
        else {
            throw new RuntimeException("LitApplication has not initialed but how could you call me!!");
        }
    }
}
