/*
 * Runs the resume screen that adds, edits or deletes one education entry. initData looks for a
 * serialized entry under "model" inside the nested "bundle" extra; when one is found the screen is
 * in edit mode, the fields are prefilled and the "删除此条" link is shown, which is the only way to
 * reach the delete branch. onClick routes taps to the degree picker, the two date pickers, delete
 * or submit. submitData validates and asks the presenter to add or update. The presenter's success
 * callbacks return a result Intent whose "action" extra is 1, 2 or 3 and then close the screen.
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
import com.lorvedor.recruitment.account.mvp.model.EditEducationExperienceModel;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.account.mvp.presenter.EditResumeCommonPresenter;
import com.lorvedor.recruitment.account.mvp.view.EditResumeCommonView;
import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.base.MvpActivity;
import com.lorvedor.recruitment.home.mvp.model.EducationModel;
import com.lorvedor.recruitment.home.mvp.model.IndustryModel;
import com.lorvedor.recruitment.mine.mvp.model.EducationExperienceModelItem;
import com.lorvedor.recruitment.widget.popupwindow.OptionsPickerViewUtils;
import com.youcheng.publiclibrary.base.BaseClassResultBean;
import com.youcheng.publiclibrary.utils.AppActivityManager;
import com.youcheng.publiclibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:  简历 -- 教育经历
 */
