/*
 * Shows a list of industries handed over by the starting Intent, each row with the industry name
 * and its jobs as labels, and lets a tap show or hide that industry's job labels. initData reads
 * the list, wraps it in a SelectPositionAdapter, attaches the adapter to the RecyclerView with a
 * vertical LinearLayoutManager and sets the click listener. Whether labels are shown is kept only
 * in the row's LabelsView visibility, not in the item data.
 */
package com.lorvedor.recruitment.common;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.base.MvpActivity;
import com.lorvedor.recruitment.common.adapter.SelectPositionAdapter;
import com.lorvedor.recruitment.home.mvp.model.IndustryModel;
import com.youcheng.publiclibrary.base.adapter.BaseRecyclerAdapter;
import com.youcheng.publiclibrary.widget.LabelsView;

import java.util.List;

public class SelectPositionActivity extends MvpActivity {
    @BindView(R.id.iv_title_bar_left)
    ImageView ivTitleBarLeft;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private SelectPositionAdapter mSelectPositionAdapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        // The list arrives two levels deep: the Intent's extras hold a Bundle under "bundle", and
        // that Bundle holds the list as a Serializable under "industry_list". With no extras or no
        // inner Bundle, nothing is set up and the RecyclerView gets no adapter, so it shows
        // nothing.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras().getBundle("bundle");
            if (bundle != null) {
                List<IndustryModel.IndustryModelItem> industryModelItemList = (List<IndustryModel.IndustryModelItem>) bundle.getSerializable("industry_list");
                mSelectPositionAdapter = new SelectPositionAdapter(mActivity, industryModelItemList);
                recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
                recyclerView.setAdapter(mSelectPositionAdapter);
                mSelectPositionAdapter.setOnRecyclerViewItemClickListener(new BaseRecyclerAdapter.OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        IndustryModel.IndustryModelItem industryModelItem = mSelectPositionAdapter.getmList().get(pos);
                        // A tap on an industry with no jobs does nothing, so only rows that carry
                        // labels toggle.
                        if (industryModelItem.getJobs().size() > 0) {
                            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                            if (layoutManager != null) {
                                // findViewByPosition returns null when the position has no
                                // laid-out view, and then the tap changes nothing.
                                View v = layoutManager.findViewByPosition(pos);
                                if (v != null) {
                                    LabelsView labelsView = v.findViewById(R.id.labels_view);
                                    // Toggle the job labels of the tapped industry
                                    if (labelsView.getVisibility() == View.VISIBLE) {
                                        labelsView.setVisibility(View.GONE);
                                    } else {
                                        labelsView.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_select_position;
    }
}
