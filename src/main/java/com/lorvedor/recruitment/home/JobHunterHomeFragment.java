/*
 * Shows the job hunter's home list of positions and reloads it whenever a filter changes. Each
 * request passes a keyword, a sort id, a region id and a page to the presenter. The location
 * picker changes the region and reloads through the refresh layout, while the sort dialog changes
 * the sort id and asks for page "1" directly. Each result hands its rows and next-page marker to
 * the base list class. It also rewrites the job-intention label from the objectives returned with
 * the same response.
 */
package com.lorvedor.recruitment.home;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.base.MvpListFragment;
import com.lorvedor.recruitment.home.adapter.JobHunterHomeAdapter;
import com.lorvedor.recruitment.home.mvp.model.JobhunterHomeModel;
import com.lorvedor.recruitment.home.mvp.model.JobhunterJobItemModel;
import com.lorvedor.recruitment.home.mvp.presenter.JobHunterHomePresenter;
import com.lorvedor.recruitment.home.mvp.view.JobHunterHomeView;
import com.lorvedor.recruitment.widget.dialog.SortDialog;
import com.lorvedor.recruitment.widget.dialog.adapter.SortAdapter;
import com.lorvedor.recruitment.widget.dialog.model.SortModel;
import com.lorvedor.recruitment.widget.popupwindow.OptionsPickerViewUtils;
import com.youcheng.publiclibrary.base.adapter.BaseRecyclerAdapter;
import com.youcheng.publiclibrary.utils.ToastUtils;
import com.youcheng.publiclibrary.widget.dialog.BaseDialog;

import java.util.ArrayList;

public class JobHunterHomeFragment extends MvpListFragment<JobHunterHomePresenter, JobhunterJobItemModel> implements JobHunterHomeView {

    @BindView(R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_job_intention)
    TextView tvJobIntention;
    @BindView(R.id.iv_add_job_intention)
    ImageView ivAddJobIntention;
    @BindView(R.id.tv_sort)
    TextView tvSort;

    /**
     * Filters sent with every list request. mSortId starts at "1" and is replaced by the id of the
     * sort item picked in the dialog. mKeyName is never changed in this class, so requests carry
     * an empty keyword. mRegionId is replaced by the region id returned from the location picker.
     */
    private String mSortId = "1";
    private String mKeyName = "";
    private String mRegionId = "110000";

    /**
     * Row indexes of the last location picked, passed back into the picker when it opens again;
     * both stay -1 until the first pick.
     */
    private int OPTION_LOCATION_ONE = -1;
    private int OPTION_LOCATION_TWO = -1;

    public JobHunterHomeFragment() {
    }

    public static JobHunterHomeFragment newInstance() {
        return new JobHunterHomeFragment();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        //设置状态栏颜色
        ImmersionBar.with(this)
                .statusBarView(vStatusBar)
                .init();

        recyclerView.setFocusable(false);

    }

    @Override
    public BaseRecyclerAdapter<JobhunterJobItemModel> requireAdapter() {
        return new JobHunterHomeAdapter(mActivity, new ArrayList<JobhunterJobItemModel>());
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_job_hunter_home;
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the first load through the refresh layout rather than calling the presenter
        // directly here.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh() {
        // Refresh and load-more issue the same request; which page comes back depends only on the
        // value mNextPage holds at that moment.
        mvpPresenter.getPositionList(mKeyName, mSortId, mRegionId, mNextPage);
    }

    @Override
    public void onLoadMode() {
        mvpPresenter.getPositionList(mKeyName, mSortId, mRegionId, mNextPage);
    }

    @Override
    public void onItemClick(int position) {
        super.onItemClick(position);
        // A position opens only when the stored account status equals 2; any other status shows a
        // toast and opens nothing. The detail screen receives the item id as a string under the
        // key "id".
        if (LoginAccountInfo.getInstance().load().getStatus() == 2) {
            final Bundle bundle = new Bundle();
            bundle.putString("id", String.valueOf(mAdapter.getmList().get(position).getId()));
            pushActivity("/app/position_detail",bundle);
        } else {
            ToastUtils.showToast(mActivity, "审核未通过");
        }

    }

    @OnClick({R.id.ll_search, R.id.tv_location, R.id.iv_add_job_intention, R.id.tv_sort})
    public void onClick(View view) {
        if (view.equals(llSearch)) {
            //职位搜索
            pushActivity("/app/job_hunter_search_position");
        } else if (view.equals(tvLocation)) {
            //搜索区域选择
            OptionsPickerViewUtils.showAllLocationPopupWindow(mActivity, "",
                    new OptionsPickerViewUtils.selectLocationListener() {
                        @Override
                        public void selectLocation(int optionOne, int optionTwo, int optionThree, final String regionId, final String locationText, String provinceName, String cityName) {
                            // Keeps the picked rows for the next opening, swaps the region filter
                            // and its label, then reloads through the refresh layout so the list
                            // restarts with the new region.
                            OPTION_LOCATION_ONE = optionOne;
                            OPTION_LOCATION_TWO = optionTwo;
                            mRegionId = regionId;
                            tvLocation.setText(locationText);
                            refreshLayout.autoRefresh();
                        }
                    }, OPTION_LOCATION_ONE, OPTION_LOCATION_TWO);
        } else if (view.equals(ivAddJobIntention)) {
            //添加求职意向
            pushActivity("/app/job_intention");
        } else if (view.equals(tvSort)) {
            //职位排序
            final SortDialog sortDialog = new SortDialog(mActivity, mSortId);
            sortDialog.animType(BaseDialog.AnimInType.BOTTOM);
            sortDialog.gravity(Gravity.BOTTOM);
            // The listener is attached only when the dialog exposes an adapter; if it is null the
            // dialog still shows, but picking an item changes nothing here.
            final SortAdapter sortAdapter = sortDialog.getmSortAdapter();
            if (sortAdapter != null) {
                sortAdapter.setOnRecyclerViewItemClickListener(new BaseRecyclerAdapter.OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        SortModel sortModel = sortAdapter.getmList().get(position);
                        mSortId = sortModel.getId();
                        tvSort.setText(sortModel.getName());
                        sortDialog.dismiss();
                        // Unlike a location change, a sort change requests directly rather than
                        // through autoRefresh, starting again from the first page.
                        mvpPresenter.getPositionList(mKeyName, mSortId, mRegionId, "1");
                    }
                });
            }
            sortDialog.show();
        }
    }

    @Override
    public void getPositionSuccess(JobhunterHomeModel.Object object) {
        // Hands the next-page marker and rows to the base list first, then builds the intention
        // label from the objectives.
        loadDataSuccess(object.getNextpage(), object.getList());
        StringBuffer jobNameStringBuffer = new StringBuffer();
        // Each job name is followed by "/" and the final character is then cut off: for objectives
        // "A" and "B" the buffer is "A/B/" and the label becomes "A/B". An empty list shows a
        // fixed placeholder text instead.
        if (object.getObjectives().size() > 0) {
            for (JobhunterHomeModel.Object.ObjectivesBean objectivesBean : object.getObjectives()) {
                jobNameStringBuffer.append(objectivesBean.getJobName());
                jobNameStringBuffer.append("/");
            }
            tvJobIntention.setText(jobNameStringBuffer.substring(0, jobNameStringBuffer.length() - 1));
        } else {
            tvJobIntention.setText("暂无求职意向");
        }
    }
}
