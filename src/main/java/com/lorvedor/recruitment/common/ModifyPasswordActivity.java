/*
 * Screen where the logged-in user changes their password. It has a back icon, three password
 * fields each with a show/hide checkbox, and a confirm button. The view binding fills the fields
 * before initView runs and forwards checkbox changes to onCheckedChanged and taps to onClick. On
 * confirm, the inputs are checked in a fixed order, hashed, and passed to the presenter. The
 * presenter calls modifyPasswordSuccess on success, which shows a toast and closes the screen.
 */
package com.lorvedor.recruitment.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.base.MvpActivity;
import com.lorvedor.recruitment.common.mvp.presenter.ModifyPasswordPresenter;
import com.lorvedor.recruitment.common.mvp.view.ModifyPasswordView;
import com.youcheng.publiclibrary.utils.AppActivityManager;
import com.youcheng.publiclibrary.utils.SHA1;
import com.youcheng.publiclibrary.utils.StringUtils;
import com.youcheng.publiclibrary.utils.ToastUtils;

public class ModifyPasswordActivity extends MvpActivity<ModifyPasswordPresenter> implements ModifyPasswordView {

    @BindView(R.id.iv_title_bar_left)
    ImageView ivTitleBarLeft;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.cb_old_pwd_show_status)
    CheckBox cbOldPwdShowStatus;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.cb_pwd_show_status)
    CheckBox cbPwdShowStatus;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.cb_confirm_pwd_show_status)
    CheckBox cbConfirmPwdShowStatus;
    @BindView(R.id.bt_confirm_modify)
    Button btConfirmModify;

    @Override
    public int getContentViewId() {
        return R.layout.activity_modify_password;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleView();
    }


    /**
     * Reuses the shared title bar: the left icon becomes a back arrow and the title is set to this
     * screen's name.
     */
    private void initTitleView() {
        ivTitleBarLeft.setImageResource(R.mipmap.icon_back);
        tvTitleBarTitle.setText("修改密码");
    }

    /**
     * One handler serves all three checkboxes, and comparing buttonView picks which EditText
     * changes. Checked shows the text in plain form with HideReturnsTransformationMethod.
     * Unchecked masks it again with PasswordTransformationMethod. A checkbox that matches none of
     * the three changes nothing.
     */
    @OnCheckedChanged({R.id.cb_old_pwd_show_status, R.id.cb_pwd_show_status, R.id.cb_confirm_pwd_show_status})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.equals(cbOldPwdShowStatus)) {
            if (isChecked) {
                etOldPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                etOldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        } else if (buttonView.equals(cbPwdShowStatus)) {
            if (isChecked) {
                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        } else if (buttonView.equals(cbConfirmPwdShowStatus)) {
            if (isChecked) {
                etConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                etConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
    }

    @OnClick({R.id.iv_title_bar_left,R.id.bt_confirm_modify})
    public void onClick(View v) {
        // The back icon closes this activity through AppActivityManager.killActivity and does not
        // call the presenter.
        if (v.equals(ivTitleBarLeft)) {
            AppActivityManager.getInstance().killActivity(this);
        } else if (v.equals(btConfirmModify)) {
            // Every input is trimmed. A field holding only spaces therefore counts as empty, and
            // leading or trailing spaces are never part of the password that gets hashed.
            String oldPwd = etOldPassword.getText().toString().trim();
            String newPwd = etPassword.getText().toString().trim();
            String confirmPwd = etConfirmPassword.getText().toString().trim();
            // The checks stop at the first failure and show exactly one toast. The order is: old
            // empty, new empty, confirm empty, new fails StringUtils.isPassword, new differs from
            // confirm. Example: old filled, new empty and confirm filled shows only the
            // new-password prompt, and the presenter is not called.
            if (TextUtils.isEmpty(oldPwd)) {
                ToastUtils.showToast(mActivity, "请输入旧密码");
                return;
            }
            if (TextUtils.isEmpty(newPwd)) {
                ToastUtils.showToast(mActivity, "请输入新密码");
                return;
            }
            if (TextUtils.isEmpty(confirmPwd)) {
                ToastUtils.showToast(mActivity, "请再次输入新密码");
                return;
            }
            // Only the new password is checked for format. The old password is sent as typed, and
            // confirm only has to match new.
            if (!StringUtils.isPassword(newPwd)) {
                ToastUtils.showToast(mActivity, "密码格式不正确");
                return;
            }
            if (!newPwd.equals(confirmPwd)) {
                ToastUtils.showToast(mActivity, "两次密码输入不一致，请重新输入");
                return;
            }
            // The user id comes from the stored login account. All three passwords go to the
            // presenter as upper-case hex SHA-1 digests, never as plain text. Since confirm must
            // equal new to get here, their digests are always the same.
            UserInfo userInfo = LoginAccountInfo.getInstance().load();
            mvpPresenter.modifyPassword(userInfo.getUserId(), SHA1.hex_sha1(oldPwd).toUpperCase(),
                    SHA1.hex_sha1(newPwd).toUpperCase(), SHA1.hex_sha1(confirmPwd).toUpperCase());
        }
    }

    @Override
    public void modifyPasswordSuccess() {
        ToastUtils.showToast(mActivity, "修改成功");
        AppActivityManager.getInstance().killActivity(this);
    }
}
