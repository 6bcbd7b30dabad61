/*
 * Lists the job hunter's collected jobs, with refresh and paging from MvpListActivity. initData
 * starts an automatic refresh. onRefresh and onLoadMode both ask JobhunterCollectPresenter for the
 * page in mNextPage, and the result comes back through getCollectJobListSuccess into
 * loadDataSuccess. Tapping a row opens the position detail screen for that job.
 */
package com.lorvedor.recruitment.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.base.MvpListActivity;
import com.lorvedor.recruitment.home.adapter.JobHunterHomeAdapter;
import com.lorvedor.recruitment.home.mvp.model.JobhunterJobItemModel;
import com.lorvedor.recruitment.mine.mvp.model.JobCollectModel;
import com.lorvedor.recruitment.mine.mvp.presenter.JobhunterCollectPresenter;
import com.lorvedor.recruitment.mine.mvp.view.JobhunterCollectView;
import com.youcheng.publiclibrary.base.adapter.BaseRecyclerAdapter;
import com.youcheng.publiclibrary.utils.AppActivityManager;

import java.util.ArrayList;

public class JobhunterCollectActivity extends MvpListActivity<JobhunterCollectPresenter,JobhunterJobItemModel> implements JobhunterCollectView {
    @BindView(R.id.iv_title_bar_left)
    ImageView ivTitleBarLeft;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitle;

    @Override
    public void initData() {
        super.initData();
        // Starts the first load through the refresh layout instead of calling the presenter
        // directly.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("收藏列表");
        ivTitleBarLeft.setImageResource(R.mipmap.icon_back);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_job_hunter_collect;
    }

    @OnClick({R.id.iv_title_bar_left})
    public void onClick(View view) {
        if (view.equals(ivTitleBarLeft)) {
            AppActivityManager.getInstance().killActivity(this);
        }
    }

    @Override
    public void onItemClick(int position) {
        super.onItemClick(position);
        Bundle bundle = new Bundle();
        // The job id is turned into a string by appending "" so it fits putString, whatever the
        // id's type.
        bundle.putString("id", mAdapter.getmList().get(position).getId()+"");
        pushActivity("/app/position_detail", bundle);
    }

    @Override
    public BaseRecyclerAdapter<JobhunterJobItemModel> requireAdapter() {
        // Rows use the home screen's job adapter, since the items are JobhunterJobItemModel.
        return new JobHunterHomeAdapter(mActivity,new ArrayList<>());
    }


    @Override
    public void onRefresh() {
        // Refresh and load-more make the same call, so which page is fetched depends only on the
        // value of mNextPage at that moment.
        mvpPresenter.getCollectJobList(mNextPage);
    }

    @Override
    public void onLoadMode() {
        mvpPresenter.getCollectJobList(mNextPage);
    }

    @Override
    public void getCollectJobListSuccess(JobCollectModel.Object result) {
        // Passes the response's next-page value along with its items to loadDataSuccess.
        loadDataSuccess(result.getNextpage(), result.getList());
    }
}
