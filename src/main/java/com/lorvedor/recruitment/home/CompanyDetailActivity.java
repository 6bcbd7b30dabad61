/*
 * Shows one company's detail. initData reads the company id from the nested bundle and asks the
 * presenter for the detail. The presenter answers through getCompanyDetailSuccess, which fills the
 * logo, name, info line, optional URL row, introduction and job list. The back icon closes the
 * screen through AppActivityManager rather than finish().
 */
package com.lorvedor.recruitment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.base.MvpActivity;
import com.lorvedor.recruitment.home.adapter.JobHunterHomeAdapter;
import com.lorvedor.recruitment.home.mvp.model.CompanyDetailModel;
import com.lorvedor.recruitment.home.mvp.model.JobhunterJobItemModel;
import com.lorvedor.recruitment.home.mvp.presenter.CompanyDetailPresenter;
import com.lorvedor.recruitment.home.mvp.view.CompanyDetailView;
import com.lorvedor.recruitment.utils.GlideUtils;
import com.youcheng.publiclibrary.utils.AppActivityManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司详情：公司信息和在招职位。The company id arrives as "company_id" in the "bundle" extra.
 */
public class CompanyDetailActivity extends MvpActivity<CompanyDetailPresenter> implements CompanyDetailView {

    @BindView(R.id.iv_title_bar_left)
    ImageView ivTitleBarLeft;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.iv_company_logo)
    ImageView ivCompanyLogo;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_info)
    TextView tvCompanyInfo;
    @BindView(R.id.tv_company_url)
    TextView tvCompanyUrl;
    @BindView(R.id.tv_company_intro)
    TextView tvCompanyIntro;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Stays empty when the intent carries no extras or no inner bundle; the request is then sent
     * with the empty id.
     */
    private String mCompanyId = "";

    @Override
    public int getContentViewId() {
        return R.layout.activity_company_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ivTitleBarLeft.setImageResource(R.mipmap.icon_back);
        tvTitleBarTitle.setText("公司详情");
        // Vertical list of the company's open jobs; its adapter is set only when the detail
        // arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent().getExtras() != null) {
            // The id sits in a Bundle nested under the "bundle" key, not directly in the extras.
            Bundle bundle = getIntent().getExtras().getBundle("bundle");
            if (bundle != null) {
                // Bundle.getString returns null when the key is absent, and that null replaces the
                // empty default.
                mCompanyId = bundle.getString("company_id");
            }
        }
        mvpPresenter.getCompanyDetail(mCompanyId);
    }

    @OnClick(R.id.iv_title_bar_left)
    public void onClick(View view) {
        // Only the back icon is wired to this handler.
        if (view.equals(ivTitleBarLeft)) {
            AppActivityManager.getInstance().killActivity(this);
        }
    }

    @Override
    public void getCompanyDetailSuccess(CompanyDetailModel.Object object) {
        GlideUtils.loadCompanyLogo(mActivity, object.getLogo(), ivCompanyLogo);
        tvCompanyName.setText(object.getName());
        // 例：互联网 | 100-499人 | 广东省·深圳市
        tvCompanyInfo.setText(object.getIndustry() + " | " + object.getScaleName()
                + " | " + object.getProvinceName() + "·" + object.getCityName());
        // TextUtils.isEmpty is true for both null and "", so the URL row is hidden in either case.
        if (!TextUtils.isEmpty(object.getCompanyUrl())) {
            tvCompanyUrl.setVisibility(View.VISIBLE);
            tvCompanyUrl.setText(object.getCompanyUrl());
        } else {
            tvCompanyUrl.setVisibility(View.GONE);
        }
        tvCompanyIntro.setText(object.getIntro());

        // A null job list becomes an empty one, so the adapter always gets a list; each success
        // builds a new adapter and replaces any earlier one.
        List<JobhunterJobItemModel> jobs = object.getJobs() != null ? object.getJobs() : new ArrayList<JobhunterJobItemModel>();
        recyclerView.setAdapter(new JobHunterHomeAdapter(mActivity, jobs));
    }
}
