/*
 * Shows the employer's own tab: a header with company name, industry and logo read from the saved
 * login account, and a list of rows. Each row opens another screen by route path through
 * pushActivity. Only the switch row passes extra data.
 */
package com.lorvedor.recruitment.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.base.MvpFragment;
import com.lorvedor.recruitment.utils.GlideUtils;
import com.youcheng.publiclibrary.utils.ToastUtils;
import com.youcheng.publiclibrary.widget.CircleImageView;

public class RecruitmentMineFragment extends MvpFragment {

    /**
     * Takes no arguments; the fragment reads everything it shows from LoginAccountInfo in
     * initView.
     */
    public static RecruitmentMineFragment newInstance(){
        return new RecruitmentMineFragment();
    }

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_industry)
    TextView tvCompanyIndustry;
    @BindView(R.id.iv_company_logo)
    CircleImageView ivCompanyLogo;
    @BindView(R.id.tv_personal_data)
    TextView tvPersonalData;
    @BindView(R.id.tv_vip_center)
    TextView tvVipCenter;
    @BindView(R.id.tv_collection_list)
    TextView tvCollectionList;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_manual)
    TextView tvManual;
    @BindView(R.id.tv_feedback)
    TextView tvFeedBack;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_recruitment_mine;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The header reflects whatever login info is saved when the view is built; no request is
        // made here.
        UserInfo userInfo = LoginAccountInfo.getInstance().load();
        tvCompanyName.setText(userInfo.getCompanyName());
        tvCompanyIndustry.setText(userInfo.getIndustryName());
        GlideUtils.loadCompanyLogo(mActivity, userInfo.getLogo(), ivCompanyLogo);
    }

    @OnClick({R.id.tv_personal_data, R.id.tv_vip_center, R.id.tv_collection_list, R.id.tv_setting, R.id.tv_manual, R.id.tv_feedback, R.id.tv_switch})
    public void onClick(View v){
        if (v.equals(tvPersonalData)) {
            // Opens the read-only profile screen, which fetches its own data.
            pushActivity("/app/personal_data_detail");
        } else if (v.equals(tvVipCenter)) {
            ToastUtils.showToast(mActivity, "敬请期待");
            pushActivity("/app/vip_center");
        } else if (v.equals(tvCollectionList)) {
            pushActivity("/app/recruitment_resume");
        } else if (v.equals(tvSetting)) {
            pushActivity("/app/account_setting");
        } else if (v.equals(tvManual)) {
            pushActivity("/app/manual");
        } else if (v.equals(tvFeedBack)) {
            pushActivity("/app/feedback");
        } else if (v.equals(tvSwitch)) {
            // Sets is_from_register to false, so SelectAuthActivity knows it was opened from this
            // tab rather than from registration.
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_from_register", false);
            pushActivity("/app/select_auth", bundle);
        }
    }
}
