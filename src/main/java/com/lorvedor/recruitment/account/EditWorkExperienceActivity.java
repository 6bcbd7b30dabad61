/*
 * Lets the user add, edit or delete one work-experience entry of a resume and reports the outcome
 * back to the screen that opened it. initData fills the form when the launching intent carries a
 * serialized item, and that item then turns submit into an update and shows the delete action.
 * Every click goes through onClick: the date pickers store the chosen year and month, and confirm
 * runs submitData, which validates the form and calls the presenter. The presenter answers through
 * the EditResumeCommonView callbacks, and each callback sets RESULT_OK with an action code (1 add,
 * 2 update, 3 delete) and closes the activity.
 */
package com.lorvedor.recruitment.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.EditWorkExperienceModel;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.account.mvp.presenter.EditResumeCommonPresenter;
import com.lorvedor.recruitment.account.mvp.view.EditResumeCommonView;
import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.base.MvpActivity;
import com.lorvedor.recruitment.home.mvp.model.EducationModel;
import com.lorvedor.recruitment.home.mvp.model.IndustryModel;
import com.lorvedor.recruitment.mine.mvp.model.WorkExperienceModelItem;
import com.lorvedor.recruitment.widget.popupwindow.OptionsPickerViewUtils;
import com.youcheng.publiclibrary.base.BaseClassResultBean;
import com.youcheng.publiclibrary.utils.AppActivityManager;
import com.youcheng.publiclibrary.utils.DateUtils;
import com.youcheng.publiclibrary.utils.ToastUtils;

import java.util.List;

