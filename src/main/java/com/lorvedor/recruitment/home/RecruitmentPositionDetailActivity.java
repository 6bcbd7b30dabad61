/*
 * Shows one job posting of the signed-in company and lets the user change its state, view the
 * resumes it received, and open the company page. initView binds the loading layout to the content
 * frame. initData reads the job id from the intent and requests the detail while the loading view
 * shows. The presenter answers through getPositionDetailSuccess or requestFailure.
 * getPositionDetailSuccess fills every section and stores the status and company id that later
 * clicks read; requestFailure shows the error state. An event with code 1002 triggers a refetch of
 * the same job.
 */
package com.lorvedor.recruitment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.base.MvpActivity;
import com.lorvedor.recruitment.home.mvp.model.PositionModelItem;
import com.lorvedor.recruitment.home.mvp.model.RecruitmentPositionDetailModel;
import com.lorvedor.recruitment.home.mvp.presenter.RecruitmentPositionDetailPresenter;
import com.lorvedor.recruitment.home.mvp.view.RecruitmentPositionDetailView;
import com.lorvedor.recruitment.utils.GlideUtils;
import com.youcheng.publiclibrary.eventbus.EventMessage;
import com.youcheng.publiclibrary.utils.AppActivityManager;
import com.youcheng.publiclibrary.utils.DateUtils;
import com.youcheng.publiclibrary.utils.ToastUtils;
import com.youcheng.publiclibrary.widget.BorderCircleImageView;
import com.youcheng.publiclibrary.widget.LabelsView;
import com.youcheng.publiclibrary.widget.LoadDataLayout;

import java.util.ArrayList;
import java.util.List;

public class RecruitmentPositionDetailActivity extends MvpActivity<RecruitmentPositionDetailPresenter> implements RecruitmentPositionDetailView {

