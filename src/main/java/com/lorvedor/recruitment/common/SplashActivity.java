/*
 * Shows the splash layout and, two seconds later, opens MainActivity when the stored login flag is
 * set, or LoginAndRegisterActivity when it is not, then closes itself through AppActivityManager.
 * The delayed task is posted in initView and removed in onDestroy. The back key is not passed on
 * to the superclass while this screen is showing.
 */
package com.lorvedor.recruitment.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.LoginAndRegisterActivity;
import com.lorvedor.recruitment.base.MvpActivity;
import com.lorvedor.recruitment.utils.AppSharedPreferencesUtils;
import com.youcheng.publiclibrary.utils.AppActivityManager;

public class SplashActivity extends MvpActivity {
    /**
     * The Handler is created while the activity is constructed on the main thread, so the delayed
     * navigation also runs there.
     */
    private final Handler mHandler = new Handler();

    @Override
    public int getContentViewId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (AppSharedPreferencesUtils.getInstance().getIsLogin()) {
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                    AppActivityManager.getInstance().killActivity(mActivity);
                } else {
                    Intent intent = new Intent(SplashActivity.this, LoginAndRegisterActivity.class);
                    startActivity(intent);
                    AppActivityManager.getInstance().killActivity(mActivity);
                }

            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        // The null token removes every pending callback, so the navigation does not run if the
        // activity is destroyed before the 2000 ms have passed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back returns false without calling super, so the superclass's back handling never
            // runs; every other key still goes to super.
            case KeyEvent.KEYCODE_BACK: //监控/拦截/屏蔽返回键
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
