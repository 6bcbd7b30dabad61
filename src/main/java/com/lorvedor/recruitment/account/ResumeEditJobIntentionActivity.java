/*
 * Edits one job-intention entry of a resume. initData fills the form from a serialized item passed
 * in the intent's nested "bundle" extra, or leaves it blank for a new entry. Taps handled in
 * onClick open picker popups whose callbacks write the chosen ids and names into the m* fields and
 * the text views. submitData checks these fields, derives a province code and a flag from the city
 * code, and asks the presenter to add or update depending on whether mIntentionId is set. The
 * presenter's success callbacks hand back an action code of 1, 2 or 3 with the result and close
 * the screen.
 */
package com.lorvedor.recruitment.account;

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
import com.lorvedor.recruitment.account.mvp.model.EditJobIntentionModel;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.account.mvp.presenter.EditResumeCommonPresenter;
import com.lorvedor.recruitment.account.mvp.view.EditResumeCommonView;
import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.base.MvpActivity;
import com.lorvedor.recruitment.home.mvp.model.EducationModel;
import com.lorvedor.recruitment.home.mvp.model.IndustryModel;
import com.lorvedor.recruitment.mine.mvp.model.JobIntentionModelItem;
import com.lorvedor.recruitment.utils.data.PositionTypeUtils;
import com.lorvedor.recruitment.widget.popupwindow.OptionsPickerViewUtils;
import com.youcheng.publiclibrary.base.BaseClassResultBean;
import com.youcheng.publiclibrary.utils.AppActivityManager;
import com.youcheng.publiclibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the presenter's results through EditResumeCommonView; mvpPresenter and mActivity used
 * below come from MvpActivity.
 */
public class ResumeEditJobIntentionActivity extends MvpActivity<EditResumeCommonPresenter> implements EditResumeCommonView {

    /**
     * Picker indices start at -1 for "nothing picked yet" and are passed back into each picker so
     * reopening it preselects the last choice; in edit mode they stay -1 even though the form is
     * filled.
     */
    private int OPTION_LOCATION_ONE = -1;//城市选中项
    private int OPTION_LOCATION_TWO = -1;
    private int OPTION_MIN_SALARY = -1;//最低薪资选中项
    private int OPTION_MAX_SALARY = -1;//最高薪资选中项
    private int OPTION_POSITION_TYPE_1 = -1;
    private int OPTION_POSITION_TYPE_2 = -1;
    /**
     * An empty string marks a value as unset, which submitData rejects for the job, industry, city
     * and work type.
     */
    private String mIndustryId = "";//职位类别id
    private String mIndustryName = "";//职位类别
    private String mJobId = "";//职位id
    private String mJobName = "";//职位名称
    private String mProvinceId = "";//工作省份ID
    private String mProvinceName = "";//工作省份
    private String mCityId = "";//工作城市ID
    private String mCityName = "";//工作城市
    private String mDistricts = "";//工作区县
    private int OPTION_WORK_TYPE = -1;//工作类型选中项
    private String mWorkTypeId = "";
    private String mWorkTypeName = "";
    /**
     * Empty means the screen creates a new entry; any other value makes submitData send an update
     * for this id.
     */
    private String mIntentionId = "";//意向id，用于编辑修改请求

    @BindView(R.id.iv_title_bar_left)
    ImageView ivTitleBarLeft;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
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

    @Override
    public int getContentViewId() {
        return R.layout.activity_edit_job_intention;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleView();
    }

    private void initTitleView() {
        ivTitleBarLeft.setImageResource(R.mipmap.icon_back);
    }

