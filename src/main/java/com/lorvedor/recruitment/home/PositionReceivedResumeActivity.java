/*
 * Lists the resumes received for one job opening. The job id arrives in a nested "bundle" extra.
 * Every refresh or next-page request asks the presenter for that job's resumes at the base class's
 * current page. The presenter answers through getResumeListSuccess, which hands the page marker
 * and rows to the shared list logic. Tapping a row opens the resume detail route with that row's
 * user id and job id, the back icon closes the screen, and tapping the load-state layout retries.
 */
package com.lorvedor.recruitment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.base.MvpListActivity;
import com.lorvedor.recruitment.home.adapter.RecruitmentResumeAdapter;
import com.lorvedor.recruitment.home.mvp.model.ResumeManageModel;
import com.lorvedor.recruitment.home.mvp.model.ResumeModelItem;
import com.lorvedor.recruitment.home.mvp.presenter.PositionReceivedResumePresenter;
import com.lorvedor.recruitment.home.mvp.view.PositionReceivedResumeView;
import com.youcheng.publiclibrary.base.adapter.BaseRecyclerAdapter;
import com.youcheng.publiclibrary.utils.AppActivityManager;

import java.util.ArrayList;

/**
 * 已收到简历
 */
public class PositionReceivedResumeActivity extends MvpListActivity<PositionReceivedResumePresenter, ResumeModelItem> implements PositionReceivedResumeView {

    @BindView(R.id.iv_title_bar_left)
    ImageView ivTitleBarLeft;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;

    /**
     * Starts empty so a request can still be made without a job id; it is replaced by the "job_id"
     * string from the intent once initData reads it.
     */
    private String mJobId = "";

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleView();
    }

    private void initTitleView() {
        tvTitleBarTitle.setText("已收到简历");
        ivTitleBarLeft.setImageResource(R.mipmap.icon_back);
    }

    @Override
    public void initData() {
        super.initData();
        // The id is read before autoRefresh so the first request already carries it. Both the
        // extras and the nested bundle may be missing, and in that case mJobId stays empty.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras().getBundle("bundle");
            if (bundle != null) {
                mJobId = bundle.getString("job_id");
            }
        }
        refreshLayout.autoRefresh();
    }

    @OnClick({R.id.iv_title_bar_left, R.id.load_data_layout})
    public void onClick(View view) {
        if (view.equals(ivTitleBarLeft)) {
            AppActivityManager.getInstance().killActivity(this);
        } else if (view.equals(loadDataLayout)) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_recruitment_resume;
    }

    @Override
    public BaseRecyclerAdapter<ResumeModelItem> requireAdapter() {
        return new RecruitmentResumeAdapter(mActivity, new ArrayList<>());
    }

    @Override
    public void getResumeListSuccess(ResumeManageModel.Object object) {
        // The server's next-page value and this page's rows are passed unchanged to
        // loadDataSuccess, which owns paging and list updates.
        loadDataSuccess(object.getNextpage(), object.getList());
    }

    @Override
    public void onRefresh() {
        mvpPresenter.getResumeList(mJobId, mNextPage);
    }

    @Override
    public void onLoadMode() {
        mvpPresenter.getResumeList(mJobId, mNextPage);
    }

    @Override
    public void onItemClick(int position) {
        super.onItemClick(position);
        // Null rows are skipped. The job id sent to the detail screen comes from the row itself
        // rather than from mJobId.
        ResumeModelItem modelItem = mAdapter.getmList().get(position);
        if (modelItem != null) {
            Bundle bundle = new Bundle();
            bundle.putString("userId", mAdapter.getmList().get(position).getUserId());
            bundle.putString("job_id", modelItem.getJobId());
            pushActivity("/app/recruitment_resume_detail", bundle);
        }
    }
}