public class EditWorkExperienceActivity extends MvpActivity<EditResumeCommonPresenter> implements EditResumeCommonView {
    @BindView(R.id.iv_title_bar_left)
    ImageView ivTitleBarLeft;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    @BindView(R.id.et_job_title)
    EditText etJobTitle;
    @BindView(R.id.tv_job_title_number)
    TextView tvJobTitleNumber;
    @BindView(R.id.et_enterprise_name)
    EditText etEnterpriseName;
    @BindView(R.id.tv_enterprise_name_number)
    TextView tvEnterpriseNameNumber;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.et_job_description)
    EditText etJobDescription;
    @BindView(R.id.tv_job_description_number)
    TextView tvJobDescriptionNumber;
    @BindView(R.id.bt_confirm)
    Button btConfirm;

    /**
     * Last start year and month chosen in the picker, passed back as the picker's initial
     * selection when it reopens. Both stay -1 until the user picks a date, even in edit mode,
     * because initData sets only the label text.
     */
    private int OPTION_START_YEAR = -1;
    private int OPTION_START_MONTH = -1;
    /**
     * Same as the start pair but for the end picker; submitData reads neither pair and works only
     * from the displayed labels.
     */
    private int OPTION_END_YEAR = -1;
    private int OPTION_END_MONTH = -1;

    /**
     * Entry being edited, or null when adding a new one; submitData and the delete click both take
     * their path from it.
     */
    private WorkExperienceModelItem mWorkExperienceModelItem;

    @Override
    public int getContentViewId() {
        return R.layout.activity_edit_work_experience;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleView();
        // Each watcher rewrites its counter label on every text change, and that includes the
        // setText calls made by initData.
        etJobTitle.addTextChangedListener(mJobTitleTextWatcher);
        etEnterpriseName.addTextChangedListener(mEnterpriseNameTextWatcher);
        etJobDescription.addTextChangedListener(mJobDescriptionTextWatcher);
    }

    private void initTitleView() {
        ivTitleBarLeft.setImageResource(R.mipmap.icon_back);
    }

    @Override
    public void initData() {
        super.initData();
        // Edit mode needs an extras Bundle holding a nested Bundle under "bundle" with a "model"
        // entry; without it all fields start empty and confirm adds a new entry.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras().getBundle("bundle");
            if (bundle != null) {
                mWorkExperienceModelItem = (WorkExperienceModelItem) bundle.getSerializable("model");
                if (mWorkExperienceModelItem != null) {
                    // The right title action is made visible here, labelled as deleting this
                    // entry, only when an item was passed in.
                    tvTitleBarRight.setVisibility(View.VISIBLE);
                    tvTitleBarRight.setText("删除此条");
                    etJobTitle.setText(mWorkExperienceModelItem.getJobName());
                    etEnterpriseName.setText(mWorkExperienceModelItem.getCompanyName());
                    tvStartTime.setText(mWorkExperienceModelItem.getStartDate());
                    // A hitherto value of "1" marks an ongoing job, shown as the 至今 (present)
                    // label instead of an end date; submitData maps that label back to "1".
                    if (mWorkExperienceModelItem.getHitherto().equals("1")) {
                        tvEndTime.setText("至今");
                    } else {
                        tvEndTime.setText(mWorkExperienceModelItem.getEndDate());
                    }
                    etJobDescription.setText(mWorkExperienceModelItem.getDetails());
                }
            }
        }
    }

    @OnClick({R.id.iv_title_bar_left, R.id.tv_title_bar_right, R.id.tv_start_time, R.id.tv_end_time, R.id.bt_confirm})
    public void onClick(View v) {
        // Views are matched by equality against the bound fields, because all five clickable views
        // forward to this one method.
        if (v.equals(ivTitleBarLeft)) {
            AppActivityManager.getInstance().killActivity(this);
        } else if (v.equals(tvTitleBarRight)) {
            // Deletion goes straight to the presenter with the item's id and no confirmation step;
            // deleteSuccess passes the same id back to the caller.
            mvpPresenter.deleteWorkExperience(mWorkExperienceModelItem.getId());
        } else if (v.equals(tvStartTime)) {
            // The stored start year and month are passed as the picker's initial values. The
            // callback saves the new pair and shows the date string supplied by the picker.
            OptionsPickerViewUtils.selectDatePopupWindow(mActivity, "请选择开始时间", new OptionsPickerViewUtils.SelectDateListener() {
                @Override
                public void selectDate(int year, int month, String date) {
                    OPTION_START_YEAR = year;
                    OPTION_START_MONTH = month;
                    tvStartTime.setText(date);
                }
            }, OPTION_START_YEAR, OPTION_START_MONTH);
        } else if (v.equals(tvEndTime)) {
            // Same flow for the end date, using the end pair.
            OptionsPickerViewUtils.selectDatePopupWindow(mActivity, "请选择结束时间", new OptionsPickerViewUtils.SelectDateListener() {
                @Override
                public void selectDate(int year, int month, String date) {
                    OPTION_END_YEAR = year;
                    OPTION_END_MONTH = month;
                    tvEndTime.setText(date);
                }
            }, OPTION_END_YEAR, OPTION_END_MONTH);
        } else if (v.equals(btConfirm)) {
            submitData();
        }
    }

    /**
     * 提交数据
     */
    private void submitData() {
        // Text inputs are trimmed but the two date labels are not, since their text comes from the
        // picker or from the loaded item.
        String jobName = etJobTitle.getText().toString().trim();
        String companyName = etEnterpriseName.getText().toString().trim();
        String startTime = tvStartTime.getText().toString();
        String endTime = tvEndTime.getText().toString();
        String jobDescription = etJobDescription.getText().toString().trim();
        // Checks run in form order and stop at the first empty field, so only one toast appears,
        // naming that field.
        if (TextUtils.isEmpty(jobName)) {
            ToastUtils.showToast(mActivity, "请输入职位名称");
            return;
        }
        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.showToast(mActivity, "请输入企业名称");
            return;
        }
        if (TextUtils.isEmpty(startTime)) {
            ToastUtils.showToast(mActivity, "请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            ToastUtils.showToast(mActivity, "请选择结束时间");
            return;
        }
        if (TextUtils.isEmpty(jobDescription)) {
            ToastUtils.showToast(mActivity, "请填写工作描述");
            return;
        }
        String hitherto = "";
        // An end label of 至今 is sent as an empty end date with hitherto "1"; any other end label
        // is sent unchanged with hitherto "0".
        if (endTime.equals("至今")) {
            endTime = "";
            hitherto = "1";
        } else {
            try {
                // Both labels are parsed with the pattern yyyy.MM and compared as epoch
                // milliseconds. For example, start 2020.05 and end 2019.12 give start > end and
                // stop the submission, while equal months pass. If the comparison throws, the
                // exception is printed and submission goes on.
                if (DateUtils.convertToDate(startTime, "yyyy.MM").getTime() > DateUtils.convertToDate(endTime, "yyyy.MM").getTime()) {
                    ToastUtils.showToast(mActivity, "开始时间不能大于结束时间");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            hitherto = "0";
        }
        // The user id comes from the locally stored login info. In edit mode the item's id tells
        // the presenter which entry to update.
        UserInfo userInfo = LoginAccountInfo.getInstance().load();
        if (mWorkExperienceModelItem == null) {
            mvpPresenter.addWorkExperience(userInfo.getUserId(), companyName, jobName, startTime, endTime, hitherto, jobDescription);
        } else {
            mvpPresenter.updateWorkExperience(userInfo.getUserId(), mWorkExperienceModelItem.getId(), companyName, jobName, startTime, endTime, hitherto, jobDescription);

        }
    }

    /**
     * Shows the current character count, s.length() after the change, against a displayed 20
     * through the s_or_s format string; a 7-character title shows 7 and 20.
     */
    private TextWatcher mJobTitleTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            tvJobTitleNumber.setText(String.format(mActivity.getString(R.string.s_or_s), String.valueOf(s.length()), "20"));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Same counter for the company name, also against 20.
     */
    private TextWatcher mEnterpriseNameTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            tvEnterpriseNameNumber.setText(String.format(mActivity.getString(R.string.s_or_s), String.valueOf(s.length()), "20"));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Same counter for the job description, against 500.
     */
    private TextWatcher mJobDescriptionTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            tvJobDescriptionNumber.setText(String.format(mActivity.getString(R.string.s_or_s), String.valueOf(s.length()), "500"));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void getPositionTypeSuccess(List<IndustryModel.IndustryModelItem> list) {

    }

    @Override
    public void getEducationSuccess(List<EducationModel.EducationModelItem> list) {

    }

    @Override
    public void addSuccess(BaseClassResultBean bean) {
        // Casts the generic result to EditWorkExperienceModel to get the saved entry, which goes
        // back to the caller under "model" with action 1.
        EditWorkExperienceModel editWorkExperienceModel = (EditWorkExperienceModel) bean;
        WorkExperienceModelItem workExperienceModelItem = editWorkExperienceModel.getResult().getUserWork();
        Intent intent = new Intent();
        intent.putExtra("action", 1);
        intent.putExtra("model", workExperienceModelItem);
        setResult(RESULT_OK, intent);
        AppActivityManager.getInstance().killActivity(this);
    }

    @Override
    public void updateSuccess(BaseClassResultBean bean) {
        // Same as addSuccess, but the result carries action 2.
        EditWorkExperienceModel editWorkExperienceModel = (EditWorkExperienceModel) bean;
        WorkExperienceModelItem workExperienceModelItem = editWorkExperienceModel.getResult().getUserWork();
        Intent intent = new Intent();
        intent.putExtra("action", 2);
        intent.putExtra("model", workExperienceModelItem);
        setResult(RESULT_OK, intent);
        AppActivityManager.getInstance().killActivity(this);
    }

    @Override
    public void deleteSuccess(String id) {
        // Sends back only the deleted id with action 3, since there is no entry left to return.
        Intent intent = new Intent();
        intent.putExtra("action", 3);
        intent.putExtra("id", id);
        setResult(RESULT_OK, intent);
        AppActivityManager.getInstance().killActivity(this);
    }
}
