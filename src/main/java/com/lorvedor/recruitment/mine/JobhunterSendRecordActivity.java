/*
 * Shows the user's resume send records in a paged, refreshable list built on MvpListActivity.
 * initData starts an automatic refresh. onRefresh and onLoadMode both ask
 * JobhunterSendRecordPresenter for the page in mNextPage, and getSendRecordSuccess hands the
 * response's next page and items to loadDataSuccess. Tapping a record opens the position detail
 * screen with that record's id.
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
import com.lorvedor.recruitment.mine.adapter.JobhunterSendRecordAdapter;
import com.lorvedor.recruitment.mine.mvp.model.SendRecordModel;
import com.lorvedor.recruitment.mine.mvp.presenter.JobhunterSendRecordPresenter;
import com.lorvedor.recruitment.mine.mvp.view.JobhunterSendRecordView;
import com.youcheng.publiclibrary.base.adapter.BaseRecyclerAdapter;
import com.youcheng.publiclibrary.utils.AppActivityManager;

import java.util.ArrayList;

public class JobhunterSendRecordActivity extends MvpListActivity<JobhunterSendRecordPresenter, SendRecordModel.Object.ListBean> implements JobhunterSendRecordView {

    @BindView(R.id.iv_title_bar_left)
    ImageView ivTitleBarLeft;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitle;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleView();
        tvTitle.setText("投递记录");
    }

    /**
     * Only the back icon is set here. Tapping it closes the screen through onClick.
     */
    private void initTitleView() {
        ivTitleBarLeft.setImageResource(R.mipmap.icon_back);
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the first load through the refresh layout instead of calling the presenter
        // directly.
        refreshLayout.autoRefresh();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_send_resume;
    }

    @OnClick({R.id.iv_title_bar_left})
    public void onClick(View view) {
        if (view.equals(ivTitleBarLeft)) {
            AppActivityManager.getInstance().killActivity(this);
        }
    }

    @Override
    public BaseRecyclerAdapter<SendRecordModel.Object.ListBean> requireAdapter() {
        // The adapter draws SendRecordModel.Object.ListBean rows and starts from an empty list.
        return new JobhunterSendRecordAdapter(mActivity, new ArrayList<>());
    }

    @Override
    public void onRefresh() {
        // Refresh and load-more make the same call, so the page fetched depends only on the
        // current value of mNextPage.
        mvpPresenter.getSendRecord(mNextPage);
    }

    @Override
    public void onLoadMode() {
        mvpPresenter.getSendRecord(mNextPage);
    }

    @Override
    public void onItemClick(int position) {
        super.onItemClick(position);
        Bundle bundle = new Bundle();
        // The record id is converted to a string by appending "" and sent as "id" to the position
        // detail screen.
        bundle.putString("id", mAdapter.getmList().get(position).getId()+"");
        pushActivity("/app/position_detail", bundle);
    }

    @Override
    public void getSendRecordSuccess(SendRecordModel.Object result) {
        // Hands the response's next-page value and its items to loadDataSuccess.
        loadDataSuccess(result.getNextpage(), result.getList());
    }

}
