/*
 * Lists talent-pool resumes page by page and opens a resume detail screen when a row is tapped.
 * The list is filtered by search text, industry, work experience, education and city. Each filter
 * lives in a field, and onRefresh and onLoadMode send all of them to the presenter. Changing a
 * filter updates its label and triggers a refresh. Industry, experience and education choices come
 * from lists the presenter delivers through the get…Success callbacks, which cache the list, build
 * a parallel list of names and show a picker. Clicks on the filter bars reuse a cached list when
 * it has entries and otherwise ask the presenter first.
 */
package com.lorvedor.recruitment.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.base.MvpListActivity;
import com.lorvedor.recruitment.home.adapter.TalentPoolAdapter;
import com.lorvedor.recruitment.home.mvp.model.EducationModel;
import com.lorvedor.recruitment.home.mvp.model.IndustryModel;
import com.lorvedor.recruitment.home.mvp.model.ResumeModelItem;
import com.lorvedor.recruitment.home.mvp.model.TalentPoolModel;
import com.lorvedor.recruitment.home.mvp.model.WorkExperienceModel;
import com.lorvedor.recruitment.home.mvp.presenter.TalentPoolPresenter;
import com.lorvedor.recruitment.home.mvp.view.TalentPoolView;
import com.lorvedor.recruitment.widget.popupwindow.OptionsPickerViewUtils;
import com.youcheng.publiclibrary.base.adapter.BaseRecyclerAdapter;
import com.youcheng.publiclibrary.utils.AppActivityManager;
import com.youcheng.publiclibrary.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class TalentPoolActivity extends MvpListActivity<TalentPoolPresenter, ResumeModelItem> implements TalentPoolView {
    @BindView(R.id.iv_title_bar_left)
    ImageView ivTitleBarLeft;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.fl_industry)
    FrameLayout flIndustry;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.fl_experience)
    FrameLayout flExperience;
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    @BindView(R.id.fl_education)
    FrameLayout flEducation;
    @BindView(R.id.tv_education)
    TextView tvEducation;

    /**
     * These five values are the filters sent with every list request. The defaults here apply
     * until the user picks something.
     */
    private String mSearchContent = "";
    private String mIndustryId = "0";
    private String mExperienceName = "";
    private String mEducationId = "0";
    private String mCityId = "110000";

    /**
     * Cached option lists from the presenter, each paired with a name list. Index i of the name
     * list is the label of item i, so a picker position maps straight back to its item.
     */
    private List<IndustryModel.IndustryModelItem> mIndustryModelItemList = null;
    private List<String> mIndustryNameList = null;
    private List<WorkExperienceModel.WorkExperienceModelItem> mWorkExperienceModelItemList = null;
    private List<String> mWorkExperienceNameList = null;
    private List<EducationModel.EducationModelItem> mEducationModelItemList = null;
    private List<String> mEducationNameList = null;

    /**
     * Last picked position in each picker, or -1 before any pick. It is passed back to the picker
     * so the picker opens on the previous choice.
     */
    private int OPTION_INDUSTRY = -1;
    private int OPTION_WORK_EXPERIENCE = -1;
    private int OPTION_EDUCATION = -1;

    /**
     * Province and city positions of the last location pick, kept so the location picker reopens
     * on them.
     */
    private int OPTION_LOCATION_ONE = -1;
    private int OPTION_LOCATION_TWO = -1;

    @Override
    public int getContentViewId() {
        return R.layout.activity_talent_pool;
    }

    @Override
    public void initView(Bundle savedInstance) {
        super.initView(savedInstance);

        initTitleView();

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every text change, including the clear done by the cancel button, and
                // restarts the list from page "1".
                mSearchContent = s.toString();
                mNextPage = "1";
                onRefresh();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initTitleView() {
        ivTitleBarLeft.setImageResource(R.mipmap.icon_back);
        tvTitleBarTitle.setText("人才库");
    }

    @Override
    public void initData() {
        super.initData();

        // Starts the first load through the inherited refresh layout.
        refreshLayout.autoRefresh();
    }

    /**
     * One handler serves all six clickable views and tells them apart by comparing with the bound
     * fields. Those fields must therefore be bound before any click arrives.
     */
    @OnClick({R.id.iv_title_bar_left, R.id.fl_industry, R.id.fl_experience, R.id.fl_education, R.id.tv_cancel, R.id.tv_location})
    public void onClick(View view) {
        if (view.equals(ivTitleBarLeft)) {
            // The title bar back icon closes this activity through the shared activity manager.
            AppActivityManager.getInstance().killActivity(this);
        } else if (view.equals(flIndustry)) {
            // 已有行业列表时直接弹出，否则向 presenter 请求
            if (mIndustryModelItemList != null && mIndustryModelItemList.size() != 0) {
                getIndustrySuccess(mIndustryModelItemList);
            } else {
                mvpPresenter.getIndustry();
            }
        } else if (view.equals(flExperience)) {
            // 已有工作经验列表时直接弹出，否则向 presenter 请求
            if (mWorkExperienceModelItemList != null && mWorkExperienceModelItemList.size() != 0) {
                getWorkExperienceSuccess(mWorkExperienceModelItemList);
            } else {
                mvpPresenter.getWorkExperienceList();
            }
        } else if (view.equals(flEducation)) {
            // 已有学历列表时直接弹出，否则向 presenter 请求
            if (mEducationModelItemList != null && mEducationModelItemList.size() != 0) {
                getEducationSuccess(mEducationModelItemList);
            } else {
                mvpPresenter.getEducationList();
            }
        } else if (view.equals(tvCancel)) {
            // Clearing the text fires the text watcher, which empties mSearchContent and refreshes
            // the list. Then the soft keyboard is hidden.
            etSearch.setText("");
            UIUtil.hideSoftInput(mActivity);
        } else if (view.equals(tvLocation)) {
            // Opens the location picker at the last picked province and city positions, which are
            // -1 on first use.
            OptionsPickerViewUtils.showAllLocationPopupWindow(
                    mActivity, "", new OptionsPickerViewUtils.selectLocationListener() {
                        @Override
                        public void selectLocation(int optionsOne, int optionsTwo, int optionsThree, String cityId, String locationText, String provinceName, String cityName) {
                            // Only the city id goes into the request. The third level and the
                            // province and city names are ignored.
                            OPTION_LOCATION_ONE = optionsOne;
                            OPTION_LOCATION_TWO = optionsTwo;
                            mCityId = cityId;
                            tvLocation.setText(locationText);
                            // A new city triggers a refresh with the other filters unchanged.
                            refreshLayout.autoRefresh();
                        }
                    }, OPTION_LOCATION_ONE, OPTION_LOCATION_TWO);
        }
    }

    @Override
    public BaseRecyclerAdapter<ResumeModelItem> requireAdapter() {
        // The adapter starts empty. Rows arrive through loadDataSuccess.
        return new TalentPoolAdapter(mActivity, new ArrayList<>());
    }

    @Override
    public void getResumeListSuccess(TalentPoolModel.Object data) {
        // Passes the next page marker and the rows of the reply to the base class list handling.
        loadDataSuccess(data.getNextpage(), data.getList());
    }

    @Override
    public void getIndustrySuccess(List<IndustryModel.IndustryModelItem> modelList) {
        // When onClick passes in the cached list, modelList is that same list, so this assignment
        // changes nothing.
        mIndustryModelItemList = modelList;

        // The name list is cleared rather than appended to, because this method runs again on each
        // click on the industry bar. Without the clear, names would repeat.
        if (mIndustryNameList == null) {
            mIndustryNameList = new ArrayList<>();
        } else {
            mIndustryNameList.clear();
        }

        for (IndustryModel.IndustryModelItem item : modelList) {
            mIndustryNameList.add(item.getIndustryName());
        }

        OptionsPickerViewUtils.selectIndustry(
                mActivity, "选择行业", mIndustryNameList, new OptionsPickerViewUtils.SelectIndustryListener() {
                    @Override
                    public void selectIndustry(int position) {
                        OPTION_INDUSTRY = position;
                        // The picked position indexes both lists alike, so the item at that
                        // position gives the industry id sent with requests and the label shown.
                        mIndustryId = mIndustryModelItemList.get(position).getIndustryId();
                        tvIndustry.setText(mIndustryModelItemList.get(position).getIndustryName());
                        refreshLayout.autoRefresh();
                    }
                }, OPTION_INDUSTRY);
    }

    @Override
    public void getWorkExperienceSuccess(List<WorkExperienceModel.WorkExperienceModelItem> modelList) {
        mWorkExperienceModelItemList = modelList;

        // Same rebuild as the industry names: the list is cleared each time so repeated clicks do
        // not duplicate entries.
        if (mWorkExperienceNameList == null) {
            mWorkExperienceNameList = new ArrayList<>();
        } else {
            mWorkExperienceNameList.clear();
        }

        for (WorkExperienceModel.WorkExperienceModelItem item : modelList) {
            mWorkExperienceNameList.add(item.getName());
        }

        OptionsPickerViewUtils.selectCommonPopupWindow(
                mActivity, "工作经验", mWorkExperienceNameList, new OptionsPickerViewUtils.SelectCommonListener() {
                    @Override
                    public void selectCommon(int position) {
                        OPTION_WORK_EXPERIENCE = position;
                        // Experience filters by the item's name, not an id, so mExperienceName
                        // holds the name text.
                        mExperienceName = mWorkExperienceModelItemList.get(position).getName();
                        tvExperience.setText(mWorkExperienceNameList.get(position));
                        refreshLayout.autoRefresh();
                    }
                }, OPTION_WORK_EXPERIENCE);

    }

    @Override
    public void getEducationSuccess(List<EducationModel.EducationModelItem> modelList) {
        mEducationModelItemList = modelList;

        if (mEducationNameList == null) {
            mEducationNameList = new ArrayList<>();
        } else {
            mEducationNameList.clear();
        }

        for (EducationModel.EducationModelItem item : modelList) {
            mEducationNameList.add(item.getName());
        }

        OptionsPickerViewUtils.selectCommonPopupWindow(
                mActivity, "学历要求", mEducationNameList, new OptionsPickerViewUtils.SelectCommonListener() {
                    @Override
                    public void selectCommon(int position) {
                        OPTION_EDUCATION = position;
                        // Education filters by the item's id, and its label comes from the
                        // parallel name list.
                        mEducationId = mEducationModelItemList.get(position).getId();
                        tvEducation.setText(mEducationNameList.get(position));
                        refreshLayout.autoRefresh();
                    }
                }, OPTION_EDUCATION);
    }

    @Override
    public void onRefresh() {
        // Refresh and load-more send the same six values. Only the inherited mNextPage differs
        // between them.
        mvpPresenter.getResumeList(mSearchContent, mIndustryId, mExperienceName, mEducationId, mCityId, mNextPage);
    }

    @Override
    public void onLoadMode() {
        mvpPresenter.getResumeList(mSearchContent, mIndustryId, mExperienceName, mEducationId, mCityId, mNextPage);
    }

    @Override
    public void onItemClick(int position) {
        super.onItemClick(position);
        ResumeModelItem item = mAdapter.getmList().get(position);
        // Null rows are skipped. Otherwise the user id and job id go to the detail route as bundle
        // extras.
        if (item != null) {
            Bundle bundle = new Bundle();
            bundle.putString("userId", mAdapter.getmList().get(position).getUserId());
            bundle.putString("job_id", item.getJobId());
            pushActivity("/app/recruitment_resume_detail", bundle);
        }
    }
}
