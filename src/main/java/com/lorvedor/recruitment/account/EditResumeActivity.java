/*
 * Shows a resume as four lists (job intentions, work, project and education experience) plus a
 * self-evaluation text, and hands every add or edit to another screen via pushActivity. Each
 * screen is opened with a request code, and onActivityResult uses that code to merge the returned
 * item into the matching adapter's list in place. A bundle flag picks one of two modes:
 * registration mode starts with empty lists and shows skip and save entries, and edit mode fills
 * the lists from a serialized resume detail. initData uses the adapters that initRecyclerView
 * creates, so it must run after initView. In registration mode, back, skip and save all clear the
 * activity stack and open MainActivity.
 */
package com.lorvedor.recruitment.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.base.MvpActivity;
import com.lorvedor.recruitment.common.MainActivity;
import com.lorvedor.recruitment.mine.adapter.ResumeEducationExperienceAdapter;
import com.lorvedor.recruitment.mine.adapter.ResumeJobIntentionAdapter;
import com.lorvedor.recruitment.mine.adapter.ResumeProjectExperienceAdapter;
import com.lorvedor.recruitment.mine.adapter.ResumeWorkExperienceAdapter;
import com.lorvedor.recruitment.mine.mvp.model.EducationExperienceModelItem;
import com.lorvedor.recruitment.mine.mvp.model.JobIntentionModelItem;
import com.lorvedor.recruitment.mine.mvp.model.ProjectExperienceModelItem;
import com.lorvedor.recruitment.mine.mvp.model.ResumeDetailModel;
import com.lorvedor.recruitment.mine.mvp.model.SelfEvaluationModelItem;
import com.lorvedor.recruitment.mine.mvp.model.WorkExperienceModelItem;
import com.lorvedor.recruitment.utils.RequestCode;
import com.youcheng.publiclibrary.base.adapter.BaseRecyclerAdapter;
import com.youcheng.publiclibrary.utils.AppActivityManager;
import com.youcheng.publiclibrary.utils.UIUtil;
import com.youcheng.publiclibrary.widget.RecycleViewDivider;

import java.util.ArrayList;

public class EditResumeActivity extends MvpActivity {

    @BindView(R.id.iv_title_bar_left)
    ImageView ivTitleBarLeft;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    @BindView(R.id.iv_add_job_intention)
    ImageView ivAddJobIntention;
    @BindView(R.id.rv_job_intention)
    RecyclerView rvJobIntention;
    @BindView(R.id.iv_add_work_experience)
    ImageView ivAddWorkExperience;
    @BindView(R.id.rv_work_experience)
    RecyclerView rvWorkExperience;
    @BindView(R.id.iv_add_project_experience)
    ImageView ivAddProjectExperience;
    @BindView(R.id.rv_project_experience)
    RecyclerView rvProjectExperience;
    @BindView(R.id.iv_add_education_experience)
    ImageView ivAddEducationExperience;
    @BindView(R.id.rv_education_experience)
    RecyclerView rvEducationExperience;
    @BindView(R.id.tv_self_evaluation)
    TextView tvSelfEvaluation;
    @BindView(R.id.tv_edit_self_evaluation)
    TextView tvEditSelfEvaluation;
    @BindView(R.id.bt_save)
    Button btSave;

    /**
     * Set only in edit mode from the incoming bundle and stays null in registration mode, so every
     * read below checks it for null or tolerates it being null.
     */
    private ResumeDetailModel.Detail mResumeDetail = null;
    /**
     * Chooses between the two modes. It controls the title bar and save button in initData and
     * what the back icon and the system back key do.
     */
    private boolean mIsFromRegister = false;
    /**
     * Each adapter's list is edited directly through getmList() in onActivityResult and read by
     * the row click listeners, so these four lists are the screen's only copy of the sections.
     */
    private ResumeJobIntentionAdapter mResumeJobIntentionAdapter;
    private ResumeWorkExperienceAdapter mResumeWorkExperienceAdapter;
    private ResumeProjectExperienceAdapter mResumeProjectExperienceAdapter;
    private ResumeEducationExperienceAdapter mResumeEducationExperienceAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_edit_resume;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleView();
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Each list gets its own LinearLayoutManager because a RecyclerView rejects a layout
        // manager that is already attached to another RecyclerView.
        LinearLayoutManager managerWorkExperience = new LinearLayoutManager(mActivity);
        managerWorkExperience.setOrientation(LinearLayoutManager.VERTICAL);

