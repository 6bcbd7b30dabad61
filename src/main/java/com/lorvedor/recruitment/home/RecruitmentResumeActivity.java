/*
 * Runs the resume list as pages on top of the list base class and its refresh layout. initData
 * starts the first load. Refresh and load-more both ask the presenter for page mNextPage, and
 * getResumeListSuccess passes the next page number and the items to loadDataSuccess. Tapping the
 * back icon closes the activity, and tapping the loading layout starts another refresh.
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
import com.lorvedor.recruitment.home.mvp.presenter.RecruitmentResumePresenter;
import com.lorvedor.recruitment.home.mvp.view.RecruitmentResumeView;
import com.youcheng.publiclibrary.base.adapter.BaseRecyclerAdapter;
import com.youcheng.publiclibrary.utils.AppActivityManager;

import java.util.ArrayList;

/**
 * Paged list of collected resumes. Tapping an item opens that resume's detail for its user and job.
 */
public class RecruitmentResumeActivity extends MvpListActivity<RecruitmentResumePresenter, ResumeModelItem> implements RecruitmentResumeView {

    @BindView(R.id.iv_title_bar_left)
    ImageView ivTitleBarLeft;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleView();
    }

    private void initTitleView() {
        tvTitleBarTitle.setText("简历列表");
        ivTitleBarLeft.setImageResource(R.mipmap.icon_back);

    }

    @Override
    public void initData() {
        super.initData();
        // Starts the first load through the refresh layout instead of calling the presenter
        // directly.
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
        // The adapter starts with an empty list; items arrive only through loadDataSuccess.
        return new RecruitmentResumeAdapter(mActivity, new ArrayList<>());
    }

    @Override
    public void getResumeListSuccess(ResumeManageModel.Object object) {
        // The next page value from the response is handed to the base class together with the
        // items.
        loadDataSuccess(object.getNextpage(), object.getList());
    }

    @Override
    public void onRefresh() {
        // Refresh and load-more send the same request; which page mNextPage names is kept by the
        // base class.
        mvpPresenter.getResumeList(mNextPage);
    }

    @Override
    public void onLoadMode() {
        mvpPresenter.getResumeList(mNextPage);
    }

    @Override
    public void onItemClick(int position) {
        super.onItemClick(position);
        // The position indexes the adapter's current list, and a null entry is ignored.
        ResumeModelItem model = mAdapter.getmList().get(position);
        if (model != null) {
            Bundle bundle = new Bundle();
            // The resume detail screen gets the item's user id under "userId" and its job id under
            // "job_id".
            bundle.putString("userId", mAdapter.getmList().get(position).getUserId());
            bundle.putString("job_id", model.getJobId());
            pushActivity("/app/recruitment_resume_detail", bundle);
        }
    }
}
