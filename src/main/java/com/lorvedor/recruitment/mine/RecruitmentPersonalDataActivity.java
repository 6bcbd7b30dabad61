/*
 * Collects an employee's name, job number, department, position and phone number, checks them, and
 * sends them through the presenter. The launching extras decide the path: when opened from
 * registration with a company id, the data goes to bindCompany, otherwise to submitPersonalData.
 * On success the presenter calls submitPersonalDataSuccess. That callback either restarts the app
 * at MainActivity or just closes this screen.
 */
package com.lorvedor.recruitment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.base.MvpActivity;
import com.lorvedor.recruitment.common.MainActivity;
import com.lorvedor.recruitment.mine.mvp.presenter.RecruitmentPersonalDataPresenter;
import com.lorvedor.recruitment.mine.mvp.view.RecruitmentPersonalDataView;
import com.youcheng.publiclibrary.utils.AppActivityManager;
import com.youcheng.publiclibrary.utils.StringUtils;
import com.youcheng.publiclibrary.utils.ToastUtils;

public class RecruitmentPersonalDataActivity extends MvpActivity<RecruitmentPersonalDataPresenter> implements RecruitmentPersonalDataView{

    @BindView(R.id.iv_title_bar_left)
    ImageView ivTitleBarLeft;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.et_work_number)
    EditText etWorkNumber;
    @BindView(R.id.et_department_name)
    EditText etDepartmentName;
    @BindView(R.id.et_position_name)
    EditText etPositionName;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.bt_confirm)
    Button btConfirm;

    /**
     * Stays false unless the nested extras bundle says otherwise; it picks both the submit call
     * and what happens after success.
     */
    private boolean mIsFromRegister = false;
    /**
     * Read only when mIsFromRegister is true; an empty or null value sends the submission down the
     * non-binding path.
     */
    private String mCompanyId = "";

    @Override
    public int getContentViewId() {
        return R.layout.activity_recruitment_personal_data;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleView();
    }

    private void initTitleView(){
        ivTitleBarLeft.setImageResource(R.mipmap.icon_back);
    }

    @Override
    public void initData() {
        super.initData();
        // Expects the flags inside a Bundle stored under the key bundle in the intent extras;
        // without that inner bundle both fields keep their defaults. Example: extras holding
        // bundle {is_from_register: true, company_id: c1} give mIsFromRegister true and mCompanyId
        // c1.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras().getBundle("bundle");
            if (bundle != null) {
                mIsFromRegister = bundle.getBoolean("is_from_register");
                if (mIsFromRegister) {
                    mCompanyId = bundle.getString("company_id");
                }
            }
        }
    }

    @OnClick({R.id.iv_title_bar_left, R.id.bt_confirm})
    public void onClick(View view){
        if (view.equals(ivTitleBarLeft)) {
            AppActivityManager.getInstance().killActivity(this);
        } else if (view.equals(btConfirm)) {
            submitData();
        }
    }

    private void submitData(){
        // Every field is trimmed first, so input made only of spaces counts as empty.
        String userName = etUserName.getText().toString().trim();
        String workNumber = etWorkNumber.getText().toString().trim();
        String departmentName = etDepartmentName.getText().toString().trim();
        String positionName = etPositionName.getText().toString().trim();
        String phoneNumber = etPhoneNumber.getText().toString().trim();

        // Checks run in form order and stop at the first failure, so only one toast is shown per
        // tap.
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showToast(mActivity, "请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(workNumber)) {
            ToastUtils.showToast(mActivity, "请输入工号");
            return;
        }
        if (TextUtils.isEmpty(departmentName)) {
            ToastUtils.showToast(mActivity, "请输入所属部门");
            return;
        }

        if (TextUtils.isEmpty(positionName)) {
            ToastUtils.showToast(mActivity, "请输入职位名称");
            return;
        }
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showToast(mActivity, "请输入手机号码");
            return;
        }
        // After the empty check, the phone is also checked for format with StringUtils.isPhone.
        if (!StringUtils.isPhone(phoneNumber)) {
            ToastUtils.showToast(mActivity, "手机号码格式不正确");
            return;
        }

        UserInfo userInfo = LoginAccountInfo.getInstance().load();

        // With the example extras above this calls bindCompany with c1. If company_id was missing,
        // getString returns null and TextUtils.isEmpty is true, so submitPersonalData runs even
        // though the flag is set.
        if (mIsFromRegister && !TextUtils.isEmpty(mCompanyId)) {
            mvpPresenter.bindCompany(userInfo.getUserId(), mCompanyId, userName, workNumber, departmentName, positionName, phoneNumber);
        } else {
            mvpPresenter.submitPersonalData(userInfo.getUserId(), userName, workNumber, departmentName, positionName, phoneNumber);
        }
    }

    @Override
    public void submitPersonalDataSuccess() {
        // After registration every tracked activity is closed and MainActivity is started as a
        // fresh entry; otherwise only this screen closes.
        if (mIsFromRegister) {
            AppActivityManager.getInstance().killAllActivity();
            startActivity(new Intent(mActivity, MainActivity.class));
        } else {
            AppActivityManager.getInstance().killActivity(this);
        }
    }
}
