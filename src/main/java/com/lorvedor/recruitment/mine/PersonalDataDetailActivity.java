/*
 * Shows a read-only profile screen: on start it asks the presenter for the user's personal data
 * and fills the text views when the presenter calls back. Around that request, loadDataLayout
 * moves between a loading, a success and an error state. The presenter answers through
 * getPersonalDataSuccess or requestFailure, and after a failure a tap on loadDataLayout sends the
 * same request again. The company name comes from the saved login account info rather than from
 * the response.
 */
package com.lorvedor.recruitment.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.base.MvpActivity;
import com.lorvedor.recruitment.mine.mvp.model.PersonalDataDetailModel;
import com.lorvedor.recruitment.mine.mvp.model.PersonalDataModelItem;
import com.lorvedor.recruitment.mine.mvp.presenter.PersonalDataDetailPresenter;
import com.lorvedor.recruitment.mine.mvp.view.PersonalDataDetailView;
import com.youcheng.publiclibrary.utils.AppActivityManager;
import com.youcheng.publiclibrary.widget.LoadDataLayout;

public class PersonalDataDetailActivity extends MvpActivity<PersonalDataDetailPresenter> implements PersonalDataDetailView {

    @BindView(R.id.iv_title_bar_left)
    ImageView ivTitleBarLeft;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.load_data_layout)
    LoadDataLayout loadDataLayout;
    @BindView(R.id.sv_content)
    ScrollView svContent;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_work_number)
    TextView tvWorkNumber;
    @BindView(R.id.tv_department_name)
    TextView tvDepartmentName;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;

    @Override
    public int getContentViewId() {
        return R.layout.activity_personal_data_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Links the scroll view to loadDataLayout, whose showLoading, showSuccess and showError
        // calls below decide what the screen shows.
        loadDataLayout.setBindView(svContent);
        initTitleView();
    }

    private void initTitleView(){
        ivTitleBarLeft.setImageResource(R.mipmap.icon_back);
        tvTitleBarTitle.setText("联系人信息");
    }

    @OnClick({R.id.iv_title_bar_left, R.id.load_data_layout})
    public void onClick(View v){
        // View does not override equals, so this is an identity check against the bound fields;
        // the back icon closes only this activity.
        if (v.equals(ivTitleBarLeft)) {
            AppActivityManager.getInstance().killActivity(this);
        } else if (v.equals(loadDataLayout)) {
            sendRequest();
        }
    }

    @Override
    public void initData() {
        super.initData();
        sendRequest();
    }

    /**
     * Shared by the first load in initData and by retry taps: the layout switches to loading
     * before the presenter call and leaves that state only when one of the two callbacks below
     * runs.
     */
    private void sendRequest(){
        loadDataLayout.showLoading();
        mvpPresenter.getPersonalData();
    }

    @Override
    public void getPersonalDataSuccess(PersonalDataDetailModel.Object object) {
        loadDataLayout.showSuccess();
        LoginAccountInfo.getInstance().load();
        PersonalDataModelItem personalData = object.getInfo();
        tvUserName.setText(personalData.getName());
        // The company name is taken from the locally saved login account, not from the fetched
        // object.
        tvCompanyName.setText(LoginAccountInfo.getInstance().load().getCompanyName());
        tvWorkNumber.setText(personalData.getJobNumber());
        tvDepartmentName.setText(personalData.getDepartmentName());
        tvPositionName.setText(personalData.getJobName());
        tvPhoneNumber.setText(personalData.getPhone());
    }

    @Override
    public void requestFailure(int code, String errorMessage) {
        super.requestFailure(code, errorMessage);
        loadDataLayout.showError();
    }
}
