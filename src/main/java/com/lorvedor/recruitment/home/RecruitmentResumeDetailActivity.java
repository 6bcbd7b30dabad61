/*
 * Shows one candidate's resume to a recruiter and lets the recruiter collect it or approve or
 * reject it for a job. initData reads the user id and job id from a nested "bundle" extra.
 * sendRequest then shows the loading state and asks the presenter for the detail. The presenter
 * answers through getResumeDetailSuccess or requestFailure, which switch loadDataLayout to content
 * or error. A successful load fills the header, the label row, four lists and the action row, and
 * keeps the detail so that onResume reloads on later returns. Collect and review clicks also go
 * through the presenter, whose callbacks update isCollected and the action row.
 */
package com.lorvedor.recruitment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.base.MvpActivity;
import com.lorvedor.recruitment.home.mvp.presenter.RecruitmentResumeDetailPresenter;
import com.lorvedor.recruitment.home.mvp.view.RecruitmentResumeDetailView;
import com.lorvedor.recruitment.mine.adapter.ResumeEducationExperienceAdapter;
import com.lorvedor.recruitment.mine.adapter.ResumeJobIntentionAdapter;
import com.lorvedor.recruitment.mine.adapter.ResumeProjectExperienceAdapter;
import com.lorvedor.recruitment.mine.adapter.ResumeWorkExperienceAdapter;
import com.lorvedor.recruitment.mine.mvp.model.ResumeDetailModel;
import com.lorvedor.recruitment.utils.GlideUtils;
import com.lorvedor.recruitment.utils.data.WorkStateUtils;
import com.youcheng.publiclibrary.utils.AppActivityManager;
import com.youcheng.publiclibrary.utils.ToastUtils;
import com.youcheng.publiclibrary.utils.UIUtil;
import com.youcheng.publiclibrary.widget.CircleImageView;
import com.youcheng.publiclibrary.widget.LabelsView;
import com.youcheng.publiclibrary.widget.LoadDataLayout;
import com.youcheng.publiclibrary.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 简历详情
 */

public class RecruitmentResumeDetailActivity extends MvpActivity<RecruitmentResumeDetailPresenter> implements RecruitmentResumeDetailView {