public class EditEducationExperienceActivity extends MvpActivity<EditResumeCommonPresenter> implements EditResumeCommonView {
    /**
     * The generated binding class assigns these fields directly, so they must not be private. They
     * are null again after unbind.
     */
    @BindView(R.id.iv_title_bar_left)
    ImageView ivTitleBarLeft;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    @BindView(R.id.tv_degree_type)
    TextView tvDegreeType;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.et_school)
    EditText etSchool;
    @BindView(R.id.et_department_name)
    EditText etDepartmentName;
    @BindView(R.id.tv_department_name_number)
    TextView tvDepartmentNameNumber;
    @BindView(R.id.et_specialty_name)
    EditText etSpecialtyName;
    @BindView(R.id.tv_specialty_name_number)
    TextView tvSpecialtyNameNumber;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.et_description)
    EditText etDescription;
    @BindView(R.id.tv_description_number)
    TextView tvDescriptionNumber;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    // ------------------------ OTHER FIELD ----------------------------
    private EducationExperienceModelItem mEducationExperienceModelItem;
    /**
     * Degree list from the presenter, cached so that later taps on the degree field open the
     * picker without a new request.
     */
    private List<EducationModel.EducationModelItem> mEducationModelItemList = null;
    /**
     * Names kept index-aligned with mEducationModelItemList, so one picker position selects both
     * the label and the id.
     */
    private List<String> mEducationNameList = null;

    // ------------------------ OPTION FIELD -----------------------------
    private int OPTION_START_YEAR = -1;
    /**
     * Start, end and degree fields hold the last picked year, month or index, and -1 until the
     * user picks. Each is handed back to the same popup on the next open. In edit mode they stay
     * -1 even though the date and degree text is prefilled.
     */
    private int OPTION_START_MONTH = -1;
    private int OPTION_END_YEAR = -1;
    private int OPTION_END_MONTH = -1;
    private int OPTION_EDUCATION = -1;
    /**
     * Starts as "0" (the entry's own degree id when editing) and changes when a degree is picked
     * in the picker. Both the add and the update requests send whatever value it holds at that
     * moment.
     */
    private String mEducationId = "0";  // 学位id


    @Override
    public int getContentViewId() {
        return R.layout.activity_edit_education_experience;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The watchers react to every text change, including the setText calls in initData, so the
        // counters follow prefilled values as well as typing.
        super.initView(savedInstanceState);
        etDepartmentName.addTextChangedListener(mDepartmentNameTextWatcher);
        etSpecialtyName.addTextChangedListener(mSpecialtyNameTextWatcher);
        etDescription.addTextChangedListener(mDescriptionTextWatcher);
        initTitleView();
    }

    private void initTitleView() {
        ivTitleBarLeft.setImageResource(R.mipmap.icon_back);
    }

    @Override
    public void initData() {
        super.initData();
        // If the extras, the nested bundle or the "model" entry is missing,
        // mEducationExperienceModelItem stays null and the screen stays in add mode.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras().getBundle("bundle");
            if (bundle != null) {
                mEducationExperienceModelItem = (EducationExperienceModelItem) bundle.getSerializable("model");
                if (mEducationExperienceModelItem != null) {
                    tvTitleBarRight.setVisibility(View.VISIBLE);
                    tvTitleBarRight.setText("删除此条");
                    tvDegreeType.setText(mEducationExperienceModelItem.getEducation());
                    // Replaces the "0" default, so an update that does not reopen the picker still
                    // sends the entry's existing degree id.
                    mEducationId = mEducationExperienceModelItem.getEducationId();

                    etSchool.setText(mEducationExperienceModelItem.getSchoolName());
                    etDepartmentName.setText(mEducationExperienceModelItem.getDepartmentName());
                    etSpecialtyName.setText(mEducationExperienceModelItem.getSpecialtyName());
                    tvStartTime.setText(mEducationExperienceModelItem.getStartDate());
                    tvEndTime.setText(mEducationExperienceModelItem.getEndDate());
                    etDescription.setText(mEducationExperienceModelItem.getIntro());
                }
            }
        }
    }

    @OnClick({R.id.iv_title_bar_left, R.id.tv_title_bar_right, R.id.tv_degree_type, R.id.tv_school, R.id.tv_start_time, R.id.tv_end_time, R.id.bt_confirm})
    public void onClick(View view) {
        if (view.equals(ivTitleBarLeft)){
            // Closes the screen without calling setResult, so the caller gets no changed data.
            AppActivityManager.getInstance().killActivity(this);
        }
        else if (view.equals(tvTitleBarRight)) {
            // 删除此条
            mvpPresenter.deleteEducationExperience(mEducationExperienceModelItem.getId());
        }
        else if (view.equals(tvDegreeType)) {
            // 学位下拉框
            if (mEducationModelItemList == null || mEducationModelItemList.size() == 0) {
                // Runs on the first tap or when the cache is empty. The presenter later calls
                // getEducationSuccess, which stores the list and opens the picker.
                mvpPresenter.getEducationList();
            } else {
                // Reuses the cache. It rebuilds the name list and opens the picker without a
                // network call.
                getEducationSuccess(mEducationModelItemList);
            }
        }
        else if (view.equals(tvStartTime)) {
            // 开始时间
            OptionsPickerViewUtils.selectStartTimePopupWindow(mActivity, "请选择开始时间", new OptionsPickerViewUtils.SelectDateListener() {
                @Override
                public void selectDate(int year, int month, String time) {
                    // The year and month are stored only to reselect them on the next open. The
                    // formatted time string is what is shown and later submitted.
                    OPTION_START_YEAR = year;
                    OPTION_START_MONTH = month;
                    tvStartTime.setText(time);
                }
            }, OPTION_START_YEAR, OPTION_START_MONTH);
        }
        else if (view.equals(tvEndTime)) {
            // 结束时间
            OptionsPickerViewUtils.selectStartTimePopupWindow(mActivity, "请选择结束时间 ", new OptionsPickerViewUtils.SelectDateListener() {
                // Uses the same popup helper as the start time; only the title and the target
                // fields differ. Nothing here compares the end time with the start time.
                @Override
                public void selectDate(int year, int month, String time) {
                    OPTION_END_YEAR = year;
                    OPTION_END_MONTH = month;
                    tvEndTime.setText(time);
                }
            }, OPTION_END_YEAR, OPTION_END_MONTH);
        }
        else if (view.equals(btConfirm)) {
            // 确认
            submitData();
        }
    }

    private void submitData() {
        // The degree check reads the label text rather than mEducationId, so a prefilled label
        // passes even though the picker was never opened.
        String degree = tvDegreeType.getText().toString();
        String schoolName = etSchool.getText().toString();
        // Only the department and specialty names are trimmed. School name and description are
        // not, so whitespace-only input passes their empty checks.
        String departmentName = etDepartmentName.getText().toString().trim();
        String specialtyName = etSpecialtyName.getText().toString().trim();
        String startTime = tvStartTime.getText().toString();
        String endTime = tvEndTime.getText().toString();
        String description = etDescription.getText().toString();

        // Checks run in form order and stop at the first empty field, so only one toast is shown
        // per tap.
        if (TextUtils.isEmpty(degree)) {
            ToastUtils.showToast(mActivity, "请选择学位类型");
            return;
        }
        if (TextUtils.isEmpty(schoolName)) {
            ToastUtils.showToast(mActivity, "请输入学校名称");
            return;
        }
        if (TextUtils.isEmpty(departmentName)) {
            ToastUtils.showToast(mActivity, "请输入学院名称");
            return;
        }
        if (TextUtils.isEmpty(specialtyName)) {
            ToastUtils.showToast(mActivity, "请输入专业名称");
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
        if (TextUtils.isEmpty(description)) {
            ToastUtils.showToast(mActivity, "请填写在校经历");
            return;
        }
        // The user id is loaded only after every field has passed validation.
        UserInfo userInfo = LoginAccountInfo.getInstance().load();
        // 走增加接口
        if (mEducationExperienceModelItem == null) {
            // A null entry means add mode. Update mode also sends the entry's own id so the server
            // can find the record to change.
            mvpPresenter.addEducationExperience(
                    userInfo.getUserId(), schoolName, mEducationId, degree, departmentName, specialtyName,
                    description, startTime, endTime);
        }
        else {
            // 走修改接口
            mvpPresenter.updateEducationExperience(
                    userInfo.getUserId(), mEducationExperienceModelItem.getId(), schoolName, mEducationId,
                    degree, departmentName, specialtyName, description, startTime, endTime);
        }
    }


    @Override
    public void getEducationSuccess(List<EducationModel.EducationModelItem> educationModelItems) {
        // Stores the list even when it is empty. The next tap then requests it again, because
        // onClick treats an empty cache as missing.
        mEducationModelItemList = educationModelItems;
        if (mEducationNameList == null) {
            // The name list is cleared rather than appended to, which keeps indices aligned with
            // the new item list.
            mEducationNameList = new ArrayList<>();
        } else {
            mEducationNameList.clear();
        }
        for (EducationModel.EducationModelItem item : educationModelItems) {
            mEducationNameList.add(item.getName());
        }
        // On selection, position 2 sets OPTION_EDUCATION to 2, mEducationId to the third item's id
        // and the label to the third name.
        OptionsPickerViewUtils.selectCommonPopupWindow(mActivity, "学位类型", mEducationNameList, new OptionsPickerViewUtils.SelectCommonListener() {
            @Override
            public void selectCommon(int position) {
                OPTION_EDUCATION = position;
                mEducationId = mEducationModelItemList.get(position).getId();
                tvDegreeType.setText(mEducationNameList.get(position));
            }
        }, OPTION_EDUCATION);
    }

    /**
     * Required by EditResumeCommonView; nothing in this screen requests position types.
     */
    @Override
    public void getPositionTypeSuccess(List<IndustryModel.IndustryModelItem> industryModelItems) {

    }


    @Override
    public void addSuccess(BaseClassResultBean result) {
        // Casts the result to EditEducationExperienceModel and returns the saved entry with action
        // 1, so the caller can insert it.
        EducationExperienceModelItem educationExperienceModelItem = ((EditEducationExperienceModel)result).getResult().getExperience();
        Intent intent = new Intent();
        intent.putExtra("action", 1);      // 增加
        intent.putExtra("model", educationExperienceModelItem);
        setResult(RESULT_OK, intent);
        AppActivityManager.getInstance().killActivity(this);
    }

    @Override
    public void updateSuccess(BaseClassResultBean result) {
        // Same as addSuccess but with action 2, so the caller replaces the existing entry instead
        // of adding one.
        EducationExperienceModelItem educationExperienceModelItem = ((EditEducationExperienceModel)result).getResult().getExperience();
        Intent intent = new Intent();
        intent.putExtra("action", 2);      // 修改
        intent.putExtra("model", educationExperienceModelItem);
        setResult(RESULT_OK, intent);
        AppActivityManager.getInstance().killActivity(this);
    }

    @Override
    public void deleteSuccess(String id) {
        // Returns only the deleted id with action 3, because there is no entry model left to send
        // back.
        Intent intent = new Intent();
        intent.putExtra("action", 3);      // 删除
        intent.putExtra("id", id);
        setResult(RESULT_OK, intent);
        AppActivityManager.getInstance().killActivity(this);
    }



    /**
     * 部门名称 EditText字数监听
     */
    private TextWatcher mDepartmentNameTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Formats the s_or_s resource with the current length and the fixed text "20". For
            // example, seven typed characters pass "7" and "20". The count is only displayed; this
            // code does not enforce the limit.
            tvDepartmentNameNumber.setText(String.format(mActivity.getString(R.string.s_or_s), String.valueOf(s.length()), "20"));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    };


    /**
     * 专业名称 EditText字数监听
     */
    private TextWatcher mSpecialtyNameTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Same counter as for the department name, with the fixed text "20".
            tvSpecialtyNameNumber.setText(String.format(mActivity.getString(R.string.s_or_s), String.valueOf(s.length()), "20"));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    };

    /**
     * 在校经历 EditText字数监听
     */
    private TextWatcher mDescriptionTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The description counter uses "500" as its fixed second value.
            tvDescriptionNumber.setText(String.format(mActivity.getString(R.string.s_or_s), String.valueOf(s.length()), "500"));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    };



}
