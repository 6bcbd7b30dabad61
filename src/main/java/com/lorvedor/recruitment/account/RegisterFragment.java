/*
 * Register tab: checks the phone number and SMS code, then asks RegisterPresenter either to send a
 * code or to register, and reacts to the presenter's RegisterView callbacks. After a successful
 * send the code button is greyed and disabled while MyCountDownTimer runs. It is re-enabled in
 * onCountDownFinish through CountDownListener. initView must run before getVerifySuccess, since it
 * creates the timer that method starts; onDestroy cancels the timer.
 */
package com.lorvedor.recruitment.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.presenter.RegisterPresenter;
import com.lorvedor.recruitment.account.mvp.view.RegisterView;
import com.lorvedor.recruitment.base.MvpFragment;
import com.youcheng.publiclibrary.utils.CountDownListener;
import com.youcheng.publiclibrary.utils.MyCountDownTimer;
import com.youcheng.publiclibrary.utils.StringUtils;
import com.youcheng.publiclibrary.utils.ToastUtils;

/**
 * Register tab: phone + SMS code; on success the user goes on to set a login password.
 */
public class RegisterFragment extends MvpFragment<RegisterPresenter> implements CountDownListener, RegisterView {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verify)
    EditText etVerify;
    @BindView(R.id.tv_get_verify)
    TextView tvGetVerify;
    @BindView(R.id.bt_register)
    Button btRegister;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    /**
     * Drives the countdown shown on tvGetVerify; onCountDownFinish recreates it only if it is
     * null.
     */
    private MyCountDownTimer mCountDownTimer;

    /**
     * Tell checkRegisterData which step was asked for; both steps share the phone checks.
     */
    private final int SEND_SMS = 0;
    private final int REGISTER = 1;

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_register;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mCountDownTimer = MyCountDownTimer.newInstance(this, tvGetVerify);
    }

    @OnClick({R.id.tv_get_verify, R.id.bt_register, R.id.tv_agreement})
    public void onClick(View view) {
        // Views are compared with the bound fields, so this works only after binding has set them.
        if (view.equals(tvGetVerify)) {
            checkRegisterData(SEND_SMS);
        } else if (view.equals(btRegister)) {
            checkRegisterData(REGISTER);
        } else if (view.equals(tvAgreement)) {
            pushActivity("/app/agreement");
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty phone, bad phone
     * format, then, for REGISTER only, an empty code. Example: a valid phone with an empty code
     * requests a code under SEND_SMS but shows the code toast under REGISTER.
     */
    private void checkRegisterData(int type) {
        String phone = etPhone.getText().toString().trim();
        String verify = etVerify.getText().toString().trim();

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

        if (TextUtils.isEmpty(verify)) {
            ToastUtils.showToast(mActivity, "请输入验证码");
            return;
        }
        mvpPresenter.register(phone, verify);
    }

    /**
     * 注册成功，设置登录密码（userId 由 presenter 随后保存，下一页提交时才读取）
     */
    @Override
    public void registerSuccess() {
        pushActivity("/app/set_login_password");
    }

    @Override
    public void onCountDownFinish() {
        // Restores the blue, clickable state that getVerifySuccess switched off.
        tvGetVerify.setTextColor(ContextCompat.getColor(mActivity, R.color.blue_0A3D62));
        tvGetVerify.setClickable(true);
        if (mCountDownTimer == null) {
            mCountDownTimer = MyCountDownTimer.newInstance(this, tvGetVerify);
        }
    }

    @Override
    public void getVerifySuccess() {
        // Greys and disables the button before the countdown starts, so no second code can be
        // requested until onCountDownFinish.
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
        // The null check covers a fragment destroyed before initView ran.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
