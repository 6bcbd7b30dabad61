/*
 * Screen for adding or editing one project-experience entry. It enters edit mode when the
 * launching intent carries a ProjectExperienceModelItem, which prefills the fields and shows a
 * delete action; otherwise it adds a new entry. Clicks go to onClick. Confirm runs submitData,
 * which validates and then calls the presenter's add or update. The right title view calls delete.
 * The presenter's addSuccess, updateSuccess and deleteSuccess callbacks each set an OK result
 * carrying an "action" code and close the screen. Each date picker's last choice is kept in fields
 * so that reopening it starts from that choice.
 */
package com.lorvedor.recruitment.account;

import android.app.Activity;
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
import com.lorvedor.recruitment.account.mvp.model.EditProjectExperienceModel;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.account.mvp.presenter.EditResumeCommonPresenter;
import com.lorvedor.recruitment.account.mvp.view.EditResumeCommonView;
import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.base.MvpActivity;
import com.lorvedor.recruitment.home.mvp.model.EducationModel;
import com.lorvedor.recruitment.home.mvp.model.IndustryModel;
import com.lorvedor.recruitment.mine.mvp.model.ProjectExperienceModelItem;
import com.lorvedor.recruitment.widget.popupwindow.OptionsPickerViewUtils;
import com.youcheng.publiclibrary.base.BaseClassResultBean;
import com.youcheng.publiclibrary.utils.AppActivityManager;
import com.youcheng.publiclibrary.utils.DateUtils;
import com.youcheng.publiclibrary.utils.ToastUtils;

import java.util.List;

/**
 * 描述：编辑项目经验
 */
public class EditProjectExperienceActivity extends MvpActivity<EditResumeCommonPresenter> implements EditResumeCommonView {

