/*
 * Screen where the logged-in user changes their phone number. It shows the current number from the
 * stored account and takes a new number plus an SMS code. The view binding sends taps to onClick,
 * which calls checkData with a mode for either requesting a code or submitting the change. The
 * presenter reports back through getVerifySuccess, getVerifyFailure and modifyPhoneNumberSuccess.
 * A MyCountDownTimer tied to the get-code button keeps the button disabled after a code is sent,
 * until onCountDownFinish enables it again. onDestroy cancels the timer.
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
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.base.MvpActivity;
import com.lorvedor.recruitment.common.mvp.presenter.ModifyPhoneNumberPresenter;
import com.lorvedor.recruitment.common.mvp.view.ModifyPhoneNumberView;
import com.youcheng.publiclibrary.utils.AppActivityManager;
import com.youcheng.publiclibrary.utils.CountDownListener;
import com.youcheng.publiclibrary.utils.MyCountDownTimer;
import com.youcheng.publiclibrary.utils.StringUtils;
import com.youcheng.publiclibrary.utils.ToastUtils;

public class ModifyPhoneNumberActivity extends MvpActivity<ModifyPhoneNumberPresenter> implements ModifyPhoneNumberView, CountDownListener {

    @BindView(R.id.iv_title_bar_left)
    ImageView ivTitleBarLeft;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_verify)
    EditText etVerify;
    @BindView(R.id.bt_get_verify)
    Button btGetVerify;
    @BindView(R.id.bt_confirm_modify)
    Button btConfirmModify;

    /**
     * Created in initView for btGetVerify, started only after a code is sent, and cancelled in
     * onDestroy.
     */
    private MyCountDownTimer mCountDownTimer;
    /**
     * SEND_SMS and SEND_MODIFY are the two modes of checkData: request a code, or submit the
     * change.
     */
    private final int SEND_SMS = 0;
    private final int SEND_MODIFY = 1;

    @Override
    public int getContentViewId() {
        return R.layout.activity_modify_phone_number;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleView();
        // The number shown is the one from the stored login account, not anything the user typed.
        UserInfo userInfo = LoginAccountInfo.getInstance().load();
        tvPhoneNumber.setText(userInfo.getPhone());
        // The activity passes itself as the CountDownListener, so the timer ends by calling
        // onCountDownFinish.
        mCountDownTimer = MyCountDownTimer.newInstance(this, btGetVerify);
    }

    private void initTitleView() {
        ivTitleBarLeft.setImageResource(R.mipmap.icon_back);
        tvTitleBarTitle.setText("修改手机号");
    }

    @OnClick({R.id.iv_title_bar_left, R.id.bt_get_verify, R.id.bt_confirm_modify})
    public void onClick(View v) {
        if (v.equals(ivTitleBarLeft)) {
            AppActivityManager.getInstance().killActivity(this);
        } else if (v.equals(btGetVerify)) {
            checkData(SEND_SMS);
        } else if (v.equals(btConfirmModify)) {
            checkData(SEND_MODIFY);
        }
    }

    /**
     * Both fields are trimmed first. Both modes require a non-empty phone that passes
     * StringUtils.isPhone, and submit also requires a non-empty code. Example: confirm tapped with
     * a valid phone but an empty code shows the code prompt and sends no request.
     */
    private void checkData(int type) {
        String phone = etPhoneNumber.getText().toString().trim();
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
            case SEND_MODIFY:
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
                UserInfo userInfo = LoginAccountInfo.getInstance().load();
                // The presenter gets the user id, the current stored phone, the trimmed code and
                // the new phone, in that order.
                mvpPresenter.modifyPhoneNumber(userInfo.getUserId(), userInfo.getPhone(), verify, phone);
                break;
        }
    }

    @Override
    public void onCountDownFinish() {
        btGetVerify.setTextColor(ContextCompat.getColor(mActivity,R.color.blue_0A3D62));
        btGetVerify.setClickable(true);
        if (mCountDownTimer == null) {
            mCountDownTimer = MyCountDownTimer.newInstance(this, btGetVerify);
        }
    }

    @Override
    public void getVerifySuccess() {
        btGetVerify.setTextColor(ContextCompat.getColor(mActivity,R.color.grey_999999));
        btGetVerify.setClickable(false);
        mCountDownTimer.start();
        ToastUtils.showToast(mActivity, "验证码已发送");
    }

    @Override
    public void getVerifyFailure() {
        ToastUtils.showToast(mActivity, "获取验证码失败");
    }

    @Override
    public void modifyPhoneNumberSuccess() {
        ToastUtils.showToast(mActivity,"修改成功");
        AppActivityManager.getInstance().killActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