    @BindView(R.id.iv_title_bar_left)
    ImageView ivTitleBarLeft;
    @BindView(R.id.load_data_layout)
    LoadDataLayout loadDataLayout;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_position_status)
    TextView tvPositionStatus;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.labels_view_company_tag)
    LabelsView labelsViewCompanyTag;
    @BindView(R.id.tv_position_description)
    TextView tvPositionDescription;
    @BindView(R.id.tv_position_require)
    TextView tvPositionRequire;
    @BindView(R.id.labels_view)
    LabelsView labelsView;
    @BindView(R.id.iv_company_logo)
    BorderCircleImageView ivCompanyLogo;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_industry)
    TextView tvCompanyIndustry;
    @BindView(R.id.tv_company_size)
    TextView tvCompanySize;
    @BindView(R.id.bt_modify_position_status)
    Button btModifyPositionStatus;
    @BindView(R.id.bt_resume_number)
    Button btResumeNumber;
    @BindView(R.id.rl_company)
    RelativeLayout rlCompany;
    /**
     * Both ids start empty. mJobId is set from the launching intent, but mCompanyId is set only
     * after a successful detail load, so the company row does nothing until then.
     */
    private String mJobId = "";
    private String mCompanyId = "";

    /**
     * -99 marks that no detail has loaded yet. The status button refuses to navigate while the
     * field holds it, and getPositionDetailSuccess replaces it with the server status.
     */
    private int mPositionState = -99;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Lets the loading layout switch the content frame between its loading, success and error
        // states.
        loadDataLayout.setBindView(flContent);
        initTitleView();
    }

    private void initTitleView() {
        ivTitleBarLeft.setImageResource(R.mipmap.icon_back);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        // The job id arrives nested: the intent extras hold a Bundle under "bundle", which holds
        // the "job_id" string. If either level is missing, mJobId keeps its empty default.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras().getBundle("bundle");
            if (bundle != null) {
                mJobId = bundle.getString("job_id");
            }
        }
        sendRequest();
    }

    private void sendRequest() {
        // Shows the loading state first, so the content stays hidden until the presenter calls
        // back with success or failure. It passes false as the second argument, unlike the
        // event-driven refetch.
        loadDataLayout.showLoading();
        mvpPresenter.getPositionDetail(mJobId, false);
    }

    @OnClick({R.id.iv_title_bar_left, R.id.bt_modify_position_status, R.id.bt_resume_number, R.id.rl_company})
    public void onClick(View view) {
        // One handler serves all four bound views and tells them apart by identity. The back icon
        // closes this activity through the app's activity manager.
        if (view.equals(ivTitleBarLeft)) {
            AppActivityManager.getInstance().killActivity(this);
        } else if (view.equals(btModifyPositionStatus)) { // 变更职位状态
            // Blocks navigation before a detail has loaded; the toast asks the user to re-enter
            // the page.
            if (mPositionState == -99) {
                ToastUtils.showToast(mActivity, "当前职位状态不正确，请重新进入");
                return;
            }
            // The state-change screen receives both the status shown here and the job id.
            Bundle bundle = new Bundle();
            bundle.putInt("position_state", mPositionState);
            bundle.putString("job_id", mJobId);
            pushActivity("/app/modify_position_state", bundle);
        } else if (view.equals(btResumeNumber)) { // 查看简历
            // The received-resume screen gets only the job id.
            Bundle bundle = new Bundle();
            bundle.putString("job_id", mJobId);
            pushActivity("/app/position_received_resume", bundle);
        } else if (view.equals(rlCompany)) {
            // Does nothing while the company id is empty, that is, before a detail load succeeds
            // or when the server sent none.
            if (!TextUtils.isEmpty(mCompanyId)) {
                Bundle bundle = new Bundle();
                bundle.putString("company_id", mCompanyId);
                pushActivity("/app/company_detail", bundle);
            }
        }
    }

    @Override
    public void getPositionDetailSuccess(RecruitmentPositionDetailModel.Object object) {
        loadDataLayout.showSuccess();
        PositionModelItem model = object.getDetail();
        // Stored before any view is filled, so clicks always read the status and company id of the
        // latest loaded detail.
        mPositionState = model.getStatus();
        mCompanyId = model.getCompanyId();
        tvPosition.setText(model.getName()); // 职位名称
        // 薪资
        if (!TextUtils.isEmpty(model.getMaxSalary())) {
            // Example: a min of "5k" and a max of "8k" display "5k-8k". An empty or null max shows
            // the min alone.
            tvSalary.setText(model.getMinSalary() + "-" + model.getMaxSalary());
        } else {
            tvSalary.setText(model.getMinSalary());
        }
        // 状态
        if (model.getStatus() == -1) {
            // The three known codes map to offline (-1), not yet online (0) and online (1). Any
            // other value leaves the label's text unchanged.
            tvPositionStatus.setText("下线职位");
        } else if (model.getStatus() == 0) {
            tvPositionStatus.setText("未上线职位");
        } else if (model.getStatus() == 1) {
            tvPositionStatus.setText("在线职位");
        }

        // The start and end timestamps are each formatted with the pattern yyyy.MM.dd and joined
        // with a hyphen.
        tvDate.setText(DateUtils.stampToStrDate(model.getStartTime(), "yyyy.MM.dd") + "-" + DateUtils.stampToStrDate(model.getEndTime(), "yyyy.MM.dd")); // 日期
        // The six labels and six icons are paired by position: location, department, headcount,
        // job name, experience and education, each with the matching tag icon.
        List<String> tagList = new ArrayList<>();
        List<Integer> tagIconList = new ArrayList<>();
        // Example: province "A" and city "B" become the label "A·B".
        tagList.add(model.getProvinceName() + "·" + model.getCityName());
        tagList.add(model.getDepartment());
        // Example: a recruiting number of 3 becomes "需招聘3人".
        tagList.add("需招聘" + model.getRecruitingNum() + "人");
        tagList.add(model.getJobName());
        tagList.add(model.getWorkExperience());
        tagList.add(model.getEducation());
        tagIconList.add(R.mipmap.icon_position_tag_one);
        tagIconList.add(R.mipmap.icon_position_tag_two);
        tagIconList.add(R.mipmap.icon_position_tag_three);
        tagIconList.add(R.mipmap.icon_position_tag_four);
        tagIconList.add(R.mipmap.icon_position_tag_five);
        tagIconList.add(R.mipmap.icon_position_tag_six);
        labelsViewCompanyTag.setLabels(tagList);
        labelsViewCompanyTag.setLabelDrawable(tagIconList);
        tvPositionDescription.setText(model.getDescription());
        tvPositionRequire.setText(model.getRequirements());
        // The second label row shows the posting's own tag strings.
        labelsView.setLabels(model.getStringTagList());

        // The logo, company name and scale come from the stored login account, not from the
        // position detail; only the industry comes from the model.
        UserInfo userInfo = LoginAccountInfo.getInstance().load();
        GlideUtils.loadCompanyLogo(mActivity, userInfo.getLogo(), ivCompanyLogo); // 企业logo
        tvCompanyIndustry.setText(model.getIndustryName()); // 企业产业标签
        tvCompanyName.setText(userInfo.getCompanyName()); // 企业名称
        tvCompanySize.setText(userInfo.getScaleName()); // 企业规模
        // Example: a resumeNum of 12 shows "共收到12份简历".
        btResumeNumber.setText("共收到" + model.getResumeNum() + "份简历"); // 简历数量
    }

    @Override
    public void requestFailure(int code, String message) {
        // Base handling runs first, then the page switches to its error state.
        super.requestFailure(code, message);
        loadDataLayout.showError();
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        // Code 1002 refetches the current job with true as the second argument. Unlike
        // sendRequest, this path does not show the loading state, so the old content stays visible
        // until the new data arrives.
        if (message.getCode() == 1002) {
            mvpPresenter.getPositionDetail(mJobId, true);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_recruitment_position_detail;
    }
}
