/*
 * Shows a paged, refreshable list of positions requested with "1" as the second argument, and
 * opens a detail screen when a row is tapped. A refresh starts when data is first initialised and
 * again on event code 1002. Each success saves the server's last-request time in mTime for the
 * following request, then passes the next-page value and items to loadDataSuccess.
 */
package com.lorvedor.recruitment.home;

import android.os.Bundle;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.base.MvpListFragment;
import com.lorvedor.recruitment.home.adapter.OnlinePositionAdapter;
import com.lorvedor.recruitment.home.mvp.model.PositionModelItem;
import com.lorvedor.recruitment.home.mvp.model.RecruitmentHomeModel;
import com.lorvedor.recruitment.home.mvp.presenter.RecruitmentManagePositionPresenter;
import com.lorvedor.recruitment.home.mvp.view.RecruitmentManagePositionView;
import com.youcheng.publiclibrary.base.adapter.BaseRecyclerAdapter;
import com.youcheng.publiclibrary.eventbus.EventMessage;

import java.util.ArrayList;

/**
 * @desc 已发布职位
 */
public class OnlinePositionFragment extends MvpListFragment<RecruitmentManagePositionPresenter, PositionModelItem> implements RecruitmentManagePositionView {


    /**
     * Empty until the first response arrives, so the first request carries an empty time.
     */
    private String mTime = "";

    public static OnlinePositionFragment newInstance() {
        return new OnlinePositionFragment();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        // Fills the list on entry without waiting for the user to pull.
        refreshLayout.autoRefresh();
    }


    @Override
    public BaseRecyclerAdapter<PositionModelItem> requireAdapter() {
        return new OnlinePositionAdapter(mActivity, new ArrayList<>());
    }

    @Override
    public void getPositionSuccess(RecruitmentHomeModel.Object object) {
        // The returned time replaces mTime before the page is handed on, and it is sent with the
        // next refresh or load-more.
        mTime = object.getLastRequestTime();
        loadDataSuccess(object.getNextpage(), object.getList());
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_recruitment_position;
    }

    @Override
    public void onRefresh() {
        mvpPresenter.getPositionList("0", "1", mTime, mNextPage);
    }

    @Override
    public void onLoadMode() {
        // Sends exactly what onRefresh sends, so the page requested depends only on mNextPage as
        // the base class keeps it.
        mvpPresenter.getPositionList("0", "1", mTime, mNextPage);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onItemClick(int position) {
        super.onItemClick(position);
        // Uses the adapter's own list by position, and a null entry is ignored.
        PositionModelItem item = mAdapter.getmList().get(position);
        if (item != null) {
            Bundle bundle = new Bundle();
            bundle.putString("job_id",item.getId());
            pushActivity("/app/recruitment_position_detail", bundle);
        }
    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
        // Event code 1002 reloads the first page, as a pull-to-refresh does.
        if (eventMessage.getCode() == 1002){
            refreshLayout.autoRefresh();
        }
    }
}
