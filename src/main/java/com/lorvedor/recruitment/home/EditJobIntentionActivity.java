/*
 * Lets the user fill in a new job intention or edit an existing one (position, salary range, work
 * location and work type), then hands it to the presenter. initData copies an IntentionItemModel
 * from the "bundle" extra into the id and name fields and shows it. Each picker callback in
 * onClick then overwrites those fields and the matching text view. Industry and job data are
 * fetched once through mvpPresenter.getPositionType, cached by getPositionTypeSuccess and reused
 * on later taps. checkSubmitData validates the fields, calls submitIntention or updateIntention,
 * and submitIntentionSuccess returns RESULT_OK and closes the screen.
 */
package com.lorvedor.recruitment.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.base.MvpActivity;
import com.lorvedor.recruitment.home.mvp.model.IndustryModel;
import com.lorvedor.recruitment.home.mvp.model.IntentionItemModel;
import com.lorvedor.recruitment.home.mvp.presenter.EditJobIntentionPresenter;
import com.lorvedor.recruitment.home.mvp.view.EditJobIntentionView;
import com.lorvedor.recruitment.utils.data.PositionTypeUtils;
import com.lorvedor.recruitment.widget.popupwindow.OptionsPickerViewUtils;
import com.youcheng.publiclibrary.utils.AppActivityManager;
import com.youcheng.publiclibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class EditJobIntentionActivity extends MvpActivity<EditJobIntentionPresenter> implements EditJobIntentionView {


    /**
     * Picker indexes of the user's last choice, -1 until something is picked. Each one is passed
     * back to its picker as the starting selection, so reopening a picker starts from the previous
     * choice.
     */
    private int OPTION_LOCATION_ONE = -1;
    private int OPTION_LOCATION_TWO = -1;
    private int OPTION_MIN_SALARY = -1;
    private int OPTION_MAX_SALARY = -1;
    private int OPTION_POSITION_TYPE_1 = -1;
    private int OPTION_POSITION_TYPE_2 = -1;
    /**
     * Ids and names sent on submit. They start as "" and checkSubmitData treats an empty job,
     * industry, city or work-type id as not chosen.
     */
    private String mIndustryId = "";
    private String mIndustryName = "";
    private String mJobId = "";
    private String mJobName = "";

    private String mProvinceId = "";
    private String mProvinceName = "";
    private String mCityId = "";
    private String mCityName = "";
    private String mDistricts = "";

    private int OPTION_WORK_STATE = -1;
    private String mWorkTypeId = "";
    private String mWorkTypeName = "";

    /**
     * Empty means a new intention and goes to submitIntention. Any other value means an edit of
     * that id and goes to updateIntention.
     */
    private String mIntentionId = "";

    @BindView(R.id.iv_title_bar_left)
    ImageView ivTitleBarLeft;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_min_salary)
    TextView tvMinSalary;
    @BindView(R.id.ll_max_salary)
    LinearLayout llMaxSalary;
    @BindView(R.id.tv_max_salary)
    TextView tvMaxSalary;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_position_type)
    TextView tvPositionType;
    @BindView(R.id.bt_save)
    Button btSave;

    /**
     * Cache of the industry and job tree from the presenter, and the two label lists built from it
     * for the two-column picker. The job list at index i belongs to the industry at index i.
     */
    private List<IndustryModel.IndustryModelItem> mIndustryModelItemList = null;
    private List<String> mIndustryNameList = null;
    private List<List<String>> mPositionTypeNameList = null;

    @Override
    public int getContentViewId() {
        return R.layout.activity_edit_job_intention;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleView();
    }

    @Override
    public void initData() {
        super.initData();
        // The form is filled only when the extras hold a Bundle under "bundle" with a Serializable
        // "info". Otherwise every field stays empty and the screen works as a new intention.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras().getBundle("bundle");
            if (bundle != null) {
                IntentionItemModel info = (IntentionItemModel) bundle.getSerializable("info");
                if (info != null) {
                    mIndustryId = String.valueOf(info.getIndustryId());
                    mIndustryName = String.valueOf(info.getIndustryName());
                    mJobId = String.valueOf(info.getJobId());
                    mJobName = String.valueOf(info.getJobName());
                    mProvinceName = String.valueOf(info.getProvinceName());
                    mCityId = String.valueOf(info.getCityId());
                    mCityName = String.valueOf(info.getCityName());
                    mWorkTypeId = String.valueOf(info.getType());
                    mIntentionId = String.valueOf(info.getId());
                    setText(info);
                }
            }
        }
    }

    /**
     * 初始化界面上方TitleBar的数据
     */
    private void initTitleView() {
        ivTitleBarLeft.setImageResource(R.mipmap.icon_back);
    }



    /**
     * Shows the loaded intention as "industry/job" and "province·city". The maximum salary row is
     * hidden for the three open-ended minimum labels, the same rule the minimum picker and
     * checkSubmitData use.
     */
    private void setText(IntentionItemModel info) {
        tvPosition.setText(info.getIndustryName() + "/" + info.getJobName());
        tvLocation.setText(info.getProvinceName() + "·" + info.getCityName());
        String lowMoney = info.getLowMoney();
        tvMinSalary.setText(lowMoney);
        if (lowMoney.equals("1k以下") || lowMoney.equals("50k以上") || lowMoney.equals("薪资面议")) {
            llMaxSalary.setVisibility(View.GONE);
        } else {
            llMaxSalary.setVisibility(View.VISIBLE);
            tvMaxSalary.setText(info.getUpMoney());
        }
        // The work type label is looked up from the type id through PositionTypeUtils rather than
        // taken from the model.
        tvPositionType.setText(PositionTypeUtils.getInstance().getPositionTypeById(String.valueOf(info.getType())));
    }

    /**
     * A single handler serves all seven bound views and picks the branch by comparing the clicked
     * view with the bound fields.
     */
    @OnClick({R.id.iv_title_bar_left, R.id.tv_position, R.id.tv_min_salary
            , R.id.tv_max_salary, R.id.tv_location, R.id.tv_position_type, R.id.bt_save})
    public void onClick(View view) {
        if (view.equals(ivTitleBarLeft)) {
            AppActivityManager.getInstance().killActivity(this);
        } else if (view.equals(tvPosition)) {//期望职位类别
            // The first tap asks the presenter for industries, and its success callback opens the
            // picker. Later taps reuse the cached list, so no new request is made.
            if (mIndustryModelItemList == null || mIndustryModelItemList.size() == 0) {
                mvpPresenter.getPositionType();
            } else {
                getPositionTypeSuccess(mIndustryModelItemList);
            }

        } else if (view.equals(tvMinSalary)) {
            OptionsPickerViewUtils.selectMinSalaryPopupWindow(mActivity, new OptionsPickerViewUtils.SelectSalaryListener() {
                @Override
                public void selectSalary(int option1, String minSalary) {
                    // Saves the index so the picker reopens on it. The chosen label decides
                    // whether the maximum row is shown.
                    OPTION_MIN_SALARY = option1;
                    if (minSalary.equals("1k以下") || minSalary.equals("50k以上") || minSalary.equals("薪资面议")) {
                        llMaxSalary.setVisibility(View.GONE);
                    } else {
                        llMaxSalary.setVisibility(View.VISIBLE);
                    }
                    // Clearing the shown maximum stops an old maximum from being paired with the
                    // new minimum, so the user has to pick it again.
                    tvMaxSalary.setText("");
                    tvMinSalary.setText(minSalary);
                }
            }, OPTION_MIN_SALARY);

        } else if (view.equals(tvMaxSalary)) {
            OptionsPickerViewUtils.selectMaxSalaryPopupWindow(mActivity, new OptionsPickerViewUtils.SelectSalaryListener() {
                @Override
                public void selectSalary(int option1, String maxSalary) {
                    OPTION_MAX_SALARY = option1;
                    // Compares numbers by dropping the last character of each label. For example,
                    // a "5k" maximum against an "8k" minimum gives 5 and 8. Because the test is
                    // >=, that maximum and an equal one are both rejected with a toast, and the
                    // old text stays.
                    String minSalary = tvMinSalary.getText().toString();
                    if (!TextUtils.isEmpty(minSalary)) {
                        int minSalaryInt = Integer.valueOf(minSalary.substring(0, minSalary.length() - 1));
                        int maxSalaryInt = Integer.valueOf(maxSalary.substring(0, maxSalary.length() - 1));
                        if (minSalaryInt >= maxSalaryInt) {
                            ToastUtils.showToast(mActivity, "最高薪资不能小于最低薪资");
                            return;
                        }
                    }
                    tvMaxSalary.setText(maxSalary);
                }
            }, OPTION_MAX_SALARY);
        } else if (view.equals(tvLocation)) {
            OptionsPickerViewUtils.showLocationPopupWindow(mActivity, "工作地点", new OptionsPickerViewUtils.selectLocationListener() {
                @Override
                public void selectLocation(int options1, int options2, int options3, String cityCode, String locationText, String provinceName, String cityName) {
                    // Keeps the picked indexes for reopening, plus the city code and names sent on
                    // submit. The province code is worked out later from the city code.
                    OPTION_LOCATION_ONE = options1;
                    OPTION_LOCATION_TWO = options2;
                    mCityId = cityCode;
                    mProvinceName = provinceName;
                    mCityName = cityName;
                    tvLocation.setText(locationText);
                }
            }, OPTION_LOCATION_ONE, OPTION_LOCATION_TWO);
        } else if (view.equals(tvPositionType)) {
            // Labels and ids come from two parallel PositionTypeUtils lists, so one picked
            // position indexes both. The id is sent on submit and the name is shown.
            OptionsPickerViewUtils.selectCommonPopupWindow(mActivity, "在职情况", PositionTypeUtils.getInstance().getmPositionTypeNameList(),
                    new OptionsPickerViewUtils.SelectCommonListener() {
                        @Override
                        public void selectCommon(int position) {
                            OPTION_WORK_STATE = position;
                            mWorkTypeId = PositionTypeUtils.getInstance().getmPositionTypeIdList().get(position);
                            mWorkTypeName = PositionTypeUtils.getInstance().getmPositionTypeNameList().get(position);
                            tvPositionType.setText(PositionTypeUtils.getInstance().getmPositionTypeNameList().get(position));
                        }
                    }, OPTION_WORK_STATE);
        } else if (view.equals(btSave)) {
            checkSubmitData();

        }
    }

    @Override
    public void getPositionTypeSuccess(List<IndustryModel.IndustryModelItem> industryModelItemList) {
        // Rebuilds both label lists from the given items on every call. The industry list is
        // cleared and reused, while the job lists are created fresh.
        this.mIndustryModelItemList = industryModelItemList;
        if (mIndustryNameList == null) {
            mIndustryNameList = new ArrayList<>();
        } else {
            mIndustryNameList.clear();
        }
        mPositionTypeNameList = new ArrayList<>();
        for (int i = 0; i < industryModelItemList.size(); i++) {
            mIndustryNameList.add(industryModelItemList.get(i).getIndustryName());
            List<String> jobNameList = new ArrayList<>();
            if (industryModelItemList.get(i).getJobs().size() > 0) {

                for (int j = 0; j < industryModelItemList.get(i).getJobs().size(); j++) {
                    jobNameList.add(industryModelItemList.get(i).getJobs().get(j).getJobName());
                }
            } else {
                // An industry with no jobs gets one "" entry, so its second column still has
                // something to pick.
                jobNameList.add("");
            }
            // At this point the outer list holds exactly i elements, so add(i, ...) appends and
            // keeps the job lists aligned with the industry indexes.
            mPositionTypeNameList.add(i, jobNameList);
        }
        OptionsPickerViewUtils.selectPositionType(mActivity, "职位类别", mIndustryNameList, mPositionTypeNameList, new OptionsPickerViewUtils.SelectPositionTypeListener() {
            @Override
            public void selectPositionType(int option1, int option2) {
                OPTION_POSITION_TYPE_1 = option1;//Industry索引
                OPTION_POSITION_TYPE_2 = option2;//job索引
                // Ids are read from the same cached list the labels were built from, so the picker
                // indexes map straight onto items.
                mIndustryId = mIndustryModelItemList.get(option1).getIndustryId();
                mIndustryName = mIndustryModelItemList.get(option1).getIndustryName();
                // Choosing the "" entry of an industry with no jobs throws here, and mJobId and
                // mJobName are cleared.
                try {
                    mJobId = mIndustryModelItemList.get(option1).getJobs().get(option2).getJobId();
                    mJobName = mIndustryModelItemList.get(option1).getJobs().get(option2).getJobName();
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    mJobId = "";
                    mJobName = "";
                }

                // For an industry with no jobs the label becomes "industry/" with an empty job
                // part.
                tvPosition.setText(mIndustryName + "/" + mJobName);
            }
        }, OPTION_POSITION_TYPE_1, OPTION_POSITION_TYPE_2);

    }

    @Override
    public void submitIntentionSuccess() {
        // The caller receives RESULT_OK with an Intent that carries no extras, and the activity is
        // then closed through AppActivityManager.
        setResult(RESULT_OK, new Intent());
        AppActivityManager.getInstance().killActivity(this);
    }

    /**
     * 校验提交数据
     */
    private void checkSubmitData() {
        // Checks run in order: position, salary, location, work type. The first failure shows a toast and
        // stops the submit.
        if (TextUtils.isEmpty(mJobId) || TextUtils.isEmpty(mIndustryId)) {
            ToastUtils.showToast(mActivity, "请选择期望职位");
            return;
        }
        // The salaries are read from the text views rather than from fields, so whatever initData
        // or the pickers last showed is what gets sent.
        String minSalary = tvMinSalary.getText().toString().trim();
        String maxSalary = tvMaxSalary.getText().toString().trim();
        if (TextUtils.isEmpty(minSalary)) {
            ToastUtils.showToast(mActivity, "请选择期望薪资");
            return;
        }
        if (TextUtils.isEmpty(minSalary)) {
            ToastUtils.showToast(mActivity, "请选择薪资范围");
            return;
        } else {
            if (minSalary.equals("1k以下") || minSalary.equals("50k以上") || minSalary.equals("薪资面议")) {
                // The open-ended labels are sent as they are, with an empty maximum.
                maxSalary = "";
            } else if (TextUtils.isEmpty(maxSalary)) {
                ToastUtils.showToast(mActivity, "请选择最高薪资");
                return;
            }
        }
        if (TextUtils.isEmpty(mCityId)) {
            ToastUtils.showToast(mActivity, "请选择工作地点");
            return;
        }
        // Derives the province code from the city code by keeping the first two characters and
        // appending "0000", e.g. "310115" gives "310000".
        StringBuilder provinceIdBuilder = new StringBuilder(mCityId).replace(2, mCityId.length(), "0000");

        String municipalityFlag = "0";//是否是直辖市 1是 0不是
        // The flag becomes "1" only when the derived province code equals one of these four codes.
        if (provinceIdBuilder.toString().equals("110000") || provinceIdBuilder.toString().equals("120000") ||
                provinceIdBuilder.toString().equals("500000") || provinceIdBuilder.toString().equals("310000")) {
            municipalityFlag = "1";
        }
        // The work type is checked last, after the province code and flag have been worked out.
        if (TextUtils.isEmpty(mWorkTypeId)) {
            ToastUtils.showToast(mActivity, "请选择工作类型");
            return;
        }

        // The same validated values go to both calls. The update call also carries the intention
        // id.
        if (mIntentionId.equals("")) {
            mvpPresenter.submitIntention(mJobId, mJobName, mIndustryId, mIndustryName, minSalary, maxSalary, mCityId, mCityName, provinceIdBuilder.toString(), mProvinceName, municipalityFlag, mWorkTypeId);
        } else {
            mvpPresenter.updateIntention(mIntentionId, mJobId, mJobName, mIndustryId, mIndustryName, minSalary, maxSalary, mCityId, mCityName, provinceIdBuilder.toString(), mProvinceName, municipalityFlag, mWorkTypeId);
        }
    }


}
