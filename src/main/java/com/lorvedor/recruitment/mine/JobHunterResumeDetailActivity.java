/*
 * Loads one job hunter resume through JobHunterResumeDetailPresenter and renders it: name,
 * position, avatar, gender icon, a row of tag labels, four lists (intentions, work, projects,
 * education) and a self-evaluation text. initView prepares the title bar, the status layout and
 * four empty adapters. initData then sends the first request with the loading state, and the
 * presenter answers through getResumeDetailSuccess or requestFailure. mResumeDetail is the shared
 * state: it is set on success, handed to the edit screen, and once it is non-null onResume reloads
 * without the loading state. After an error, the load-data layout acts as a retry button.
 */
package com.lorvedor.recruitment.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.base.MvpActivity;
import com.lorvedor.recruitment.mine.adapter.ResumeEducationExperienceAdapter;
import com.lorvedor.recruitment.mine.adapter.ResumeJobIntentionAdapter;
import com.lorvedor.recruitment.mine.adapter.ResumeProjectExperienceAdapter;
import com.lorvedor.recruitment.mine.adapter.ResumeWorkExperienceAdapter;
import com.lorvedor.recruitment.mine.mvp.model.ResumeDetailModel;
import com.lorvedor.recruitment.mine.mvp.presenter.JobHunterResumeDetailPresenter;
import com.lorvedor.recruitment.mine.mvp.view.JobHunterResumeDetailView;
import com.lorvedor.recruitment.utils.GlideUtils;
import com.lorvedor.recruitment.utils.data.WorkStateUtils;
import com.youcheng.publiclibrary.utils.AppActivityManager;
import com.youcheng.publiclibrary.utils.UIUtil;
import com.youcheng.publiclibrary.widget.CircleImageView;
import com.youcheng.publiclibrary.widget.LabelsView;
import com.youcheng.publiclibrary.widget.LoadDataLayout;
import com.youcheng.publiclibrary.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class JobHunterResumeDetailActivity extends MvpActivity<JobHunterResumeDetailPresenter> implements JobHunterResumeDetailView {
    @BindView(R.id.iv_title_bar_left)
    ImageView ivTitleBarLeft;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    @BindView(R.id.load_data_layout)
    LoadDataLayout loadDataLayout;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.labels_view)
    LabelsView labelsView;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.iv_gender)
    ImageView ivGender;
    @BindView(R.id.rv_job_intention)
    RecyclerView rvJobIntention;
    @BindView(R.id.rv_work_experience)
    RecyclerView rvWorkExperience;
    @BindView(R.id.rv_project_experience)
    RecyclerView rvProjectExperience;
    @BindView(R.id.rv_education_experience)
    RecyclerView rvEducationExperience;
    @BindView(R.id.tv_self_evaluation)
    TextView tvSelfEvaluation;

    private ResumeJobIntentionAdapter mResumeJobIntentionAdapter;
    private ResumeWorkExperienceAdapter mResumeWorkExperienceAdapter;
    private ResumeProjectExperienceAdapter mResumeProjectExperienceAdapter;
    private ResumeEducationExperienceAdapter mResumeEducationExperienceAdapter;

    /**
     * Null until the first successful response. The edit button and the reload in onResume both
     * depend on it.
     */
    private ResumeDetailModel.Detail mResumeDetail = null;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Links the status layout to flContent, so the later showLoading, showSuccess and
        // showError calls act on that content frame.
        loadDataLayout.setBindView(flContent);
        initTitleView();
        initRecyclerView();
    }

    private void initTitleView() {
        ivTitleBarLeft.setImageResource(R.mipmap.icon_back);
        tvTitleBarRight.setText("编辑");
        tvTitleBarRight.setVisibility(View.VISIBLE);
    }

    private void initRecyclerView() {
        // Each RecyclerView gets its own LinearLayoutManager because a layout manager can be
        // attached to only one RecyclerView at a time. Sharing one would throw when the second
        // list is set up.
        LinearLayoutManager jobIntentionLinearLayoutManager = new LinearLayoutManager(mActivity);
        jobIntentionLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        LinearLayoutManager workExperienceLinearLayoutManager = new LinearLayoutManager(mActivity);
        workExperienceLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        LinearLayoutManager projectExperienceLinearLayoutManager = new LinearLayoutManager(mActivity);
        projectExperienceLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        LinearLayoutManager educationExperienceLinearLayoutManager = new LinearLayoutManager(mActivity);
        educationExperienceLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // This one divider, 1dp converted to pixels for the screen density, is added to all four
        // lists below.
        RecycleViewDivider recycleViewDivider = new RecycleViewDivider(mActivity, LinearLayoutManager.VERTICAL, UIUtil.dip2px(mActivity, 1), ContextCompat.getColor(mActivity, R.color.grey_E5E5E5));

        rvJobIntention.setLayoutManager(jobIntentionLinearLayoutManager);
        rvWorkExperience.setLayoutManager(workExperienceLinearLayoutManager);
        rvProjectExperience.setLayoutManager(projectExperienceLinearLayoutManager);
        rvEducationExperience.setLayoutManager(educationExperienceLinearLayoutManager);

        rvJobIntention.addItemDecoration(recycleViewDivider);
        rvWorkExperience.addItemDecoration(recycleViewDivider);
        rvProjectExperience.addItemDecoration(recycleViewDivider);
        rvEducationExperience.addItemDecoration(recycleViewDivider);

        // Every adapter starts with an empty list and is refilled through refresh on each
        // successful load, so the adapters are created only once here.
        mResumeJobIntentionAdapter = new ResumeJobIntentionAdapter(mActivity, new ArrayList<>(), false);
        rvJobIntention.setAdapter(mResumeJobIntentionAdapter);

        mResumeWorkExperienceAdapter = new ResumeWorkExperienceAdapter(mActivity, new ArrayList<>(), false);
        rvWorkExperience.setAdapter(mResumeWorkExperienceAdapter);

        mResumeProjectExperienceAdapter = new ResumeProjectExperienceAdapter(mActivity, new ArrayList<>(), false);
        rvProjectExperience.setAdapter(mResumeProjectExperienceAdapter);

        mResumeEducationExperienceAdapter = new ResumeEducationExperienceAdapter(mActivity, new ArrayList<>(), false);
        rvEducationExperience.setAdapter(mResumeEducationExperienceAdapter);

    }

    @Override
    public void initData() {
        super.initData();
        // The first load passes false, so the full loading state shows until the first response
        // arrives.
        sendRequest(false);
    }

    /**
     * isReload is true only for the reload from onResume. That reload skips the loading
     * state so the content already shown stays visible. The flag is also forwarded to the
     * presenter.
     */
    private void sendRequest(boolean isReload) {
        if (!isReload)
            loadDataLayout.showLoading();
        mvpPresenter.getResumeDetail(isReload);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_job_hunter_resume_detail;
    }

    @OnClick({R.id.iv_title_bar_left, R.id.tv_title_bar_right, R.id.load_data_layout})
    public void onClick(View view) {
        // All three clickable views share this handler, and the code tells them apart by comparing
        // the view with the bound fields.
        if (view.equals(ivTitleBarLeft)) {
            AppActivityManager.getInstance().killActivity(this);
        } else if (view.equals(tvTitleBarRight)) {
            Bundle bundle = new Bundle();
            // mResumeDetail is still null if the user taps edit before the first load succeeds,
            // and in that case the edit screen receives a null extra.
            bundle.putSerializable("resume_detail_model", mResumeDetail);
            bundle.putBoolean("is_from_register", false);
            pushActivity("/app/edit_resume", bundle);
        } else if (view.equals(loadDataLayout)) {
            // Reached when the status layout is tapped, which serves as a retry after showError.
            // It restarts with the full loading state.
            sendRequest(false);
        }
    }

    @Override
    public void getResumeDetailSuccess(ResumeDetailModel.Object object) {
        // Switches the status layout to the content before the views are filled.
        loadDataLayout.showSuccess();
        // Stored for the edit button, and its non-null value turns on the reload in onResume.
        mResumeDetail = object.getDetail();
        ResumeDetailModel.Detail detail = object.getDetail();

        tvUserName.setText(detail.getUserName());
        tvPosition.setText(" / " + detail.getUserJobName());

        GlideUtils.loadUserAvatar(mActivity, detail.getAvatar(), ivAvatar);
        // Only the value "1" selects the boy icon. Any other gender value shows the girl icon.
        if (detail.getGender().equals("1")) {
            ivGender.setImageResource(R.mipmap.icon_job_hunter_mine_boy);
        } else {
            ivGender.setImageResource(R.mipmap.icon_job_hunter_mine_girl);
        }

        // labels and labelDrawables are parallel lists: each add to one is matched by an add to
        // the other, so label i is drawn with icon i, and empty fields drop out of both. For
        // example, workYears "3", an empty education and age "25" give "3年经验" with tag one and
        // "25岁" with tag three.
        List<String> labels = new ArrayList<>();
        List<Integer> labelDrawables = new ArrayList<>();
        if (!TextUtils.isEmpty(detail.getWorkYears())) {
            labels.add(detail.getWorkYears() + "年经验");
            labelDrawables.add(R.mipmap.icon_resume_tag_one);
        }
        if (!TextUtils.isEmpty(detail.getEducation())) {
            labels.add(detail.getEducation());
            labelDrawables.add(R.mipmap.icon_resume_tag_two);
        }
        if (!TextUtils.isEmpty(detail.getUserAge())) {
            labels.add(detail.getUserAge() + "岁");
            labelDrawables.add(R.mipmap.icon_resume_tag_three);
        }
        // Shown if either part is present. A null part becomes an empty string, so province "A"
        // with no city yields "A·".
        if (!TextUtils.isEmpty(detail.getProvinceName()) || !TextUtils.isEmpty(detail.getCityName())) {
            labels.add((detail.getProvinceName() == null ? "" : detail.getProvinceName()) + "·"
                    + (detail.getCityName() == null ? "" : detail.getCityName()));
            labelDrawables.add(R.mipmap.icon_resume_tag_four);
        }

        // The work-state label is added unconditionally, so it is always the last tag.
        labels.add(WorkStateUtils.getInstance().getWorkStateNameById(detail.getWorkStatus()));
        labelDrawables.add(R.mipmap.icon_resume_tag_five);
        labelsView.setLabels(labels);
        labelsView.setLabelDrawable(labelDrawables);

        // Each adapter is refilled with the matching section of the new detail.
        mResumeJobIntentionAdapter.refresh(detail.getObjectives());
        mResumeWorkExperienceAdapter.refresh(detail.getWorks());
        mResumeProjectExperienceAdapter.refresh(detail.getProjects());
        mResumeEducationExperienceAdapter.refresh(detail.getExperiences());

        // When there is no self-appraisal object, a fixed placeholder text is shown instead.
        if (detail.getSelfAppraisal() != null) {
            tvSelfEvaluation.setText(detail.getSelfAppraisal().getSelfAppraisal());
        } else {
            tvSelfEvaluation.setText("暂无");
        }
    }

    @Override
    public void requestFailure(int code, String msg) {
        super.requestFailure(code, msg);
        // Used for every failed request, including the reload from onResume. Tapping the layout
        // afterwards retries through onClick.
        loadDataLayout.showError();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped on first display because initData already sent the request. Later resumes, such
        // as returning from the edit screen, reload with the loading dialog over the content.
        if (mResumeDetail != null)
            sendRequest(true);
    }
}
