/*
 * Sets the login password after registration. The user types it twice, and each field has a
 * checkbox that toggles between masked and plain text. Confirm runs the checks in a fixed order
 * and passes the user id and two uppercase SHA-1 hex digests to the presenter. On success,
 * setLoginPasswordSuccess opens the select-auth route with is_from_register true, which sends
 * SelectAuthActivity down its post-registration path.
 */
package com.lorvedor.recruitment.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.presenter.SetLoginPasswordPresenter;
import com.lorvedor.recruitment.account.mvp.view.SetLoginPasswordView;
import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.base.MvpActivity;
import com.youcheng.publiclibrary.utils.AppActivityManager;
import com.youcheng.publiclibrary.utils.SHA1;
import com.youcheng.publiclibrary.utils.StringUtils;
import com.youcheng.publiclibrary.utils.ToastUtils;

public class SetLoginPasswordActivity extends MvpActivity<SetLoginPasswordPresenter> implements SetLoginPasswordView {
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.cb_pwd_show_status)
    CheckBox cbPwdShowStatus;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.cb_confirm_pwd_show_status)
    CheckBox cbConfirmPwdShowStatus;
    @BindView(R.id.bt_confirm)
    Button btConfirm;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    /**
     * One handler serves both checkboxes and branches on which one fired. Checked shows plain
     * text, and unchecked masks it again.
     */
    @OnCheckedChanged({R.id.cb_pwd_show_status,R.id.cb_confirm_pwd_show_status})
    public void onCheckedChanged(CompoundButton button,boolean isChecked){
        if (button.equals(cbPwdShowStatus)) {
            if (isChecked) {
                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }else {
                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }else if (button.equals(cbConfirmPwdShowStatus)) {
            if (isChecked) {
                etConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }else {
                etConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
    }

    @OnClick(R.id.bt_confirm)
    public void onClick(View view){
        if (view.equals(btConfirm)) {//提交
            // Both inputs are trimmed, so "   " counts as empty and surrounding spaces are never
            // hashed.
            String password = etPassword.getText().toString().trim();
            String confirmPassword = etConfirmPassword.getText().toString().trim();

            // Checks stop at the first failure with a toast: empty password, empty confirmation,
            // format via StringUtils.isPassword, then mismatch. So a short "ab" typed against "ac"
            // reports the format error, not the mismatch.
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showToast(mActivity, "请输入密码");
                return;
            }

            if (TextUtils.isEmpty(confirmPassword)) {
                ToastUtils.showToast(mActivity, "请再次输入密码");
                return;
            }

            if (!StringUtils.isPassword(password)) {
                ToastUtils.showToast(mActivity, "密码格式不正确");
                return;
            }

            if (!password.equals(confirmPassword)) {
                ToastUtils.showToast(mActivity, "两次密码输入不一致，请重新输入");
                return;
            }

            // Only digests leave the screen. Because the equality check passed, both arguments are
            // the same uppercase SHA-1 hex string.
            mvpPresenter.setLoginPassword(LoginAccountInfo.getInstance().load().getUserId(),SHA1.hex_sha1(password).toUpperCase(),SHA1.hex_sha1(confirmPassword).toUpperCase());
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_set_login_password;
    }

    @Override
    public void onBackPressed() {
        // Back clears every activity instead of returning to an earlier registration step.
        AppActivityManager.getInstance().killAllActivity();
        super.onBackPressed();
    }

    @Override
    public void setLoginPasswordSuccess() {
        Bundle bundle = new Bundle();
        // Tells SelectAuthActivity to treat the choice as part of registration.
        bundle.putBoolean("is_from_register", true);
        pushActivity("/app/select_auth",bundle);
    }
}