    @Override
    public void initData() {
        super.initData();

        // The item arrives inside a nested Bundle under "bundle" with key "model"; if any level is
        // missing the form stays blank and is saved as a new entry.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras().getBundle("bundle");
            if (bundle != null) {
                mJobIntentionModelItem = (JobIntentionModelItem) bundle.getSerializable("model");
                if (mJobIntentionModelItem != null) {
                    mIndustryId = String.valueOf(mJobIntentionModelItem.getIndustryId());
                    mIndustryName = String.valueOf(mJobIntentionModelItem.getIndustryName());
                    mJobId = String.valueOf(mJobIntentionModelItem.getJobId());
                    mJobName = String.valueOf(mJobIntentionModelItem.getJobName());
                    mProvinceName = String.valueOf(mJobIntentionModelItem.getProvinceName());
                    mCityId = String.valueOf(mJobIntentionModelItem.getCityId());
                    mCityName = String.valueOf(mJobIntentionModelItem.getCityName());
                    mWorkTypeId = String.valueOf(mJobIntentionModelItem.getType());
                    mIntentionId = String.valueOf(mJobIntentionModelItem.getId());
                    // The delete action is made visible only when an existing item is being
                    // edited.
                    tvTitleBarRight.setVisibility(View.VISIBLE);
                    tvTitleBarRight.setText("删除此条");
                    // Shown as "industry/job" and "province·city", the same formats the pickers
                    // write.
                    tvPosition.setText(mJobIntentionModelItem.getIndustryName() + "/" + mJobIntentionModelItem.getJobName());
                    tvLocation.setText(mJobIntentionModelItem.getProvinceName() + "·" + mJobIntentionModelItem.getCityName());
                    String minSalary = mJobIntentionModelItem.getLowMoney();
                    tvMinSalary.setText(minSalary);
                    // These three labels have no upper bound, so the maximum-salary row is hidden;
                    // the same three labels are checked in the minimum picker and in submitData.
                    if (minSalary.equals("1k以下") || minSalary.equals("50k以上") || minSalary.equals("薪资面议")) {
                        llMaxSalary.setVisibility(View.GONE);
                    } else {
                        llMaxSalary.setVisibility(View.VISIBLE);
                        tvMaxSalary.setText(mJobIntentionModelItem.getUpMoney());
                    }
                    // The stored type is an id, turned into its display name through
                    // PositionTypeUtils.
                    tvPositionType.setText(PositionTypeUtils.getInstance().getPositionTypeById(String.valueOf(mJobIntentionModelItem.getType())));
                }
            }
        }

    }

    /**
     * One handler serves every bound view and picks the branch by comparing the clicked view with
     * the bound fields, so a new clickable view needs both an id in this list and its own branch.
     */
    @OnClick({R.id.bt_save, R.id.tv_position_type, R.id.tv_location, R.id.tv_max_salary, R.id.tv_min_salary, R.id.tv_position, R.id.tv_title_bar_right, R.id.iv_title_bar_left})
    public void onClick(View view) {
        if (view.equals(ivTitleBarLeft)) {
            // Closes without setting a result, so the caller gets no RESULT_OK.
            AppActivityManager.getInstance().killActivity(this);
        } else if (view.equals(tvTitleBarRight)) {
            // On success the presenter calls deleteSuccess, which returns action 3 with the id.
            mvpPresenter.deleteJobIntention(mJobIntentionModelItem.getId());
        } else if (view.equals(tvPosition)) {
            // The industry list is fetched once; the presenter's getPositionTypeSuccess opens the
            // picker, and later taps call that method directly with the cached list.
            if (mIndustryModelItemList == null || mIndustryModelItemList.size() == 0) {
                mvpPresenter.getPositionType();
            } else {
                getPositionTypeSuccess(mIndustryModelItemList);
            }

        } else if (view.equals(tvMinSalary)) {
            OptionsPickerViewUtils.selectMinSalaryPopupWindow(mActivity, new OptionsPickerViewUtils.SelectSalaryListener() {
                @Override
                public void selectSalary(int options1, String salary) {
                    OPTION_MIN_SALARY = options1;
                    if (salary.equals("1k以下") || salary.equals("50k以上") || salary.equals("薪资面议")) {
                        llMaxSalary.setVisibility(View.GONE);
                    } else {
                        llMaxSalary.setVisibility(View.VISIBLE);
                    }
                    // Clearing the maximum forces it to be picked again against the new minimum.
                    tvMaxSalary.setText("");
                    tvMinSalary.setText(salary);
                }
            }, OPTION_MIN_SALARY);
        } else if (view.equals(tvMaxSalary)) {
            OptionsPickerViewUtils.selectMaxSalaryPopupWindow(mActivity, new OptionsPickerViewUtils.SelectSalaryListener() {
                @Override
                public void selectSalary(int options1, String salary) {
                    OPTION_MAX_SALARY = options1;
                    // Both labels lose their last character and are compared as integers. Example:
                    // minimum "5k" and picked "8k" give 5 >= 8, false, so "8k" is shown; picking
                    // "5k" gives 5 >= 5, a toast, and the old text stays.
                    String min = tvMinSalary.getText().toString();
                    if (!TextUtils.isEmpty(min)) {
                        // 去掉末尾的单位 "k" 后比较数值
                        min = min.substring(0, min.length() - 1);
                        String max = salary.substring(0, salary.length() - 1);
                        if (Integer.valueOf(min) >= Integer.valueOf(max)) {
                            ToastUtils.showToast(mActivity, "最高薪资不能小于最低薪资");
                            return;
                        }
                    }
                    tvMaxSalary.setText(salary);
                }
            }, OPTION_MAX_SALARY);
        } else if (view.equals(tvLocation)) {
            // The city code chosen here feeds the province code derived in submitData.
            OptionsPickerViewUtils.showLocationPopupWindow(mActivity, "工作地点", new OptionsPickerViewUtils.selectLocationListener() {
                @Override
                public void selectLocation(int options1, int options2, int options3, String cityCode, String locationString, String province, String city) {
                    OPTION_LOCATION_ONE = options1;
                    OPTION_LOCATION_TWO = options2;
                    mCityId = cityCode;
                    mProvinceName = province;
                    mCityName = city;
                    tvLocation.setText(locationString);
                }
            }, OPTION_LOCATION_ONE, OPTION_LOCATION_TWO);
        } else if (view.equals(tvPositionType)) {
            // The id and name lists of PositionTypeUtils are read at the same index, so they must
            // stay in the same order.
            OptionsPickerViewUtils.selectCommonPopupWindow(mActivity, "在职情况", PositionTypeUtils.getInstance().getmPositionTypeNameList(), new OptionsPickerViewUtils.SelectCommonListener() {
                @Override
                public void selectCommon(int options1) {
                    OPTION_WORK_TYPE = options1;
                    mWorkTypeId = PositionTypeUtils.getInstance().getmPositionTypeIdList().get(options1);
                    mWorkTypeName = PositionTypeUtils.getInstance().getmPositionTypeNameList().get(options1);
                    tvPositionType.setText(PositionTypeUtils.getInstance().getmPositionTypeNameList().get(options1));
                }
            }, OPTION_WORK_TYPE);
        } else if (view.equals(btSave)) {
            submitData();
        }
    }

    /**
     * Checks run in order: position, minimum salary, maximum salary unless open-ended, location,
     * work type; the first failure shows a toast and returns without sending anything.
     */
    private void submitData() {
        if (TextUtils.isEmpty(mJobId) || TextUtils.isEmpty(mIndustryId)) {
            ToastUtils.showToast(mActivity, "请选择期望职位");
            return;
        }

        String minSalary = tvMinSalary.getText().toString().trim();
        String maxSalary = tvMaxSalary.getText().toString().trim();
        if (TextUtils.isEmpty(minSalary)) {
            ToastUtils.showToast(mActivity, "请选择期望薪资");
            return;
        }
        if (TextUtils.isEmpty(minSalary)) {
            ToastUtils.showToast(mActivity, "请选择薪资范围");
            return;
        } else if (minSalary.equals("1k以下") || minSalary.equals("50k以上") || minSalary.equals("薪资面议")) {
            // Open-ended minimums send an empty maximum even if the max text view still holds a
            // value.
            maxSalary = "";
        } else if (TextUtils.isEmpty(maxSalary)) {
            ToastUtils.showToast(mActivity, "请选择最高薪资");
            return;
        }
        // A city code shorter than three characters counts as no location chosen.
        if (TextUtils.isEmpty(mCityId) || mCityId.length() < 3) {
            ToastUtils.showToast(mActivity, "请选择工作地点");
            return;
        }
        // 城市编码后四位置为 0000 得到省级编码
        StringBuilder stringBuilder = new StringBuilder(mCityId);
        // Keeps the first two characters and appends "0000". For example, "441900" becomes
        // "440000". Any input of three or more characters yields six characters.
        stringBuilder.replace(2, mCityId.length(), "0000");
        // 直辖市标记
        String flag = "0";
        // The flag is "1" only when the derived province code equals one of these four codes, and
        // "0" otherwise; it is sent with the request.
        if (stringBuilder.toString().equals("110000") || stringBuilder.toString().equals("120000")
                || stringBuilder.toString().equals("500000") || stringBuilder.toString().equals("310000")) {
            flag = "1";
        } else {
            flag = "0";
        }

        if (TextUtils.isEmpty(mWorkTypeId)) {
            ToastUtils.showToast(mActivity, "请选择工作类型");
            return;
        }

        // The logged-in user's id comes from the stored account info; add and update send the same
        // fields, and update also sends mIntentionId.
        UserInfo userInfo = LoginAccountInfo.getInstance().load();
        if (mIntentionId.equals("")) {
            mvpPresenter.addJobIntention(userInfo.getUserId(), mJobId, mJobName, mIndustryId,
                    mIndustryName, minSalary, maxSalary, stringBuilder.toString(), mProvinceName, mCityId, mCityName, flag, mWorkTypeId);
        } else {
            mvpPresenter.updateJobIntention(userInfo.getUserId(), mIntentionId, mJobId, mJobName, mIndustryId,
                    mIndustryName, minSalary, maxSalary, stringBuilder.toString(), mProvinceName, mCityId, mCityName, flag, mWorkTypeId);
        }

    }

    /**
     * The presenter's bean is cast to EditJobIntentionModel; the saved item from its result is
     * returned with action 1 so the caller can insert it.
     */
    @Override
    public void addSuccess(BaseClassResultBean bean) {
        EditJobIntentionModel resultBean = (EditJobIntentionModel) bean;
        JobIntentionModelItem jobIntentionModelItem = resultBean.getResult().getObjective();
        Intent intent = new Intent();
        intent.putExtra("action", 1);
        intent.putExtra("model", jobIntentionModelItem);
        setResult(RESULT_OK, intent);
        AppActivityManager.getInstance().killActivity(this);
    }

    /**
     * Same as addSuccess but with action 2, so the caller replaces the existing item.
     */
    @Override
    public void updateSuccess(BaseClassResultBean bean) {
        EditJobIntentionModel resultBean = (EditJobIntentionModel) bean;
        JobIntentionModelItem jobIntentionModelItem = resultBean.getResult().getObjective();
        Intent intent = new Intent();
        intent.putExtra("action", 2);
        intent.putExtra("model", jobIntentionModelItem);
        setResult(RESULT_OK, intent);
        AppActivityManager.getInstance().killActivity(this);
    }

    /**
     * Only the id is returned with action 3, since the entry no longer exists.
     */
    @Override
    public void deleteSuccess(String id) {
        Intent intent = new Intent();
        intent.putExtra("action", 3);
        intent.putExtra("id", id);
        setResult(RESULT_OK, intent);
        AppActivityManager.getInstance().killActivity(this);
    }

    /**
     * Required by EditResumeCommonView; this screen never requests education data, so nothing
     * happens here.
     */
    @Override
    public void getEducationSuccess(List<EducationModel.EducationModelItem> list) {

    }

    /**
     * mIndustryModelItemList caches the presenter's data across taps; the two name lists are
     * rebuilt from it each time the picker opens.
     */
    private List<IndustryModel.IndustryModelItem> mIndustryModelItemList = null;
    private List<String> mIndustryNameList = null;
    private List<List<String>> mPositionTypeNameList = null;
    private JobIntentionModelItem mJobIntentionModelItem = null;

    @Override
    public void getPositionTypeSuccess(final List<IndustryModel.IndustryModelItem> positionTypeModelItemList) {
        mIndustryModelItemList = positionTypeModelItemList;
        // The name list is reused and cleared so repeated opens do not append duplicates, while
        // the job-name list is replaced outright.
        if (mIndustryNameList == null) {
            mIndustryNameList = new ArrayList<String>();
        } else {
            mIndustryNameList.clear();
        }

        mPositionTypeNameList = new ArrayList<List<String>>();
        for (int i = 0; i < positionTypeModelItemList.size(); i++) {
            mIndustryNameList.add(positionTypeModelItemList.get(i).getIndustryName());
            List<String> jobNameList = new ArrayList<>();
            if (positionTypeModelItemList.get(i).getJobs().size() > 0) {
                for (int j = 0; j < positionTypeModelItemList.get(i).getJobs().size(); j++) {
                    jobNameList.add(positionTypeModelItemList.get(i).getJobs().get(j).getJobName());
                }
            } else {
                // An industry without jobs gets one empty entry so its second column is not empty.
                // Selecting that entry throws in getJobs().get below. The exception is caught,
                // and mJobId and mJobName are cleared.
                jobNameList.add("");
            }

            mPositionTypeNameList.add(i, jobNameList);

        }

        OptionsPickerViewUtils.selectPositionType(mActivity, "职位类别", mIndustryNameList, mPositionTypeNameList, new OptionsPickerViewUtils.SelectPositionTypeListener() {
            @Override
            public void selectPositionType(int options1, int options2) {
                OPTION_POSITION_TYPE_1 = options1;//行业
                OPTION_POSITION_TYPE_2 = options2;//职业
                // The industry is stored even when the job lookup fails, so submitData then
                // rejects the empty mJobId and the label reads "B/".
                mIndustryId = mIndustryModelItemList.get(options1).getIndustryId();
                mIndustryName = mIndustryModelItemList.get(options1).getIndustryName();
                try {
                    mJobId = mIndustryModelItemList.get(options1).getJobs().get(options2).getJobId();
                    mJobName = mIndustryModelItemList.get(options1).getJobs().get(options2).getJobName();
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    mJobId = "";
                    mJobName = "";
                }
                tvPosition.setText(mIndustryName + "/" + mJobName);
            }
        }, OPTION_POSITION_TYPE_1, OPTION_POSITION_TYPE_2);
    }

}
