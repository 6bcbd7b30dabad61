/*
 * Shows the app name and the installed version under a title bar whose left icon closes the
 * screen. It extends the raw MvpActivity, so no presenter is created and showing needs no data
 * loading.
 */
package com.lorvedor.recruitment.common;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.base.MvpActivity;
import com.youcheng.publiclibrary.utils.AppActivityManager;

/**
 * 关于我们：应用名称和版本号
 */
public class AboutUsActivity extends MvpActivity {

    @BindView(R.id.iv_title_bar_left)
    ImageView ivTitleBarLeft;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.tv_app_name)
    TextView tvAppName;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    public int getContentViewId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleView();
        tvAppName.setText(getResources().getString(R.string.app_name));
        // For a versionName of 2.1.0 the line reads the label followed by V2.1.0; when the lookup
        // fails it ends in a bare V.
        tvVersion.setText("版本号：V" + getVersionName());
    }

    private void initTitleView() {
        ivTitleBarLeft.setImageResource(R.mipmap.icon_back);
        tvTitleBarTitle.setText("关于我们");
    }

    /**
     * 读取清单中的 versionName
     */
    private String getVersionName() {
        try {
            // Flags 0 asks only for the basic package info, which already holds versionName.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    @OnClick(R.id.iv_title_bar_left)
    public void onClick(View v) {
        // The back icon is the only bound click; closing goes through AppActivityManager, the same
        // registry MvpActivity adds this screen to in onCreate.
        if (v.equals(ivTitleBarLeft)) {
            AppActivityManager.getInstance().killActivity(this);
        }
    }
}