        LinearLayoutManager managerProjectExperience = new LinearLayoutManager(mActivity);
        managerProjectExperience.setOrientation(LinearLayoutManager.VERTICAL);

        LinearLayoutManager managerEducationExperience = new LinearLayoutManager(mActivity);
        managerEducationExperience.setOrientation(LinearLayoutManager.VERTICAL);

        LinearLayoutManager managerJobIntention = new LinearLayoutManager(mActivity);
        managerJobIntention.setOrientation(LinearLayoutManager.VERTICAL);

        // One divider instance is shared by all four lists. Its thickness is 1 dp, converted to
        // pixels by UIUtil.dip2px, and its colour comes from a resource.
        RecycleViewDivider divider = new RecycleViewDivider(mActivity, LinearLayoutManager.VERTICAL, UIUtil.dip2px(mActivity, 1),
                ContextCompat.getColor(mActivity, R.color.grey_E5E5E5));

        rvJobIntention.setLayoutManager(managerJobIntention);
        rvWorkExperience.setLayoutManager(managerWorkExperience);
        rvProjectExperience.setLayoutManager(managerProjectExperience);
        rvEducationExperience.setLayoutManager(managerEducationExperience);

        rvJobIntention.addItemDecoration(divider);
        rvWorkExperience.addItemDecoration(divider);
        rvProjectExperience.addItemDecoration(divider);
        rvEducationExperience.addItemDecoration(divider);

