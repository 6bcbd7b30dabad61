/*
 * Collects the fields of a new job posting, checks them and hands them to the presenter to
 * publish. The work-experience, education, position-type and highlight-tag pickers each load their
 * options from the presenter on first use and reuse the cached list later; each pick is stored as
 * an id plus the chosen index, which reopens the picker at that row. Location, salary and date
 * pickers write straight into fields. Description and requirements are edited on a separate routed
 * screen and written back in onActivityResult. On a successful release the screen posts a bus
 * event and closes itself.
 */
package com.lorvedor.recruitment.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.base.MvpActivity;
import com.lorvedor.recruitment.event.ModifyPositionStateEvent;
import com.lorvedor.recruitment.home.adapter.PositionLightspotAdapter;
import com.lorvedor.recruitment.home.mvp.model.CompanyTagModel;
import com.lorvedor.recruitment.home.mvp.model.EducationModel;
import com.lorvedor.recruitment.home.mvp.model.IndustryModel;
import com.lorvedor.recruitment.home.mvp.model.WorkExperienceModel;
import com.lorvedor.recruitment.home.mvp.presenter.ReleasePositionPresenter;
import com.lorvedor.recruitment.home.mvp.view.ReleasePositionView;
import com.lorvedor.recruitment.utils.RequestCode;
import com.lorvedor.recruitment.widget.popupwindow.OptionsPickerViewUtils;
import com.youcheng.publiclibrary.eventbus.EventBusUtils;
import com.youcheng.publiclibrary.eventbus.EventMessage;
import com.youcheng.publiclibrary.utils.AppActivityManager;
import com.youcheng.publiclibrary.utils.DateUtils;
import com.youcheng.publiclibrary.utils.StringUtils;
import com.youcheng.publiclibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Description : 发布新职位
 */
public class ReleasePositionActivity extends MvpActivity<ReleasePositionPresenter> implements ReleasePositionView {

    @BindView(R.id.iv_title_bar_left)
    ImageView ivTitleBarLeft;

