/*
 * Account settings screen with a back icon and three entries; each tap either closes the screen or
 * opens another one by passing a route path to pushActivity. The binding fills the view fields
 * before initView sets the title bar, so onClick can compare the tapped view against those fields.
 */
package com.lorvedor.recruitment.common;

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
 * 账号设置：修改密码、修改手机号、关于我们
 */
public class AccountSettingActivity extends MvpActivity {

    @BindView(R.id.iv_title_bar_left)
    ImageView ivTitleBarLeft;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.tv_modify_password)
    TextView tvModifyPassword;
    @BindView(R.id.tv_modify_phone_number)
    TextView tvModifyPhoneNumber;
    @BindView(R.id.tv_about_us)
    TextView tvAboutUs;

    @Override
    public int getContentViewId() {
        return R.layout.activity_account_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleView();
    }

    private void initTitleView() {
        ivTitleBarLeft.setImageResource(R.mipmap.icon_back);
        tvTitleBarTitle.setText("账号设置");
    }

    @OnClick({R.id.iv_title_bar_left, R.id.tv_modify_password, R.id.tv_modify_phone_number, R.id.tv_about_us})
    public void onClick(View v) {
        // The comparison is against the bound widget objects, so each branch matches only that
        // exact view, and a click from any other view falls through every branch and does nothing.
        if (v.equals(ivTitleBarLeft)) {
            AppActivityManager.getInstance().killActivity(this);
        } else if (v.equals(tvModifyPassword)) {
            // The path strings go unchanged to pushActivity; the three entries lead to the
            // password, phone number and about screens.
            pushActivity("/app/modify_password");
        } else if (v.equals(tvModifyPhoneNumber)) {
            pushActivity("/app/modify_phone_number");
        } else if (v.equals(tvAboutUs)) {
            pushActivity("/app/about_us");
        }
    }
}
