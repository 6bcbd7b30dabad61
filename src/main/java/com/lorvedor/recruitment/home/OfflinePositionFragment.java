/*
 * Shows a paged, refreshable list of positions requested with "-1" as the second argument, and
 * opens a detail screen when a row is tapped. A refresh starts on first data load and again
 * whenever an event with code 1002 arrives. Each successful response stores its last-request time
 * in mTime. The next refresh or load-more sends that time back, and the next-page value and items
 * go to loadDataSuccess.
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
 * @desc 已下线职位
 */
public class OfflinePositionFragment extends MvpListFragment<RecruitmentManagePositionPresenter, PositionModelItem> implements RecruitmentManagePositionView {


    /**
     * Empty until the first response, so the first request sends an empty time.
     */
    private String mTime = "";

    public static OfflinePositionFragment newInstance() {
        return new OfflinePositionFragment();
    }

    @Override
    public void initData() {
        super.initData();
        // Starts a refresh as soon as the screen loads, so the list fills without a pull from the
        // user.
        refreshLayout.autoRefresh();
    }


    @Override
    public BaseRecyclerAdapter<PositionModelItem> requireAdapter() {
        // Starts with an empty list, and rows arrive through loadDataSuccess. The adapter type is
        // the same one the other position list uses.
        return new OnlinePositionAdapter(mActivity, new ArrayList<>());
    }

    @Override
    public void getPositionSuccess(RecruitmentHomeModel.Object object) {
        mTime = object.getLastRequestTime();
        loadDataSuccess(object.getNextpage(), object.getList());
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_recruitment_position;
    }

    @Override
    public void onRefresh() {
        // Differs from OnlinePositionFragment only in the second argument, "-1" here and "1" there.
        // Refresh and load-more send the same arguments; only mNextPage tells the pages apart.
        mvpPresenter.getPositionList("0", "-1", mTime, mNextPage);
    }

    @Override
    public void onLoadMode() {
        mvpPresenter.getPositionList("0", "-1", mTime, mNextPage);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onItemClick(int position) {
        super.onItemClick(position);
        // Rows are looked up by adapter position, and a null row opens nothing.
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
        // Any other event code is left to the base class alone.
        if (eventMessage.getCode() == 1002){
            refreshLayout.autoRefresh();
        }
    }
}
