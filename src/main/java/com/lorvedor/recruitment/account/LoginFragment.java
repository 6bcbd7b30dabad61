/*
 * Drives a phone-number login screen with two modes, password and SMS code, on top of an MVP base
 * fragment. Clicks arrive through onClick, which routes to checkLoginData with one of three int
 * codes. That method validates the fields and calls the presenter, which reports back through the
 * LoginView callbacks loginSuccess, selectAuth, getVerifySuccess and getVerifyFailure. The current
 * mode is not held in a field: both the login button and the mode toggle read it from the text of
 * tvVerifyCodeLogin. mCountDownTimer is created in initView, must exist before getVerifySuccess
 * starts it, and is cancelled in onDestroy.
 */
package com.lorvedor.recruitment.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.presenter.LoginPresenter;
import com.lorvedor.recruitment.account.mvp.view.LoginView;
import com.lorvedor.recruitment.base.MvpFragment;
import com.lorvedor.recruitment.common.MainActivity;
import com.lorvedor.recruitment.utils.AppSharedPreferencesUtils;
import com.youcheng.publiclibrary.utils.AppActivityManager;
import com.youcheng.publiclibrary.utils.CountDownListener;
import com.youcheng.publiclibrary.utils.MyCountDownTimer;
import com.youcheng.publiclibrary.utils.SHA1;
import com.youcheng.publiclibrary.utils.StringUtils;
import com.youcheng.publiclibrary.utils.ToastUtils;