    @BindView(R.id.iv_title_bar_left)
    ImageView ivTitleBarLeft;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    @BindView(R.id.et_project_name)
    EditText etProjectName;
    @BindView(R.id.tv_project_name_number)
    TextView tvProjectNameNumber;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.et_project_description)
    EditText etProjectDescription;
    @BindView(R.id.tv_project_description_number)
    TextView tvProjectDescriptionNumber;
    @BindView(R.id.bt_confirm)
    Button btConfirm;

    /**
     * Last year and month indexes picked for each date, starting at -1 before any pick. They are
     * passed back into selectDatePopupWindow as its starting position.
     */
    private int OPTION_START_YEAR = -1;
    private int OPTION_START_MONTH = -1;
    private int OPTION_END_YEAR = -1;
    private int OPTION_END_MONTH = -1;

    /**
     * Entry being edited, or null in add mode. submitData reads it to choose between add and
     * update, and the delete click reads its id.
     */
    private ProjectExperienceModelItem mProjectExperienceModelItem;

    @Override
    public int getContentViewId() {
        return R.layout.activity_edit_project_experience;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        initTitleView();

        etProjectName.addTextChangedListener(mProjectNameTextWatcher);
        etProjectDescription.addTextChangedListener(mProjectDescriptionTextWatcher);
    }

    @Override
    public void initData() {
        super.initData();

        // The entry arrives nested: the extras hold a Bundle under "bundle", which holds the
        // Serializable under "model". If either level is missing, the screen stays in add mode.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras().getBundle("bundle");
            if (bundle != null) {
                mProjectExperienceModelItem = (ProjectExperienceModelItem) bundle.getSerializable("model");

                if (mProjectExperienceModelItem != null) {
                    // The right title view is made visible here, as the delete action for an
                    // existing entry.
                    tvTitleBarRight.setVisibility(View.VISIBLE);
                    tvTitleBarRight.setText("删除此条");
                    etProjectName.setText(mProjectExperienceModelItem.getProjectName());
                    tvStartTime.setText(mProjectExperienceModelItem.getStartDate());
                    // Hitherto "1" marks an ongoing project. The end field then shows the same
                    // "至今" text that submitData checks for, instead of the stored end date.
                    if (mProjectExperienceModelItem.getHitherto() != null && mProjectExperienceModelItem.getHitherto().equals("1")) {
                        tvEndTime.setText("至今");
                    } else {
                        tvEndTime.setText(mProjectExperienceModelItem.getEndDate());
                    }
                    etProjectDescription.setText(mProjectExperienceModelItem.getDetails());
                }
            }
        }
    }

    /**
     * 描述：项目名称输入框监听
     */
    private TextWatcher mProjectNameTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Rewrites the counter on every change from the current length and the fixed text
            // "20", through the s_or_s format. For example, a 7-character name passes "7" and
            // "20". It also runs when initData calls setText on this field.
            tvProjectNameNumber.setText(String.format(mActivity.getString(R.string.s_or_s), String.valueOf(s.length()), "20"));
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * 描述：项目描述输入框监听
     */
    private TextWatcher mProjectDescriptionTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Same counter logic as the name field, with the fixed text "500" as the second
            // argument.
            tvProjectDescriptionNumber.setText(String.format(mActivity.getString(R.string.s_or_s), String.valueOf(s.length()), "500"));
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * 描述：初始化标题栏
     */
    private void initTitleView() {
        ivTitleBarLeft.setImageResource(R.mipmap.icon_back);
    }

    @OnClick({R.id.iv_title_bar_left, R.id.tv_title_bar_right, R.id.tv_start_time, R.id.tv_end_time, R.id.bt_confirm})
    public void onClick(View view) {
        // The clicked view is matched by identity against the bound fields, so each of the five
        // clickable views takes exactly one branch.
        if (view.equals(ivTitleBarLeft)) {
            AppActivityManager.getInstance().killActivity(this);
        } else if (view.equals(tvTitleBarRight)) {
            // Deletes by the loaded entry's id. The result arrives later through deleteSuccess.
            mvpPresenter.deleteProjectExperience(mProjectExperienceModelItem.getId());
        } else if (view.equals(tvStartTime)) {
            // The callback stores the picked indexes for the next opening and shows the date
            // string that the picker supplies.
            OptionsPickerViewUtils.selectDatePopupWindow(mActivity, "请选择开始时间", new OptionsPickerViewUtils.SelectDateListener() {
                @Override
                public void selectDate(int optionYear, int optionMonth, String date) {
                    OPTION_START_YEAR = optionYear;
                    OPTION_START_MONTH = optionMonth;
                    tvStartTime.setText(date);
                }
            }, OPTION_START_YEAR, OPTION_START_MONTH);
        } else if (view.equals(tvEndTime)) {
            OptionsPickerViewUtils.selectDatePopupWindow(mActivity, "请选择结束时间", new OptionsPickerViewUtils.SelectDateListener() {
                @Override
                public void selectDate(int optionYear, int optionMonth, String date) {
                    OPTION_END_YEAR = optionYear;
                    OPTION_END_MONTH = optionMonth;
                    tvEndTime.setText(date);
                }
            }, OPTION_END_YEAR, OPTION_END_MONTH);
        } else if (view.equals(btConfirm)) {
            submitData();
        }
    }

    /**
     * 描述：确认提交
     */
    private void submitData() {

        // Name and description are trimmed, so whitespace-only input counts as empty. The two
        // times are read exactly as displayed.
        String projectName = etProjectName.getText().toString().trim();
        String startTime = tvStartTime.getText().toString();
        String endTime = tvEndTime.getText().toString();
        String projectDescription = etProjectDescription.getText().toString().trim();
        String hitherto = "0";

        // Checks run in field order. The first empty field shows its toast and stops the
        // submission.
        if (TextUtils.isEmpty(projectName)) {
            ToastUtils.showToast(mActivity, "请输入项目名称");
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

        if (TextUtils.isEmpty(projectDescription)) {
            ToastUtils.showToast(mActivity, "请填写项目描述");
            return;
        }

        // An ongoing project is sent with hitherto "1" and an empty end date, and it skips the
        // order check below.
        if (endTime.equals("至今")) {
            hitherto = "1";
            endTime = "";
        } else {
            try {
                // Both texts are parsed with the "yyyy.MM" pattern and compared in milliseconds. A
                // start of 2020.05 with an end of 2019.12 is rejected. Equal months pass, because
                // only a strictly later start is refused.
                long startTimeLong = DateUtils.convertToDate(startTime, "yyyy.MM").getTime();
                long endTimeLong = DateUtils.convertToDate(endTime, "yyyy.MM").getTime();

                if (startTimeLong > endTimeLong) {
                    ToastUtils.showToast(mActivity, "开始时间不能大于结束时间");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The user id comes from the stored login info. A null edited entry means add; otherwise
        // the entry's id is sent with an update.
        UserInfo userInfo = LoginAccountInfo.getInstance().load();
        if (mProjectExperienceModelItem == null) {
            mvpPresenter.addProjectExperience(userInfo.getUserId(), projectName, startTime, endTime, hitherto, projectDescription);
        } else {
            mvpPresenter.updateProjectExperience(userInfo.getUserId(), mProjectExperienceModelItem.getId(), projectName, startTime, endTime, hitherto, projectDescription);
        }
    }

    /**
     * Left empty; this screen only acts on the add, update and delete callbacks.
     */
    @Override
    public void getEducationSuccess(List<EducationModel.EducationModelItem> list) {

    }

    @Override
    public void getPositionTypeSuccess(List<IndustryModel.IndustryModelItem> list) {

    }

    @Override
    public void addSuccess(BaseClassResultBean bean) {
        // The bean is cast to EditProjectExperienceModel to reach the saved entry. The result
        // carries action 1 and the entry under "model", and then the screen closes.
        ProjectExperienceModelItem modelItem = ((EditProjectExperienceModel) bean).getResult().getUserProject();
        Intent data = new Intent();
        data.putExtra("action", 1);
        data.putExtra("model", modelItem);

        setResult(Activity.RESULT_OK, data);
        AppActivityManager.getInstance().killActivity(this);
    }

    @Override
    public void updateSuccess(BaseClassResultBean bean) {
        // Same as addSuccess, with action 2 for an updated entry.
        ProjectExperienceModelItem modelItem = ((EditProjectExperienceModel) bean).getResult().getUserProject();
        Intent data = new Intent();
        data.putExtra("action", 2);
        data.putExtra("model", modelItem);

        setResult(Activity.RESULT_OK, data);
        AppActivityManager.getInstance().killActivity(this);
    }

    @Override
    public void deleteSuccess(String id) {
        // A deletion returns action 3 and only the removed entry's id under "id", with no model.
        Intent data = new Intent();
        data.putExtra("action", 3);
        data.putExtra("id", id);

        setResult(Activity.RESULT_OK, data);
        AppActivityManager.getInstance().killActivity(this);
    }
}
