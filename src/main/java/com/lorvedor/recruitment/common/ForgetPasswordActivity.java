/*
 * Password reset screen. The user enters a phone number, requests a verification code, then enters
 * the code and a new password twice. checkData validates the fields and calls the presenter either
 * to send the code or to reset the password, and the presenter answers through the
 * ForgetPasswordView callbacks. After a code is sent, a countdown timer attached to the get-code
 * label keeps it disabled until onCountDownFinish re-enables it. The timer is created in initView,
 * started on success and cancelled in onDestroy.
 */
package com.lorvedor.recruitment.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.base.MvpActivity;
import com.lorvedor.recruitment.common.mvp.presenter.ForgetPasswordPresenter;
import com.lorvedor.recruitment.common.mvp.view.ForgetPasswordView;
import com.youcheng.publiclibrary.utils.AppActivityManager;
import com.youcheng.publiclibrary.utils.CountDownListener;
import com.youcheng.publiclibrary.utils.MyCountDownTimer;
import com.youcheng.publiclibrary.utils.SHA1;
import com.youcheng.publiclibrary.utils.StringUtils;
import com.youcheng.publiclibrary.utils.ToastUtils;

/**
 * 忘记密码：手机号 + 验证码 + 新密码
 */
public class ForgetPasswordActivity extends MvpActivity<ForgetPasswordPresenter> implements ForgetPasswordView, CountDownListener {

    @BindView(R.id.iv_title_bar_left)
    ImageView ivTitleBarLeft;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verify)
    EditText etVerify;
    @BindView(R.id.tv_get_verify)
    TextView tvGetVerify;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.bt_confirm)
    Button btConfirm;

    /**
     * Created in initView for tvGetVerify, started only from getVerifySuccess and cancelled in
     * onDestroy.
     */
    private MyCountDownTimer mCountDownTimer;
    /**
     * SEND_SMS and RESET_PASSWORD tell checkData how far to validate before it calls the
     * presenter.
     */
    private final int SEND_SMS = 0;
    private final int RESET_PASSWORD = 1;

    @Override
    public int getContentViewId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleView();
        mCountDownTimer = MyCountDownTimer.newInstance(this, tvGetVerify);
    }

    private void initTitleView() {
        ivTitleBarLeft.setImageResource(R.mipmap.icon_back);
        tvTitleBarTitle.setText("忘记密码");
    }

    @OnClick({R.id.iv_title_bar_left, R.id.tv_get_verify, R.id.bt_confirm})
    public void onClick(View v) {
        if (v.equals(ivTitleBarLeft)) {
            AppActivityManager.getInstance().killActivity(this);
        } else if (v.equals(tvGetVerify)) {
            checkData(SEND_SMS);
        } else if (v.equals(btConfirm)) {
            checkData(RESET_PASSWORD);
        }
    }

    /**
     * The phone checks are shared by both actions, and SEND_SMS stops right after them. So tapping
     * the get-code label with a valid phone but an empty password field still requests a code.
     */
    private void checkData(int type) {
        String phone = etPhone.getText().toString().trim();
        String verify = etVerify.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        String confirmPassword = etConfirmPassword.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(mActivity, "请输入手机号");
            return;
        }
        if (!StringUtils.isPhone(phone)) {
            ToastUtils.showToast(mActivity, "手机号格式不正确");
            return;
        }
        if (type == SEND_SMS) {
            mvpPresenter.getVerify(phone);
            return;
        }

        // The remaining checks run in a fixed order and only the first failure is shown. Example:
        // a missing code is reported even when both password fields are also empty.
        if (TextUtils.isEmpty(verify)) {
            ToastUtils.showToast(mActivity, "请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(mActivity, "请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.showToast(mActivity, "请再次输入新密码");
            return;
        }
        // Only the new password goes through the format check; the confirmation just has to equal
        // it exactly after trimming, so it needs no check of its own.
        if (!StringUtils.isPassword(password)) {
            ToastUtils.showToast(mActivity, "密码格式不正确");
            return;
        }
        if (!password.equals(confirmPassword)) {
            ToastUtils.showToast(mActivity, "两次密码输入不一致，请重新输入");
            return;
        }
        // The presenter passes its three arguments to ApiStores.forgetPassword(phone, verifyCode,
        // newPwd) in order, so the code goes second and the hashed new password (hashed like the
        // login password) third.
        mvpPresenter.forgetPassword(phone, verify, SHA1.hex_sha1(password).toUpperCase());
    }

    @Override
    public void onCountDownFinish() {
        // Restores the active colour and clickability that getVerifySuccess took away; if the
        // timer reference is null, a new one is created so that the next successful request can
        // start it.
        tvGetVerify.setTextColor(ContextCompat.getColor(mActivity, R.color.blue_0A3D62));
        tvGetVerify.setClickable(true);
        if (mCountDownTimer == null) {
            mCountDownTimer = MyCountDownTimer.newInstance(this, tvGetVerify);
        }
    }

    @Override
    public void getVerifySuccess() {
        // The label is greyed and made unclickable before the countdown starts, so no further code
        // requests can be made until onCountDownFinish.
        tvGetVerify.setTextColor(ContextCompat.getColor(mActivity, R.color.grey_999999));
        tvGetVerify.setClickable(false);
        mCountDownTimer.start();
        ToastUtils.showToast(mActivity, "验证码已发送");
    }

    @Override
    public void getVerifyFailure() {
        // On failure the label keeps its normal state and no countdown starts, so the user can
        // retry at once.
        ToastUtils.showToast(mActivity, "获取验证码失败");
    }

    @Override
    public void modifyPasswordSuccess() {
        ToastUtils.showToast(mActivity, "密码重置成功");
        // Closes the screen only after the presenter reports success; on any other outcome the
        // form stays filled in.
        AppActivityManager.getInstance().killActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled so it stops ticking and updating tvGetVerify after the activity
        // is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