        // Adapters start with empty lists so that onActivityResult can add to them even in
        // registration mode. Each one gets a click listener that opens the row's item for editing.
        mResumeJobIntentionAdapter = new ResumeJobIntentionAdapter(mActivity, new ArrayList<>(), true);
        rvJobIntention.setAdapter(mResumeJobIntentionAdapter);
        mResumeJobIntentionAdapter.setOnRecyclerViewItemClickListener(mJobIntentionItemClickListener);
        mResumeWorkExperienceAdapter = new ResumeWorkExperienceAdapter(mActivity, new ArrayList<>(), true);
        rvWorkExperience.setAdapter(mResumeWorkExperienceAdapter);
        mResumeWorkExperienceAdapter.setOnRecyclerViewItemClickListener(mWorkExperienceItemClickListener);
        mResumeProjectExperienceAdapter = new ResumeProjectExperienceAdapter(mActivity, new ArrayList<>(), true);
        rvProjectExperience.setAdapter(mResumeProjectExperienceAdapter);
        mResumeProjectExperienceAdapter.setOnRecyclerViewItemClickListener(mProjectExperienceItemClickListener);
        mResumeEducationExperienceAdapter = new ResumeEducationExperienceAdapter(mActivity, new ArrayList<>(), true);
        rvEducationExperience.setAdapter(mResumeEducationExperienceAdapter);
        mResumeEducationExperienceAdapter.setOnRecyclerViewItemClickListener(mEducationExperienceItemClickListener);
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras().getBundle("bundle");
            if (bundle != null) {
                mIsFromRegister = bundle.getBoolean("is_from_register");
                // Registration mode labels and shows the right title-bar text as the skip entry
                // and shows the save button. The lists stay empty until the user adds items.
                if (mIsFromRegister) {
                    tvTitleBarRight.setVisibility(View.VISIBLE);
                    tvTitleBarRight.setText("跳过");
                    btSave.setVisibility(View.VISIBLE);
                } else {
                    btSave.setVisibility(View.GONE);
                    // The cast expects the serializable under "resume_detail_model" to be a
                    // ResumeDetailModel.Detail. Each section's getter then replaces the contents
                    // of its adapter.
                    mResumeDetail = (ResumeDetailModel.Detail) bundle.getSerializable("resume_detail_model");
                    mResumeJobIntentionAdapter.refresh(mResumeDetail.getObjectives());
                    // The add-job-intention icon appears only while that list is empty. One loaded
                    // intention hides it, and the job-intention branches of onActivityResult
                    // repeat this check after adds and deletes. The other sections' add icons are
                    // never hidden here.
                    if (mResumeJobIntentionAdapter.getmList().size() > 0) {
                        ivAddJobIntention.setVisibility(View.GONE);
                    } else {
                        ivAddJobIntention.setVisibility(View.VISIBLE);
                    }
                    mResumeWorkExperienceAdapter.refresh(mResumeDetail.getWorks());
                    mResumeProjectExperienceAdapter.refresh(mResumeDetail.getProjects());
                    mResumeEducationExperienceAdapter.refresh(mResumeDetail.getExperiences());
                    // The self-appraisal object is optional. When it is null, the text view keeps
                    // whatever the layout gives it.
                    if (mResumeDetail.getSelfAppraisal() != null) {
                        tvSelfEvaluation.setText(mResumeDetail.getSelfAppraisal().getSelfAppraisal());
                    }
                }
            }
        }
    }

    private void initTitleView() {
        ivTitleBarLeft.setImageResource(R.mipmap.icon_back);
    }

    @OnClick({R.id.iv_title_bar_left, R.id.iv_add_work_experience, R.id.iv_add_education_experience,
            R.id.tv_title_bar_right, R.id.iv_add_project_experience, R.id.iv_add_job_intention,
            R.id.tv_edit_self_evaluation, R.id.bt_save})
    public void onClick(View view) {
        if (view.equals(ivTitleBarLeft)) {
            // Registration mode has no earlier resume screen to return to, so back clears every
            // activity and opens MainActivity. Edit mode closes only this activity.
            if (mIsFromRegister) {
                AppActivityManager.getInstance().killAllActivity();
                startActivity(new Intent(mActivity, MainActivity.class));
            } else {
                AppActivityManager.getInstance().killActivity(this);
            }
        } else if (view.equals(tvTitleBarRight)) {
            //跳过,直接跳转到主页
            AppActivityManager.getInstance().killAllActivity();
            startActivity(new Intent(mActivity, MainActivity.class));
        } else if (view.equals(ivAddWorkExperience)) {
            //添加工作经验
            pushActivity("/app/edit_work_experience", RequestCode.REQUEST_CODE_EDIT_WORK_EXPERIENCE);
        } else if (view.equals(ivAddProjectExperience)) {
            //添加项目经验
            pushActivity("/app/edit_project_experience", RequestCode.REQUEST_CODE_EDIT_PROJECT_EXPERIENCE);
        } else if (view.equals(ivAddEducationExperience)) {
            //添加教育背景
            pushActivity("/app/edit_education_experience", RequestCode.REQUEST_CODE_EDIT_EDUCATION_EXPERIENCE);
        } else if (view.equals(ivAddJobIntention)) {
            //添加求职意向
            pushActivity("/app/resume_edit_job_intention", RequestCode.REQUEST_CODE_EDIT_JOB_INTENTION);
        } else if (view.equals(tvEditSelfEvaluation)) {
            //修改自我评价
            Bundle bundle = new Bundle();
            // In registration mode mResumeDetail is null, so the editor is given a null model even
            // if a self-evaluation was entered earlier on this screen.
            bundle.putSerializable("model", mResumeDetail != null ? mResumeDetail.getSelfAppraisal() : null);
            pushActivity("/app/edit_self_evaluation", bundle, RequestCode.REQUEST_CODE_EDIT_SELF_EVALUATION);
        } else if (view.equals(btSave)) {
            //保存简历，直接跳转到首页
            AppActivityManager.getInstance().killAllActivity();
            startActivity(new Intent(mActivity, MainActivity.class));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // When the "action" extra is missing, getIntExtra returns -1, which matches no branch,
            // so the list is left unchanged.
            int action;
            // action: 1 = added, 2 = updated, 3 = deleted
            switch (requestCode) {
                case RequestCode.REQUEST_CODE_EDIT_WORK_EXPERIENCE:
                    //工作经验
                    action = data.getIntExtra("action", -1);
                    WorkExperienceModelItem workExperienceModelItem = (WorkExperienceModelItem) data.getSerializableExtra("model");
                    if (action == 1) {
                        // A new work item is appended at the end and the whole list is redrawn.
                        mResumeWorkExperienceAdapter.getmList().add(workExperienceModelItem);
                        mResumeWorkExperienceAdapter.notifyDataSetChanged();
                    } else if (action == 2) {
                        // Updates find the row whose getId() equals the returned item's id and
                        // replace that row only. For ids [a, b, c] and a returned b, index 1 is
                        // replaced. If no id matches, nothing changes.
                        for (int i = 0; i < mResumeWorkExperienceAdapter.getmList().size(); i++) {
                            if (mResumeWorkExperienceAdapter.getmList().get(i).getId().equals(workExperienceModelItem.getId())) {
                                mResumeWorkExperienceAdapter.getmList().set(i, workExperienceModelItem);
                                mResumeWorkExperienceAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    } else if (action == 3) {
                        // Deletes read the id from the separate "id" extra, not from a model. The
                        // loop breaks right after remove(i) because removing shifts later rows
                        // down. Deleting b from [a, b, c] leaves [a, c].
                        String id = data.getStringExtra("id");
                        for (int i = 0; i < mResumeWorkExperienceAdapter.getmList().size(); i++) {
                            if (mResumeWorkExperienceAdapter.getmList().get(i).getId().equals(id)) {
                                mResumeWorkExperienceAdapter.getmList().remove(i);
                                mResumeWorkExperienceAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                    break;
                // Project results follow the same add, update and delete steps as work experience,
                // keyed by item id.
                case RequestCode.REQUEST_CODE_EDIT_PROJECT_EXPERIENCE:
                    //项目经验
                    action = data.getIntExtra("action", -1);
                    ProjectExperienceModelItem projectExperienceModelItem = (ProjectExperienceModelItem) data.getSerializableExtra("model");
                    if (action == 1) {
                        mResumeProjectExperienceAdapter.getmList().add(projectExperienceModelItem);
                        mResumeProjectExperienceAdapter.notifyDataSetChanged();
                    } else if (action == 2) {
                        for (int i = 0; i < mResumeProjectExperienceAdapter.getmList().size(); i++) {
                            if (mResumeProjectExperienceAdapter.getmList().get(i).getId().equals(projectExperienceModelItem.getId())) {
                                mResumeProjectExperienceAdapter.getmList().set(i, projectExperienceModelItem);
                                mResumeProjectExperienceAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    } else if (action == 3) {
                        String id = data.getStringExtra("id");
                        for (int i = 0; i < mResumeProjectExperienceAdapter.getmList().size(); i++) {
                            if (mResumeProjectExperienceAdapter.getmList().get(i).getId().equals(id)) {
                                mResumeProjectExperienceAdapter.getmList().remove(i);
                                mResumeProjectExperienceAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                    break;
                // Education results follow the same add, update and delete steps as work
                // experience, keyed by item id.
                case RequestCode.REQUEST_CODE_EDIT_EDUCATION_EXPERIENCE:
                    //教育背景
                    action = data.getIntExtra("action", -1);
                    EducationExperienceModelItem educationExperienceModelItem = (EducationExperienceModelItem) data.getSerializableExtra("model");
                    if (action == 1) {
                        mResumeEducationExperienceAdapter.getmList().add(educationExperienceModelItem);
                        mResumeEducationExperienceAdapter.notifyDataSetChanged();
                    } else if (action == 2) {
                        for (int i = 0; i < mResumeEducationExperienceAdapter.getmList().size(); i++) {
                            if (mResumeEducationExperienceAdapter.getmList().get(i).getId().equals(educationExperienceModelItem.getId())) {
                                mResumeEducationExperienceAdapter.getmList().set(i, educationExperienceModelItem);
                                mResumeEducationExperienceAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    } else if (action == 3) {
                        String id = data.getStringExtra("id");
                        for (int i = 0; i < mResumeEducationExperienceAdapter.getmList().size(); i++) {
                            if (mResumeEducationExperienceAdapter.getmList().get(i).getId().equals(id)) {
                                mResumeEducationExperienceAdapter.getmList().remove(i);
                                mResumeEducationExperienceAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                    break;
                // Job intention results use the same three actions, and also keep the add icon in
                // step with whether the list is empty.
                case RequestCode.REQUEST_CODE_EDIT_JOB_INTENTION:
                    //求职意向
                    action = data.getIntExtra("action", -1);
                    JobIntentionModelItem jobIntentionModelItem = (JobIntentionModelItem) data.getSerializableExtra("model");
                    if (action == 1) {
                        mResumeJobIntentionAdapter.getmList().add(jobIntentionModelItem);
                        mResumeJobIntentionAdapter.notifyDataSetChanged();
                        // Right after an add the list has at least one item, so this always hides
                        // the add icon.
                        if (mResumeJobIntentionAdapter.getmList().size() > 0) {
                            ivAddJobIntention.setVisibility(View.GONE);
                        } else {
                            ivAddJobIntention.setVisibility(View.VISIBLE);
                        }
                    } else if (action == 2) {
                        // An update keeps the list size the same, so the add icon's visibility is
                        // left as it is.
                        for (int i = 0; i < mResumeJobIntentionAdapter.getmList().size(); i++) {
                            if (mResumeJobIntentionAdapter.getmList().get(i).getId().equals(jobIntentionModelItem.getId())) {
                                mResumeJobIntentionAdapter.getmList().set(i, jobIntentionModelItem);
                                mResumeJobIntentionAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    } else if (action == 3) {
                        String id = data.getStringExtra("id");
                        for (int i = 0; i < mResumeJobIntentionAdapter.getmList().size(); i++) {
                            if (mResumeJobIntentionAdapter.getmList().get(i).getId().equals(id)) {
                                mResumeJobIntentionAdapter.getmList().remove(i);
                                mResumeJobIntentionAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                        // Checked after the loop whether or not a row was removed. Deleting the
                        // only intention makes the list empty and shows the add icon again.
                        if (mResumeJobIntentionAdapter.getmList().size() > 0) {
                            ivAddJobIntention.setVisibility(View.GONE);
                        } else {
                            ivAddJobIntention.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                // Self-evaluation results carry no action code. The returned item always replaces
                // the text.
                case RequestCode.REQUEST_CODE_EDIT_SELF_EVALUATION:
                    //自我评价
                    SelfEvaluationModelItem selfEvaluationModelItem = (SelfEvaluationModelItem) data.getSerializableExtra("model");
                    // In registration mode there is no resume object to update, so only the
                    // displayed text changes.
                    if (mResumeDetail != null) {
                        mResumeDetail.setSelfAppraisal(selfEvaluationModelItem);
                    }
                    tvSelfEvaluation.setText(selfEvaluationModelItem.getSelfAppraisal());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (mIsFromRegister) {
            AppActivityManager.getInstance().killAllActivity();
            startActivity(new Intent(mActivity, MainActivity.class));
        }
    }

    /**
     * Row listeners look up the clicked position in the adapter's current list and pass that item
     * under "model". They use the same route and request code as the matching add icon, so the
     * result lands in the same onActivityResult case.
     */
    private BaseRecyclerAdapter.OnRecyclerViewItemClickListener mWorkExperienceItemClickListener = new BaseRecyclerAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(int position) {
            WorkExperienceModelItem model = mResumeWorkExperienceAdapter.getmList().get(position);
            // Rows whose item is null open nothing.
            if (model != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("model", model);
                pushActivity("/app/edit_work_experience", bundle, RequestCode.REQUEST_CODE_EDIT_WORK_EXPERIENCE);
            }
        }
    };
    /**
     * Opens the project editor with the clicked project item, using the project request code.
     */
    private BaseRecyclerAdapter.OnRecyclerViewItemClickListener mProjectExperienceItemClickListener = new BaseRecyclerAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(int position) {
            ProjectExperienceModelItem model = mResumeProjectExperienceAdapter.getmList().get(position);
            if (model != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("model", model);
                pushActivity("/app/edit_project_experience", bundle, RequestCode.REQUEST_CODE_EDIT_PROJECT_EXPERIENCE);
            }
        }
    };

    /**
     * Opens the education editor with the clicked education item, using the education request
     * code.
     */
    private BaseRecyclerAdapter.OnRecyclerViewItemClickListener mEducationExperienceItemClickListener = new BaseRecyclerAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(int position) {
            EducationExperienceModelItem educationExperienceModelItem = mResumeEducationExperienceAdapter.getmList().get(position);
            if (educationExperienceModelItem != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("model", educationExperienceModelItem);
                pushActivity("/app/edit_education_experience", bundle, RequestCode.REQUEST_CODE_EDIT_EDUCATION_EXPERIENCE);
            }
        }
    };

    /**
     * Opens the job-intention editor with the clicked intention. This is the way to reach an
     * existing intention while the add icon is hidden.
     */
    private BaseRecyclerAdapter.OnRecyclerViewItemClickListener mJobIntentionItemClickListener = new BaseRecyclerAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(int position) {
            JobIntentionModelItem jobIntentionModelItem = mResumeJobIntentionAdapter.getmList().get(position);
            if (jobIntentionModelItem != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("model", jobIntentionModelItem);
                pushActivity("/app/resume_edit_job_intention", bundle, RequestCode.REQUEST_CODE_EDIT_JOB_INTENTION);
            }
        }
    };
}
