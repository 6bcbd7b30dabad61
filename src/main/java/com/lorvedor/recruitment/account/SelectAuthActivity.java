/*
 * Lets a signed-in user pick the job-hunter or recruiter role, either right after registration or
 * when switching roles later. initData reads whether the screen came from registration, and
 * onClick uses that flag together with the loaded UserInfo to pick one of three outcomes. If the
 * chosen role is already the last identity, the screen closes or opens the main screen. If the
 * user already holds the role, the presenter is asked to switch identity. Otherwise the user is
 * sent to that role's basic-info form. changeIdentitySuccess is the SelectAuthView callback where
 * the main screen finally opens.
 */
package com.lorvedor.recruitment.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.account.mvp.presenter.SelectAuthPresenter;
import com.lorvedor.recruitment.account.mvp.view.SelectAuthView;
import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.base.MvpActivity;
import com.lorvedor.recruitment.common.MainActivity;
import com.youcheng.publiclibrary.utils.AppActivityManager;

public class SelectAuthActivity extends MvpActivity<SelectAuthPresenter> implements SelectAuthView {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.bt_job)
    Button btJob;
    @BindView(R.id.bt_recruit)
    Button btRecruit;

    /**
     * Defaults to false, so a launch without the nested bundle takes the role-switch path, not the
     * post-registration one.
     */
    private boolean mIsFromRegister = false;

    @Override
    public void initData() {
        super.initData();
        // The flag sits in a Bundle stored under the key "bundle" inside the extras. Both levels
        // are null-checked, so a plain launch keeps the default.
        if (getIntent().getExtras()!=null) {
            Bundle bundle = getIntent().getExtras().getBundle("bundle");
            if (bundle!=null) {
                mIsFromRegister = bundle.getBoolean("is_from_register");
            }
        }
    }

    @OnClick({R.id.iv_close,R.id.bt_job,R.id.bt_recruit})
    public void onClick(View view){
        if (view.equals(ivClose)) {
            // Closing abandons the whole choice and clears the top activities, not just this
            // screen.
            AppActivityManager.getInstance().killAllTopActivity();
        }else if (view.equals(btJob)) {
            UserInfo userInfo = LoginAccountInfo.getInstance().load();
            // When switching roles, picking the current role changes nothing, so only this screen
            // is closed.
            if (!mIsFromRegister) {
                if (userInfo.getLastIdentity().equals("JOB_HUNTER")) {
                    AppActivityManager.getInstance().killActivity(this);
                }else {
                    // The user already has a job-hunter profile, so only an identity switch is
                    // requested, and no form is shown.
                    if (userInfo.isJOB_HUNTER()) {
                        mvpPresenter.changeIdentity("JOB_HUNTER");
                    }else {
                        Bundle bundle = new Bundle();
                        // The form always receives is_from_register true here, even on the
                        // role-switch path.
                        bundle.putBoolean("is_from_register",true);
                        pushActivity("/app/persona_basic_info", bundle);
                    }
                }
            }else {
                // After registration, picking the last identity goes straight to the main screen
                // with no presenter call.
                if (userInfo.getLastIdentity().equals("JOB_HUNTER")) {
                    changeIdentitySuccess();
                }else {
                    if (userInfo.isJOB_HUNTER()) {
                        mvpPresenter.changeIdentity("JOB_HUNTER");
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("is_from_register",true);
                        pushActivity("/app/persona_basic_info", bundle);
                    }
                }
            }
        }else if (view.equals(btRecruit)) {
            UserInfo userInfo = LoginAccountInfo.getInstance().load();
            if (!mIsFromRegister) {
                if (userInfo.getLastIdentity().equals("RECRUITER")) {
                    AppActivityManager.getInstance().killActivity(this);
                }else {
                    if (userInfo.isRECRUITER()) {
                        mvpPresenter.changeIdentity("RECRUITER");
                    }else {
                        // Unlike the job-hunter form, the recruiter form is opened with no bundle
                        // at all.
                        pushActivity("/app/company_basic_info");
                    }
                }
            }else {
                if (userInfo.getLastIdentity().equals("RECRUITER")) {
                    changeIdentitySuccess();
                }else {
                    if (userInfo.isRECRUITER()) {
                        mvpPresenter.changeIdentity("RECRUITER");
                    }else {
                        pushActivity("/app/company_basic_info");
                    }
                }
            }
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_select_auth;
    }

    @Override
    public void onBackPressed() {
        // All top activities are cleared before the default back handling finishes this one.
        AppActivityManager.getInstance().killAllTopActivity();
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish uses no enter animation and slides this screen out toward the bottom.
        overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }

    @Override
    public void changeIdentitySuccess() {
        // The main screen is requested first, while this Activity is still alive to start it, and
        // then all activities are cleared.
        Intent intent = new Intent(mActivity,MainActivity.class);
        startActivity(intent);
        AppActivityManager.getInstance().killAllActivity();
    }
}