    @BindView(R.id.iv_title_bar_left)
    ImageView ivTitleBarLeft;
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;
    @BindView(R.id.cb_title_bar_right)
    CheckBox cbTitleBarRight;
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
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.bt_left)
    Button btLeft;
    @BindView(R.id.bt_center)
    Button btCenter;
    @BindView(R.id.fl_chat)
    FrameLayout flChat;

    private ResumeJobIntentionAdapter mResumeJobIntentionAdapter;
    private ResumeWorkExperienceAdapter mResumeWorkExperienceAdapter;
    private ResumeProjectExperienceAdapter mResumeProjectExperienceAdapter;
    private ResumeEducationExperienceAdapter mResumeEducationExperienceAdapter;

    /**
     * Stays null until the first successful load; onResume uses that to skip reloading before any
     * data has arrived.
     */
    private ResumeDetailModel.Detail mResumeDetail = null;

    /**
     * Both ids are sent with every request and review. They stay empty when the intent carries no
     * nested bundle, and become null when the bundle lacks the key.
     */
    private String mResumeUid = "";
    private String mJobId = "";

    /**
     * Local copy of the collected flag. Each load sets it from the server value, and each
     * successful collect call flips it.
     */
    private boolean isCollected = false;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        loadDataLayout.setBindView(flContent);
        initTitleView();
        initRecyclerView();
    }

    @Override
    public void initData() {
        super.initData();
        // Even with no extras the request is still sent, using the empty ids.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras().getBundle("bundle");
            if (bundle != null) {
                mResumeUid = bundle.getString("userId");
                mJobId = bundle.getString("job_id");
            }
        }
        sendRequest(mResumeUid, mJobId);
    }

    private void sendRequest(String resumeUid, String jobId) {
        // Loading is shown first, so the later showSuccess or showError replaces it whichever way
        // the presenter answers.
        loadDataLayout.showLoading();
        mvpPresenter.getResumeDetail(resumeUid, jobId);
    }

    private void initTitleView() {
        ivTitleBarLeft.setImageResource(R.mipmap.icon_back);

        cbTitleBarRight.setVisibility(View.VISIBLE);
    }

    /**
     * One handler serves every clickable view by comparing the clicked view with the bound fields.
     * loadDataLayout is listed so that tapping it, for example on the error state, repeats the
     * request.
     */
    @OnClick({R.id.iv_title_bar_left, R.id.cb_title_bar_right, R.id.bt_left, R.id.bt_center, R.id.fl_chat, R.id.load_data_layout})
    public void onClick(View view) {
        if (view.equals(ivTitleBarLeft)) {
            AppActivityManager.getInstance().killActivity(this);
        } else if (view.equals(cbTitleBarRight)) {
            // Only the user id is sent. The checkbox's final state is settled in getResumeCollect
            // once the call succeeds.
            mvpPresenter.resumeCollect(mResumeUid);
        } else if (view.equals(btLeft)) {
            // "-1" rejects and "1" approves. These are the same codes updateButtonStatus shows as
            // the locked "已拒绝" and "等待面试中" buttons once reviewResumeSuccess echoes the new status.
            mvpPresenter.reviewResume(mResumeUid, mJobId, "-1");
        } else if (view.equals(btCenter)) {
            mvpPresenter.reviewResume(mResumeUid, mJobId, "1");
        } else if (view.equals(flChat)) {
            ToastUtils.showToast(mActivity, "敬请期待");
        } else if (view.equals(loadDataLayout)) {
            sendRequest(mResumeUid, mJobId);
        }
    }

    /**
     * Each list gets its own vertical LinearLayoutManager because a layout manager can be attached
     * to only one RecyclerView. One 1dp grey divider instance is shared by all four lists. Each
     * adapter starts with an empty list and is filled by refresh after a successful load.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearJobIntentionLayoutManager = new LinearLayoutManager(mActivity);
        linearJobIntentionLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        LinearLayoutManager linearWorkExperienceLayoutManager = new LinearLayoutManager(mActivity);
        linearWorkExperienceLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        LinearLayoutManager linearProjectExperienceLayoutManager = new LinearLayoutManager(mActivity);
        linearProjectExperienceLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        LinearLayoutManager linearEducationExperienceLayoutManager = new LinearLayoutManager(mActivity);
        linearEducationExperienceLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        RecycleViewDivider dividerLineItemDecoration = new RecycleViewDivider(
                mActivity, LinearLayoutManager.VERTICAL, UIUtil.dip2px(mActivity, 1), ContextCompat.getColor(mActivity, R.color.grey_E5E5E5));

        rvJobIntention.setLayoutManager(linearJobIntentionLayoutManager);
        rvWorkExperience.setLayoutManager(linearWorkExperienceLayoutManager);
        rvProjectExperience.setLayoutManager(linearProjectExperienceLayoutManager);
        rvEducationExperience.setLayoutManager(linearEducationExperienceLayoutManager);

        rvJobIntention.addItemDecoration(dividerLineItemDecoration);
        rvWorkExperience.addItemDecoration(dividerLineItemDecoration);
        rvProjectExperience.addItemDecoration(dividerLineItemDecoration);
        rvEducationExperience.addItemDecoration(dividerLineItemDecoration);

        mResumeJobIntentionAdapter = new ResumeJobIntentionAdapter(
                mActivity, new ArrayList<>(), false);
        rvJobIntention.setAdapter(mResumeJobIntentionAdapter);

        mResumeWorkExperienceAdapter = new ResumeWorkExperienceAdapter(
                mActivity, new ArrayList<>(), false);
        rvWorkExperience.setAdapter(mResumeWorkExperienceAdapter);

        mResumeProjectExperienceAdapter = new ResumeProjectExperienceAdapter(
                mActivity, new ArrayList<>(), false);
        rvProjectExperience.setAdapter(mResumeProjectExperienceAdapter);

        mResumeEducationExperienceAdapter = new ResumeEducationExperienceAdapter(
                mActivity, new ArrayList<>(), false);
        rvEducationExperience.setAdapter(mResumeEducationExperienceAdapter);
    }

    @Override
    public void requestFailure(int code, String message) {
        super.requestFailure(code, message);

        // The error state replaces the loading view. Tapping loadDataLayout then retries through
        // onClick.
        loadDataLayout.showError();
    }

    @Override
    public void getResumeDetailSuccess(ResumeDetailModel.Object object) {
        loadDataLayout.showSuccess();

        // Kept only as the marker that makes onResume reload later. The rendering below reads the
        // same detail through a local variable.
        mResumeDetail = object.getDetail();

        ResumeDetailModel.Detail detail = object.getDetail();

        tvUserName.setText(detail.getUserName());
        // The position is prefixed with " / " so it reads after the name, e.g. a job name of
        // "Designer" shows as " / Designer".
        tvPosition.setText(" / " + detail.getUserJobName());

        GlideUtils.loadUserAvatar(mActivity, detail.getAvatar(), ivAvatar);

        // Gender "1" selects the boy icon; any other value selects the girl icon.
        if (detail.getGender().equals("1")) {
            ivGender.setImageResource(R.mipmap.icon_job_hunter_mine_boy);
        } else {
            ivGender.setImageResource(R.mipmap.icon_job_hunter_mine_girl);
        }

        // labelList and drawableList grow in step, so label i is drawn with icon i. For example,
        // work years "3", empty education and age "25" give labels "3年经验" and "25岁" with tag icons
        // one and three, before any location and work-state labels.
        List<String> labelList = new ArrayList<>();
        List<Integer> drawableList = new ArrayList<>();
        if (!TextUtils.isEmpty(detail.getWorkYears())) {
            labelList.add(detail.getWorkYears() + "年经验");
            drawableList.add(R.mipmap.icon_resume_tag_one);
        }
        if (!TextUtils.isEmpty(detail.getEducation())) {
            labelList.add(detail.getEducation());
            drawableList.add(R.mipmap.icon_resume_tag_two);
        }
        if (!TextUtils.isEmpty(detail.getUserAge())) {
            labelList.add(detail.getUserAge() + "岁");
            drawableList.add(R.mipmap.icon_resume_tag_three);
        }
        // Shown when either part is present, and the parts are joined with a missing one left
        // empty. Province "广东" with an empty or null city gives "广东·".
        if (!TextUtils.isEmpty(detail.getProvinceName()) || !TextUtils.isEmpty(detail.getCityName())) {
            labelList.add((detail.getProvinceName() == null ? "" : detail.getProvinceName()) + "·"
                    + (detail.getCityName() == null ? "" : detail.getCityName()));
            drawableList.add(R.mipmap.icon_resume_tag_four);
        }

        // The work-state label and its icon are always appended last, whatever the other fields
        // hold.
        labelList.add(WorkStateUtils.getInstance().getWorkStateNameById(detail.getWorkStatus()));
        drawableList.add(R.mipmap.icon_resume_tag_five);

        labelsView.setLabels(labelList);
        labelsView.setLabelDrawable(drawableList);

        // The adapters were created empty in initRecyclerView. Each load replaces their contents
        // with the server lists, so a reload in onResume shows fresh data rather than appending to
        // it.
        mResumeJobIntentionAdapter.refresh(detail.getObjectives());
        mResumeWorkExperienceAdapter.refresh(detail.getWorks());
        mResumeProjectExperienceAdapter.refresh(detail.getProjects());
        mResumeEducationExperienceAdapter.refresh(detail.getExperiences());

        // A missing self-appraisal object shows "暂无" instead of leaving earlier text in place.
        if (detail.getSelfAppraisal() != null) {
            tvSelfEvaluation.setText(detail.getSelfAppraisal().getSelfAppraisal());
        } else {
            tvSelfEvaluation.setText("暂无");
        }

        // The string "1" means collected; any other value clears both the local flag and the
        // checkbox.
        if (detail.getIsCollected().equals("1")) {
            isCollected = true;
            cbTitleBarRight.setChecked(true);
        } else {
            isCollected = false;
            cbTitleBarRight.setChecked(false);
        }

        // The status from the server drives the action row through the same mapping used after a
        // review.
        updateButtonStatus(detail.getStatus());

    }

    /**
     * Status to action row: -2 hides the row and chat; -1 shows the locked "已拒绝" button and 1
     * the locked "等待面试中" one; 0 shows both buttons clickable; 2 shows the locked "面试已完成"
     * button. Any other value leaves the views as they were, so each case sets every view it needs.
     */
    private void updateButtonStatus(int status) {
        switch (status) {
            case -2:
                llLeft.setVisibility(View.GONE);
                flChat.setVisibility(View.GONE);
                break;
            case -1:
                llLeft.setVisibility(View.VISIBLE);
                flChat.setVisibility(View.GONE);
                btLeft.setVisibility(View.GONE);
                btCenter.setVisibility(View.VISIBLE);
                btCenter.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.round_corner_8_bg_blue_bcc9da));
                btCenter.setText("已拒绝");
                btCenter.setClickable(false);
                break;
            case 0:
                llLeft.setVisibility(View.VISIBLE);
                flChat.setVisibility(View.GONE);
                btLeft.setVisibility(View.VISIBLE);
                btCenter.setVisibility(View.VISIBLE);
                btCenter.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.button_common_bg));
                btCenter.setText("审核通过");
                btCenter.setClickable(true);
                btLeft.setClickable(true);
                break;
            case 1:
                llLeft.setVisibility(View.VISIBLE);
                flChat.setVisibility(View.GONE);
                btLeft.setVisibility(View.GONE);
                btCenter.setVisibility(View.VISIBLE);
                btCenter.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.round_corner_8_bg_blue_bcc9da));
                btCenter.setText("等待面试中");
                btCenter.setClickable(false);
                break;
            case 2:
                llLeft.setVisibility(View.VISIBLE);
                flChat.setVisibility(View.GONE);
                btLeft.setVisibility(View.GONE);
                btCenter.setVisibility(View.VISIBLE);
                btCenter.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.round_corner_8_bg_blue_bcc9da));
                btCenter.setText("面试已完成");
                btCenter.setClickable(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void getResumeCollect() {
        // The server result is not read here. The local flag is flipped, and the checkbox is
        // forced to match, so the toast and the box agree.
        isCollected = !isCollected;
        if (isCollected) {
            ToastUtils.showToast(mActivity, "简历收藏成功");
        } else {
            ToastUtils.showToast(mActivity, "取消收藏成功");
        }
        cbTitleBarRight.setChecked(isCollected);
    }

    @Override
    public void reviewResumeSuccess(String status) {
        // The returned status string is parsed and fed through the same mapping as a loaded
        // resume. For example, "1" after approval hides the reject button and shows the locked
        // "等待面试中".
        updateButtonStatus(Integer.valueOf(status));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped on the first resume, before any data has loaded. After that, every return to
        // this screen reloads the whole resume, refreshing the status and the collected flag.
        if (mResumeDetail != null) {
            sendRequest(mResumeUid, mJobId);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_recruitment_resume_detail;
    }
}