    @BindView(R.id.et_position_name)
    EditText etPositionName;
    @BindView(R.id.tv_position_name_number)
    TextView tvPositionNameNumber;
    @BindView(R.id.et_department_name)
    EditText etDepartmentName;
    @BindView(R.id.tv_department_name_number)
    TextView tvDepartmentNameNumber;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_position_type)
    TextView tvPositionType;
    @BindView(R.id.tv_min_salary)
    TextView tvMinSalary;
    @BindView(R.id.ll_max_salary)
    LinearLayout llMaxSalary;
    @BindView(R.id.tv_max_salary)
    TextView tvMaxSalary;
    @BindView(R.id.tv_experience_require)
    TextView tvExperienceRequire;
    @BindView(R.id.tv_degree_require)
    TextView tvDegreeRequire;
    @BindView(R.id.et_recruiting_number)
    EditText etRecruitingNumber;

    @BindView(R.id.tv_launch_date)
    TextView tvLaunchDate;
    @BindView(R.id.tv_expiry_date)
    TextView tvExpiryDate;
    @BindView(R.id.tv_position_description)
    TextView tvPositionDescription;
    @BindView(R.id.tv_edit_position_description)
    TextView tvEditPositionDescription;
    @BindView(R.id.tv_position_require)
    TextView tvPositionRequire;
    @BindView(R.id.tv_edit_position_require)
    TextView tvEditPositionRequire;
    @BindView(R.id.rv_positionLightspot)
    RecyclerView rvPositionLightspot;
    @BindView(R.id.iv_add_position_lightspot)
    ImageView ivAddPositionLightspot;
    @BindView(R.id.bt_confirm)
    Button btConfirm;

    /**
     * Starts empty; tags picked in getCompanyTagSuccess are appended here, and submitData reads
     * its list to build the keyword ids.
     */
    private PositionLightspotAdapter mPositionLightspotAdapter;

    /**
     * Option lists cached after the first load, each paired with a name list in the same order, so
     * a picker index selects both the label and the item that holds its id.
     */
    private List<WorkExperienceModel.WorkExperienceModelItem> mWorkExperienceModelItemList = null;
    private List<String> mWorkExperienceNameList = null;
    private List<EducationModel.EducationModelItem> mEducationModelItemList = null;
    private List<String> mEducationNameList = null;
    private List<CompanyTagModel.CompanyTagModelItem> mCompanyTagModelItemList = null;
    private List<String> mCompanyTagNameList = null;
    private List<IndustryModel.IndustryModelItem> mIndustryModelItemList = null;
    private List<String> mIndustryNameList = null;
    /**
     * One list of job names per industry, at the same index as the industry in mIndustryNameList,
     * feeding the picker's second column.
     */
    private List<List<String>> mPositionTypeNameList = null;

    /**
     * Last index chosen in each picker, -1 until a choice is made; each is passed back to its
     * picker to preselect that row.
     */
    private int OPTION_LOCATION_ONE = -1;
    private int OPTION_LOCATION_TWO = -1;
    private int OPTION_WORK_EXPERIENCE = -1;
    private int OPTION_EDUCATION = -1;
    private int OPTION_COMPANY_TAG = -1;
    private int OPTION_POSITION_TYPE_1 = -1;
    private int OPTION_POSITION_TYPE_2 = -1;
    /**
     * Location values from the picker; mCityId is also the source of the province id built in
     * submitData.
     */
    private String mProvinceName = "";
    private String mCityName = "";
    private String mCityId = "";

    /**
     * Salary picker indices; the salary values themselves are read back from the TextViews at
     * submit time.
     */
    private int OPTION_MIN_SALARY = -1;
    private int OPTION_MAX_SALARY = -1;
    /**
     * Null until picked; submitData rejects a submit while either is null.
     */
    private Date mLaunchDate = null;
    private Date mExpiryDate = null;
    /**
     * Ids and names from the pickers, empty until chosen; submitData treats an empty id as not
     * selected.
     */
    private String mWorkExperienceId = "";
    private String mEducationId = "";
    private String mIndustryId = "";
    private String mIndustryName = "";
    private String mJobId = "";
    private String mJobName = "";

    @Override
    public int getContentViewId() {
        return R.layout.activity_release_position;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleView();
        initPositionLightspotRecyclerView();
    }

    private void initTitleView() {
        // 设置返回按钮图标
        ivTitleBarLeft.setImageResource(R.mipmap.icon_back);
    }

    /**
     * 初始化职位亮点列表
     */
    private void initPositionLightspotRecyclerView() {
        // Row direction with wrapping lays the tags out left to right, starting a new row when one
        // fills, and the override stops the list from scrolling vertically on its own.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvPositionLightspot.setLayoutManager(layoutManager);
        // The adapter starts with an empty list, so a new posting has no highlights until the user
        // adds some.
        mPositionLightspotAdapter = new PositionLightspotAdapter(mActivity, new ArrayList<>());
        rvPositionLightspot.setAdapter(mPositionLightspotAdapter);
    }

    @OnClick({R.id.tv_position_type, R.id.tv_min_salary, R.id.tv_experience_require, R.id.tv_launch_date, R.id.tv_expiry_date, R.id.tv_edit_position_description, R.id.tv_edit_position_require, R.id.iv_add_position_lightspot, R.id.bt_confirm, R.id.iv_title_bar_left, R.id.tv_location, R.id.tv_degree_require, R.id.tv_max_salary})
    public void onClick(View view) {
        if (view.equals(ivTitleBarLeft)) {
            // Closes the screen without saving anything entered.
            AppActivityManager.getInstance().killActivity(this);
        } else if (view.equals(tvLocation)) { // 工作地点
            // 根据选择的城市名称显示所在市区
            OptionsPickerViewUtils.showLocationPopupWindow(mActivity, "工作地点", new OptionsPickerViewUtils.selectLocationListener() {
                @Override
                public void selectLocation(int options1, int options2, int options3, String cityId, String locationText, String provinceName, String cityName) {
                    // Indices are kept so the next opening of the picker starts at the current
                    // choice.
                    OPTION_LOCATION_ONE = options1;
                    OPTION_LOCATION_TWO = options2;
                    mCityId = cityId;
                    mProvinceName = provinceName;
                    mCityName = cityName;
                    tvLocation.setText(locationText);
                }
            }, OPTION_LOCATION_ONE, OPTION_LOCATION_TWO);
        } else if (view.equals(tvPositionType)) { // 职位类别
            // A cached list is reused by calling the success callback directly, so the picker
            // opens the same way as after a load; otherwise the presenter fetches the data, and
            // getPositionTypeSuccess caches it for later clicks.
            if (mIndustryModelItemList != null && mIndustryModelItemList.size() != 0) {
                getPositionTypeSuccess(mIndustryModelItemList);
            } else { // 未初始化职位类型数据
                mvpPresenter.getPositionType();
            }
        } else if (view.equals(tvMinSalary)) { // 薪资选择器
            OptionsPickerViewUtils.selectMinSalaryPopupWindow(mActivity, new OptionsPickerViewUtils.SelectSalaryListener() {
                @Override
                public void selectSalary(int index, String salary) {
                    OPTION_MIN_SALARY = index;
                    // These three options have no upper bound, so the max-salary row is hidden for
                    // them and submitData sends an empty max.
                    if (salary.equals("1k以下") || salary.equals("50k以上") || salary.equals("薪资面议")) {
                        llMaxSalary.setVisibility(View.GONE);
                    } else {
                        llMaxSalary.setVisibility(View.VISIBLE);
                    }
                    // Any earlier max is cleared whenever the min changes. For example, with min
                    // "5k" and max "8k", picking min "10k" clears the max, so a max lower than the
                    // new min cannot remain.
                    tvMaxSalary.setText("");
                    tvMinSalary.setText(salary);
                }
            }, OPTION_MIN_SALARY);
        } else if (view.equals(tvMaxSalary)) {
            // 最高薪资
            OptionsPickerViewUtils.selectMaxSalaryPopupWindow(mActivity, new OptionsPickerViewUtils.SelectSalaryListener() {
                @Override
                public void selectSalary(int index, String salary) {
                    OPTION_MAX_SALARY = index;

                    // 判断最高薪资不能小于最低薪资
                    String minSalary = tvMinSalary.getText().toString();
                    // Both texts are expected to be a number followed by one unit character: min
                    // "5k" and max "8k" give 5 and 8, and since 5 < 8 the max is shown. Picking
                    // max "5k" against min "5k" gives 5 >= 5, so only the toast appears and the
                    // max text is left as it was.
                    minSalary = minSalary.substring(0, minSalary.length() - 1);
                    String maxSalary = salary;
                    maxSalary = maxSalary.substring(0, maxSalary.length() - 1);
                    if (Integer.valueOf(minSalary) >= Integer.valueOf(maxSalary)) {
                        ToastUtils.showToast(mActivity, "最高薪资不能小于最低薪资");
                    } else {
                        tvMaxSalary.setText(salary);
                    }
                }
            }, OPTION_MAX_SALARY);
        } else if (view.equals(tvExperienceRequire)) { // 经验要求
            // Same cache-or-fetch pattern as the position type; getWorkExperienceSuccess stores
            // the list for later clicks.
            if (mWorkExperienceModelItemList != null && mWorkExperienceModelItemList.size() != 0) {
                getWorkExperienceSuccess(mWorkExperienceModelItemList);
            } else { // 未初始化工作经验
                mvpPresenter.getWorkExperienceList();
            }
        } else if (view.equals(tvDegreeRequire)) { // 学历要求
            // Same cache-or-fetch pattern; getEducationSuccess stores the list for later clicks.
            if (mEducationModelItemList != null && mEducationModelItemList.size() != 0) {
                getEducationSuccess(mEducationModelItemList);
            } else { // 未初始化学历列表数据
                mvpPresenter.getEducationList();
            }
        } else if (view.equals(tvLaunchDate)) { // 上线日期
            OptionsPickerViewUtils.selectedYearMonthDayDatePopupWindow(mActivity, "上线时间", new OptionsPickerViewUtils.selectedDateListener() {
                @Override
                public void selectedDate(Date date) {
                    // The raw Date is kept for comparison and submission; the label uses the same
                    // yyyy.MM.dd format that submitData sends.
                    mLaunchDate = date;
                    String s = DateUtils.convertToString(date, "yyyy.MM.dd");
                    tvLaunchDate.setText(s);
                }
            }, mLaunchDate);
        } else if (view.equals(tvExpiryDate)) { // 失效日期
            OptionsPickerViewUtils.selectedYearMonthDayDatePopupWindow(mActivity, "下线时间", new OptionsPickerViewUtils.selectedDateListener() {
                @Override
                public void selectedDate(Date date) {
                    // Passing mExpiryDate back to the picker starts it at the current choice, or
                    // at its own default while the field is still null.
                    mExpiryDate = date;
                    String s = DateUtils.convertToString(date, "yyyy.MM.dd");
                    tvExpiryDate.setText(s);
                }
            }, mExpiryDate);
        } else if (view.equals(tvEditPositionDescription)) { // 编辑职位描述
            Bundle bundle = new Bundle();
            // The code must match the case in onActivityResult that writes the returned text back into
            // the description.
            int action = RequestCode.REQUEST_CODE_EDIT_POSITION_DESCRIPTION;
            bundle.putInt("action", action);
            // The current text, trimmed, is passed so the editor opens with what is already
            // written.
            bundle.putString("content", tvPositionDescription.getText().toString().trim());
            pushActivity("/app/common_describe", bundle, action);
        } else if (view.equals(tvEditPositionRequire)) { // 编辑岗位要求
            Bundle bundle = new Bundle();
            // The code must match the case in onActivityResult that writes the returned text back into
            // the requirements.
            int action = RequestCode.REQUEST_CODE_EDIT_POSITION_REQUIRE;
            bundle.putInt("action", action);
            bundle.putString("content", tvPositionRequire.getText().toString().trim());
            pushActivity("/app/common_describe", bundle, action);
        } else if (view.equals(ivAddPositionLightspot)) { // 添加职位亮点
            // Tags are cached after the first load like the other pickers; each pick adds one tag
            // to the highlight list.
            if (mCompanyTagModelItemList != null && mCompanyTagModelItemList.size() != 0) {
                getCompanyTagSuccess(mCompanyTagModelItemList);
            } else {
                mvpPresenter.getCompanyTagList();
            }
        } else if (view.equals(btConfirm)) {
            submitData();
        }
    }

    private void submitData() {
        // The inputs are read once at the top; the checks below run in order, and the first one
        // that fails shows its toast and stops the submit.
        String positionName = etPositionName.getText().toString().trim();       // 职位名称
        String departmentName = etDepartmentName.getText().toString().trim();   // 所属部门
        String recruitingNumber = etRecruitingNumber.getText().toString().trim();  // 招聘人数

        String positionDescription = tvPositionDescription.getText().toString().trim();
        String positionRequire = tvPositionRequire.getText().toString().trim();

        String minSalary = tvMinSalary.getText().toString().trim();
        String maxSalary = tvMaxSalary.getText().toString().trim();

        // The trimmed copies are used only to test for emptiness; the untrimmed text is what is
        // sent, so inner and outer whitespace reach the server as typed.
        String untrimmedPositionDescription = tvPositionDescription.getText().toString();
        String untrimmedPositionRequire = tvPositionRequire.getText().toString();

        if (TextUtils.isEmpty(positionName)) {
            ToastUtils.showToast(mActivity, "请输入职位名称");
        } else if (TextUtils.isEmpty(departmentName)) {
            ToastUtils.showToast(mActivity, "请输入所属部门");
        } else if (TextUtils.isEmpty(mCityId)) {
            ToastUtils.showToast(mActivity, "请选择工作地点");
        } else if (TextUtils.isEmpty(mIndustryId) || TextUtils.isEmpty(mJobId)) {
            ToastUtils.showToast(mActivity, "请选择职位类别");
        } else if (TextUtils.isEmpty(minSalary)) {
            ToastUtils.showToast(mActivity, "请选择薪资范围");
        } else if (!minSalary.equals("1k以下") && !minSalary.equals("50k以上") && !minSalary.equals("薪资面议") && TextUtils.isEmpty(maxSalary)) {
            ToastUtils.showToast(mActivity, "请选择最高薪资");
        } else if (TextUtils.isEmpty(recruitingNumber)) {
            ToastUtils.showToast(mActivity, "请输入招聘人数");
        } else if (TextUtils.isEmpty(mWorkExperienceId)) {
            ToastUtils.showToast(mActivity, "请选择经验要求");
        } else if (TextUtils.isEmpty(mEducationId)) {
            ToastUtils.showToast(mActivity, "请选择学历要求");
        } else if (mLaunchDate == null) {
            ToastUtils.showToast(mActivity, "请选择上线日期");
        } else if (mExpiryDate == null) {
            ToastUtils.showToast(mActivity, "请选择失效日期");
        } else if (mLaunchDate.getTime() >= mExpiryDate.getTime()) {
            ToastUtils.showToast(mActivity, "上线日期应小于失效日期");
        } else if (TextUtils.isEmpty(positionDescription)) {
            ToastUtils.showToast(mActivity, "请填写职位描述");
        } else if (TextUtils.isEmpty(positionRequire)) {
            ToastUtils.showToast(mActivity, "请填写岗位要求");
        } else {
            // 无最高薪资的选项不提交最高薪资
            if (minSalary.equals("1k以下") || minSalary.equals("50k以上") || minSalary.equals("薪资面议")) {
                maxSalary = "";
            }

            // The province id sent is mCityId with everything from the third character on replaced
            // by "0000". For example, "123456" becomes "120000". mCityId must be at least two
            // characters long, or StringBuilder.replace throws.
            String provinceId = mCityId;
            provinceId = new StringBuilder(provinceId).replace(2, provinceId.length(), "0000").toString(); //省份id

            // Stays "0" unless the derived province id matches one of the four listed below.
            String municipalityFlag = "0"; // 是否是直辖市
            // 110000(北京),120000(天津),500000(重庆),310000(上海)
            if (provinceId.equals("110000") || provinceId.equals("120000") || provinceId.equals("500000") || provinceId.equals("310000")) {
                municipalityFlag = "1";
            }

            List<String> keyWords = new ArrayList<>();
            List<String> keyWordsIdList = new ArrayList<>();
            // Highlight ids and names are gathered in the adapter's order, and the ids are joined
            // into one string by StringUtils.listToString for the request.
            for (CompanyTagModel.CompanyTagModelItem companyTagModelItem : mPositionLightspotAdapter.getmList()) {
                String id = companyTagModelItem.getId();
                String name = companyTagModelItem.getName();
                keyWordsIdList.add(id);
                keyWords.add(name);
            }
            String keyWordsId = StringUtils.listToString(keyWordsIdList);
            String keyWords_ = StringUtils.listToString(keyWords);

            // The logged-in account is read from LoginAccountInfo, and both its user id and its id
            // go into the request.
            UserInfo userInfo = LoginAccountInfo.getInstance().load();
            mvpPresenter.releasePosition(userInfo.getUserId(), userInfo.getId(),
                    positionName, departmentName, provinceId, mProvinceName, mCityId, mCityName, municipalityFlag, mIndustryId, mIndustryName, mJobId, mJobName, minSalary, maxSalary, recruitingNumber,
                    mWorkExperienceId, mEducationId, DateUtils.convertToString(mLaunchDate, "yyyy.MM.dd"), DateUtils.convertToString(mExpiryDate, "yyyy.MM.dd"),
                    untrimmedPositionDescription, untrimmedPositionRequire, keyWordsId);
        }

    }

    @Override
    public void getWorkExperienceSuccess(List<WorkExperienceModel.WorkExperienceModelItem> list) {
        // The incoming list replaces the cache, and the name list is cleared and refilled in the
        // same order, so picker index n maps to item n.
        mWorkExperienceModelItemList = list;
        if (mWorkExperienceNameList == null) {
            mWorkExperienceNameList = new ArrayList<>();
        } else {
            mWorkExperienceNameList.clear();
        }
        for (WorkExperienceModel.WorkExperienceModelItem workExperienceModelItem : list) {
            mWorkExperienceNameList.add(workExperienceModelItem.getName());
        }
        OptionsPickerViewUtils.selectCommonPopupWindow(mActivity, "经验要求", mWorkExperienceNameList, new
                OptionsPickerViewUtils.SelectCommonListener() {
                    @Override
                    public void selectCommon(int options1) {
                        OPTION_WORK_EXPERIENCE = options1;
                        // The id is looked up in the item list and the label in the name list by
                        // the same index, relying on the two lists being filled in parallel.
                        mWorkExperienceId = mWorkExperienceModelItemList.get(options1).getId();
                        tvExperienceRequire.setText(mWorkExperienceNameList.get(options1));
                    }
                }, OPTION_WORK_EXPERIENCE);
    }

    @Override
    public void getEducationSuccess(List<EducationModel.EducationModelItem> list) {
        // Rebuilds the education names in item order so the picker index selects the matching item
        // and its id.
        mEducationModelItemList = list;
        if (mEducationNameList == null) {
            mEducationNameList = new ArrayList<>();
        } else {
            mEducationNameList.clear();
        }
        for (EducationModel.EducationModelItem educationModelItem : list) {
            mEducationNameList.add(educationModelItem.getName());
        }
        OptionsPickerViewUtils.selectCommonPopupWindow(mActivity, "学历要求", mEducationNameList, new
                OptionsPickerViewUtils.SelectCommonListener() {
                    @Override
                    public void selectCommon(int options1) {
                        OPTION_EDUCATION = options1;
                        mEducationId = mEducationModelItemList.get(options1).getId();
                        tvDegreeRequire.setText(mEducationNameList.get(options1));
                    }
                }, OPTION_EDUCATION);
    }

    @Override
    public void getCompanyTagSuccess(List<CompanyTagModel.CompanyTagModelItem> list) {
        // Rebuilds the tag names in item order; the picker index selects the tag item itself.
        mCompanyTagModelItemList = list;
        if (mCompanyTagNameList == null) {
            mCompanyTagNameList = new ArrayList<>();
        } else {
            mCompanyTagNameList.clear();
        }
        for (CompanyTagModel.CompanyTagModelItem companyTagModelItem : list) {
            mCompanyTagNameList.add(companyTagModelItem.getName());
        }
        OptionsPickerViewUtils.selectCommonPopupWindow(mActivity, "职位亮点", mCompanyTagNameList, new
                OptionsPickerViewUtils.SelectCommonListener() {
                    @Override
                    public void selectCommon(int options1) {
                        OPTION_COMPANY_TAG = options1;
                        // Each pick appends the chosen item to the highlight list; tags are added
                        // through this picker only.
                        mPositionLightspotAdapter.addData(mCompanyTagModelItemList.get(options1));
                    }
                }, OPTION_COMPANY_TAG);
    }

    @Override
    public void getPositionTypeSuccess(List<IndustryModel.IndustryModelItem> list) {
        // Builds the two picker columns: industry names, plus one job-name list per industry at
        // the same index.
        mIndustryModelItemList = list;
        if (mIndustryNameList == null) {
            mIndustryNameList = new ArrayList<>();
        } else {
            mIndustryNameList.clear();
        }

        // Recreated on every call, so a reload never keeps job lists from an earlier response.
        mPositionTypeNameList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            mIndustryNameList.add(list.get(i).getIndustryName());
            List<String> jobNameList = new ArrayList<>();
            if (list.get(i).getJobs().size() > 0) {
                for (int j = 0; j < list.get(i).getJobs().size(); j++) {
                    jobNameList.add(list.get(i).getJobs().get(j).getJobName());
                }
            } else {
                // An industry with no jobs still gets a one-entry column, keeping the second
                // column the same length as the first so indices stay aligned.
                jobNameList.add("");
            }
            // Since i equals the current size, this inserts at the end, the same as a plain add.
            mPositionTypeNameList.add(i, jobNameList);
        }
        OptionsPickerViewUtils.selectPositionType(mActivity, "职位类别", mIndustryNameList, mPositionTypeNameList, new
                OptionsPickerViewUtils.SelectPositionTypeListener() {
                    @Override
                    public void selectPositionType(int options1, int options2) {
                        OPTION_POSITION_TYPE_1 = options1;
                        OPTION_POSITION_TYPE_2 = options2;
                        // The industry id and name come from the item list by the first-column
                        // index, whatever happens with the job below.
                        mIndustryId = mIndustryModelItemList.get(options1).getIndustryId();
                        mIndustryName = mIndustryModelItemList.get(options1).getIndustryName();

                        // An industry with no jobs shows a single empty entry in the second
                        // column. Picking it makes get(options2) throw, and mJobId and mJobName
                        // are cleared, which submitData rejects.
                        try {
                            mJobId = mIndustryModelItemList.get(options1).getJobs().get(options2).getJobId();
                            mJobName = mIndustryModelItemList.get(options1).getJobs().get(options2).getJobName();
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                            mJobId = "";
                            mJobName = "";
                        }

                        // The label joins industry and job with "/"; with an empty job it ends in
                        // "/", and submitData still asks for a position type.
                        tvPositionType.setText(mIndustryName + "/" + mJobName);
                    }
                }, OPTION_POSITION_TYPE_1, OPTION_POSITION_TYPE_2);
    }

    @Override
    public void releasePositionSuccess() {
        // Confirms the release, notifies listeners on the event bus, then closes this screen.
        ToastUtils.showToast(mActivity, "发布新职位成功");
        // A ModifyPositionStateEvent is posted in an EventMessage so screens subscribed to the
        // event bus can react to the new position.
        EventBusUtils.post(new EventMessage<ModifyPositionStateEvent>(1002, new ModifyPositionStateEvent()));
        AppActivityManager.getInstance().killActivity(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so cancelling the editor leaves the current
        // text unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RequestCode.REQUEST_CODE_EDIT_POSITION_DESCRIPTION:
                    String description = data.getStringExtra("content");
                    // An empty returned text is ignored, so the previous description stays and
                    // submitData can still reject an empty one.
                    if (!TextUtils.isEmpty(description)) {
                        // The view is made visible before the text is set, so returned content is
                        // always shown.
                        tvPositionDescription.setVisibility(View.VISIBLE);
                        tvPositionDescription.setText(description);
                    }
                    break;
                case RequestCode.REQUEST_CODE_EDIT_POSITION_REQUIRE:
                    String requirements = data.getStringExtra("content");
                    // Same handling as the description: an empty result keeps the previous
                    // requirements.
                    if (!TextUtils.isEmpty(requirements)) {
                        tvPositionRequire.setVisibility(View.VISIBLE);
                        tvPositionRequire.setText(requirements);
                    }
                    break;
            }
        }
    }
}