public class LoginFragment extends MvpFragment<LoginPresenter> implements CountDownListener, LoginView {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rl_verify_code)
    RelativeLayout rlVerifyCode;
    @BindView(R.id.et_verify)
    EditText etVerify;
    @BindView(R.id.tv_get_verify)
    TextView tvGetVerify;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.cb_pwd_show_status)
    CheckBox cbPwdShowStatus;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.tv_verify_code_login)
    TextView tvVerifyCodeLogin;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    /**
     * Created in initView and tied to tvGetVerify. It is started only after the presenter confirms
     * an SMS was sent, and cancelled in onDestroy.
     */
    private MyCountDownTimer mCountDownTimer;

    /**
     * Request codes for checkLoginData. Only these three values have a case; any other int falls
     * through the switch and does nothing.
     */
    private final int SEND_SMS = 0;
    private final int LOGIN = 1;
    private final int VERIFY_CODE_LOGIN = 2;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_login;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Creating the timer here lets getVerifySuccess call start() without a null check.
        mCountDownTimer = MyCountDownTimer.newInstance(this, tvGetVerify);

    }

    @OnClick({R.id.bt_login, R.id.tv_forget_password, R.id.tv_verify_code_login, R.id.tv_get_verify, R.id.tv_agreement})
    public void onClick(View view) {

        if (view.equals(btLogin)) {

            // The toggle label names the mode the user can switch to. So "密码登录" means the SMS-code
            // row is showing and the login submits a code, while "验证码登录" means password mode. Any
            // other text leaves the click ignored.
            String loginText = tvVerifyCodeLogin.getText().toString();
            if (loginText.equals("密码登录")) {

                checkLoginData(VERIFY_CODE_LOGIN);

            } else if (loginText.equals("验证码登录")) {

                checkLoginData(LOGIN);

            }

        } else if (view.equals(tvForgetPassword)) {
            pushActivity("/app/forget_password");

        } else if (view.equals(tvVerifyCodeLogin)) {

            // Flips the label and the visible input row together, keeping the label text and the
            // shown row in step. The login branch above relies on that pairing to pick the request
            // type.
            String loginMethod = tvVerifyCodeLogin.getText().toString();
            if (loginMethod.equals("验证码登录")) {
                tvVerifyCodeLogin.setText("密码登录");
                rlVerifyCode.setVisibility(View.VISIBLE);
                rlPassword.setVisibility(View.GONE);
            } else if (loginMethod.equals("密码登录")) {
                tvVerifyCodeLogin.setText("验证码登录");
                rlVerifyCode.setVisibility(View.GONE);
                rlPassword.setVisibility(View.VISIBLE);
            }

        } else if (view.equals(tvGetVerify)) {
            checkLoginData(SEND_SMS);

        } else if (view.equals(tvAgreement)) {
            pushActivity("/app/agreement");
        }
    }

    /**
     * Reads and trims all three fields up front, then checks only those the chosen type needs. It
     * stops at the first failing check with a toast, so the presenter is never called with an
     * empty or malformed phone. The phone checks come first in every case. The agreement box is
     * required for both logins but not for sending the SMS.
     */
    private void checkLoginData(int type) {
        String phone = etPhone.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        String verify = etVerify.getText().toString().trim();

        switch (type) {
            case SEND_SMS:
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(mActivity, "请输入手机号");
                    return;
                }

                if (!StringUtils.isPhone(phone)) {
                    ToastUtils.showToast(mActivity, "手机号格式不正确");
                    return;
                }
                mvpPresenter.getVerify(phone);
                break;

            case LOGIN:
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(mActivity, "请输入手机号");
                    return;
                }

                if (!StringUtils.isPhone(phone)) {
                    ToastUtils.showToast(mActivity, "手机号格式不正确");
                    return;
                }

                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showToast(mActivity, "请输入密码");
                    return;
                }

                if (!cbAgree.isChecked()) {
                    ToastUtils.showToast(mActivity, "请阅读用户协议及隐私政策");
                    return;
                }
                // The password is not sent as typed: it goes out as the upper-cased result of
                // SHA1.hex_sha1 on the trimmed text.
                mvpPresenter.login(phone, SHA1.hex_sha1(password).toUpperCase());

                break;

            case VERIFY_CODE_LOGIN:
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(mActivity, "请输入手机号");
                    return;
                }

                if (!StringUtils.isPhone(phone)) {
                    ToastUtils.showToast(mActivity, "手机号格式不正确");
                    return;
                }

                if (TextUtils.isEmpty(verify)) {
                    ToastUtils.showToast(mActivity, "请输入验证码");
                    return;
                }

                if (!cbAgree.isChecked()) {
                    ToastUtils.showToast(mActivity, "请阅读用户协议及隐私政策");
                    return;
                }
                mvpPresenter.verifyCodeLogin(phone, verify);

                break;
        }
    }

    @OnCheckedChanged({R.id.cb_pwd_show_status})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only cbPwdShowStatus is wired to this handler, but the check keeps any other button from
        // changing how etPassword is shown.
        if (buttonView.equals(cbPwdShowStatus)) {
            if (isChecked) {
                //显示密码为明文
                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                //显示密码为暗文
                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
    }

    /**
     * 登录成功
     */
    @Override
    public void loginSuccess() {
        // Marks the user as logged in before opening MainActivity. It then closes the hosting
        // activity through AppActivityManager, so the login screen does not stay behind
        // MainActivity.
        AppSharedPreferencesUtils.getInstance().setIsLogin(true);
        startActivity(new Intent(mActivity, MainActivity.class));
        AppActivityManager.getInstance().killActivity(mActivity);
    }

    /**
     * 选择身份
     */
    @Override
    public void selectAuth() {
        // Passes is_from_register=true to the select_auth route.
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_from_register", true);
        pushActivity("/app/select_auth", bundle);
    }

    @Override
    public void onCountDownFinish() {
        // Restores the send-code label's colour and clickability, undoing getVerifySuccess. It
        // recreates the timer if it is missing, so a later send can still start it.
        tvGetVerify.setTextColor(ContextCompat.getColor(mActivity, R.color.blue_0A3D62));
        tvGetVerify.setClickable(true);
        if (mCountDownTimer == null) {
            mCountDownTimer = MyCountDownTimer.newInstance(this, tvGetVerify);
        }
    }

    @Override
    public void getVerifySuccess() {
        // Greys out and disables the send-code label so no second request can be made until
        // onCountDownFinish re-enables it.
        tvGetVerify.setTextColor(ContextCompat.getColor(mActivity, R.color.grey_999999));
        tvGetVerify.setClickable(false);
        mCountDownTimer.start();
        ToastUtils.showToast(mActivity, "验证码已发送");
    }

    @Override
    public void getVerifyFailure() {
        ToastUtils.showToast(mActivity, "获取验证码失败");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy before initView created the timer. Cancelling keeps the
        // countdown from running on after the fragment ends.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
