/*
 * Shows the signed-in company's header and a paged, sortable list of its job postings. Each
 * refresh or next-page request sends the presenter four values: the chosen sort id, a fixed "1",
 * the last request time returned by the server, and the base class's current page.
 * getPositionSuccess stores the new request time and forwards the rows. The sort dialog, a retry
 * tap on the load-state layout and an event with code 1002 all restart loading through
 * autoRefresh. The three header buttons and row taps only navigate to other routes.
 */
package com.lorvedor.recruitment.home;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.base.MvpListFragment;
import com.lorvedor.recruitment.home.adapter.RecruitmentHomeAdapter;
import com.lorvedor.recruitment.home.mvp.model.PositionModelItem;
import com.lorvedor.recruitment.home.mvp.model.RecruitmentHomeModel;
import com.lorvedor.recruitment.home.mvp.presenter.RecruitmentHomePresenter;
import com.lorvedor.recruitment.home.mvp.view.RecruitmentHomeView;
import com.lorvedor.recruitment.utils.GlideUtils;
import com.lorvedor.recruitment.widget.dialog.SortDialog;
import com.lorvedor.recruitment.widget.dialog.adapter.SortAdapter;
import com.lorvedor.recruitment.widget.dialog.model.SortModel;
import com.youcheng.publiclibrary.base.adapter.BaseRecyclerAdapter;
import com.youcheng.publiclibrary.eventbus.EventMessage;
import com.youcheng.publiclibrary.widget.LoadDataLayout;
import com.youcheng.publiclibrary.widget.dialog.BaseDialog;

import java.util.ArrayList;

public class RecruitmentHomeFragment extends MvpListFragment<RecruitmentHomePresenter, PositionModelItem> implements RecruitmentHomeView {

    @BindView(R.id.v_status_bar)
    View vStatusBar;

    @BindView(R.id.iv_company_logo)
    ImageView ivCompanyLogo;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_industry)
    TextView tvCompanyIndustry;

    @BindView(R.id.tv_recruitment_manage)
    TextView tvRecruitmentManage;
    @BindView(R.id.tv_resume_manage)
    TextView tvResumeManage;
    @BindView(R.id.tv_talent_pool)
    TextView tvTalentPool;

    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.load_data_layout)
    LoadDataLayout loadDataLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Sort id shown as selected in the dialog and sent with every list request; it stays "0" until
     * the user picks an entry.
     */
    private String mSortId = "0";
    /**
     * Empty before the first response. Afterwards it holds the server's last request time, which
     * is sent back with the next request.
     */
    private String mTime = "";

    public static RecruitmentHomeFragment newInstance() {
        return new RecruitmentHomeFragment();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Gives the status bar placeholder view the status bar's height so the header is not drawn
        // beneath it.
        ImmersionBar.with(this).statusBarView(vStatusBar).init();
        loadDataLayout.setBindView(recyclerView);
        initHeadInfo();
    }

    private void initHeadInfo() {
        // Header data comes from the locally saved login account, not from a request, so it shows
        // the stored account as it is when the view is built.
        UserInfo userInfo = LoginAccountInfo.getInstance().load();
        GlideUtils.loadCompanyLogo(mActivity, userInfo.getLogo(), ivCompanyLogo);
        tvCompanyName.setText(userInfo.getCompanyName());
        tvCompanyIndustry.setText(userInfo.getIndustryName());
    }

    @Override
    public void initData() {
        super.initData();
        refreshLayout.autoRefresh();
    }

    @OnClick({R.id.tv_recruitment_manage, R.id.tv_resume_manage, R.id.tv_talent_pool, R.id.tv_sort, R.id.load_data_layout})
    public void onClick(View view) {
        if (view.equals(tvRecruitmentManage)) {
            pushActivity("/app/recruitment_manage");
        } else if (view.equals(tvResumeManage)) {
            pushActivity("/app/resume_manage");
        } else if (view.equals(tvTalentPool)) {
            pushActivity("/app/talent_pool");
        } else if (view.equals(tvSort)) {
            // A fresh dialog is built on every tap and given the current sort id.
            SortDialog sortDialog = new SortDialog(mActivity, mSortId);
            sortDialog.animType(BaseDialog.AnimInType.BOTTOM);
            sortDialog.gravity(Gravity.BOTTOM);
            SortAdapter sortAdapter = sortDialog.getmSortAdapter();
            // If the dialog exposes no adapter, the dialog still opens, but picking an entry does
            // not change the sort.
            if (sortAdapter != null) {
                sortAdapter.setOnRecyclerViewItemClickListener(new BaseRecyclerAdapter.OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        SortModel modelItem = sortAdapter.getmList().get(position);
                        // Example: choosing an entry with id "2" stores "2", shows its name on the
                        // sort label, closes the dialog and reloads the list with the new sort.
                        mSortId = modelItem.getId();
                        tvSort.setText(modelItem.getName());
                        sortDialog.dismiss();
                        refreshLayout.autoRefresh();
                    }
                });
            }
            sortDialog.show();
        } else if (view.equals(loadDataLayout)) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_recruitment_home;
    }

    @Override
    public BaseRecyclerAdapter<PositionModelItem> requireAdapter() {
        return new RecruitmentHomeAdapter(mActivity, new ArrayList<>());
    }

    @Override
    public void onRefresh() {
        mvpPresenter.getPositionList(mSortId, "1", mTime, mNextPage);
    }

    @Override
    public void onLoadMode() {
        mvpPresenter.getPositionList(mSortId, "1", mTime, mNextPage);
    }

    @Override
    public void onItemClick(int position) {
        super.onItemClick(position);
        PositionModelItem modelItem = mAdapter.getmList().get(position);
        // Null rows are ignored; otherwise the position's id is passed as "job_id" to the detail
        // route.
        if (modelItem != null) {
            Bundle bundle = new Bundle();
            bundle.putString("job_id", modelItem.getId());
            pushActivity("/app/recruitment_position_detail", bundle);
        }
    }

    @Override
    public void getPositionSuccess(RecruitmentHomeModel.Object object) {
        // Every successful page, first or later, overwrites the saved time.
        mTime = object.getLastRequestTime();
        loadDataSuccess(object.getNextpage(), object.getList());
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        // Only code 1002 reloads the list; other codes are left to the base handling.
        if (message.getCode() == 1002) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

}
