/*
 * Shows positions in a paged, refreshable list, reusing OnlinePositionAdapter for the rows.
 * Tapping a row opens the position detail screen for that row's id. Refresh and load-more both
 * call getPositionList with the same two fixed "0" arguments, the last request time from the
 * previous response and the base class's mNextPage. The fragment registers for EventBus and
 * refreshes again when event code 1002 arrives.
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
 * 未上线的职位
 */
public class NotOnlinePositionFragment extends MvpListFragment<RecruitmentManagePositionPresenter, PositionModelItem> implements RecruitmentManagePositionView {

    public static NotOnlinePositionFragment newInstance() {
        return new NotOnlinePositionFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_recruitment_position;
    }

    @Override
    public void initData() {
        super.initData();
        refreshLayout.autoRefresh();
    }

    @Override
    public BaseRecyclerAdapter<PositionModelItem> requireAdapter() {
        return new OnlinePositionAdapter(mActivity, new ArrayList<PositionModelItem>());
    }

    /**
     * Starts empty; each successful load replaces it with the response's last request time, which
     * the next request sends back.
     */
    private String mTime = "";

    @Override
    public void getPositionSuccess(RecruitmentHomeModel.Object data) {
        mTime = data.getLastRequestTime();
        // The response's next page is handed to the base class along with the items, and later
        // requests read it back as mNextPage.
        loadDataSuccess(data.getNextpage(), data.getList());
    }

    @Override
    public void onRefresh() {
        // Refresh and load-more send identical arguments; they differ only in how the base class
        // handles mNextPage.
        mvpPresenter.getPositionList("0", "0", mTime, mNextPage);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Opts the fragment in to event bus registration, which onReceiveEvent below depends on.
        return true;
    }

    @Override
    public void onLoadMode() {
        mvpPresenter.getPositionList("0", "0", mTime, mNextPage);
    }

    @Override
    public void onItemClick(int position) {
        super.onItemClick(position);
        PositionModelItem positionModelItem = mAdapter.getmList().get(position);
        if (positionModelItem != null) {
            Bundle bundle = new Bundle();
            // Only the id is passed to the detail screen, not the whole item.
            bundle.putString("job_id", positionModelItem.getId());
            pushActivity("/app/recruitment_position_detail", bundle);
        }
    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
        // 1002 is posted after a state change, a delete or a release.
        if (eventMessage.getCode() == 1002) {
            refreshLayout.autoRefresh();
        }
    }


}
