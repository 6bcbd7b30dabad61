/*
 * Shows the job seeker's profile tab. It reads the stored login user into the name, avatar and
 * gender views, both when the view is set up and again whenever event code 1003 arrives. Taps on
 * nine views reach one onClick, which matches the tapped view against the bound fields and either
 * pushes a route path or shows a toast. The @BindView fields must be filled by the matching
 * binding class before initView or any click runs, because updateUserInfoUI and onClick
 * dereference them directly.
 */
package com.lorvedor.recruitment.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.base.MvpFragment;
import com.lorvedor.recruitment.utils.GlideUtils;
import com.youcheng.publiclibrary.eventbus.EventMessage;
import com.youcheng.publiclibrary.utils.ToastUtils;
import com.youcheng.publiclibrary.widget.BorderCircleImageView;

public class JobHunterMineFragment extends MvpFragment {

    @BindView(R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.rl_personal_data)
    RelativeLayout rlPersonalData;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_avatar)
    BorderCircleImageView ivAvatar;
    @BindView(R.id.iv_gender)
    ImageView ivGender;

    /**
     * Takes no arguments and puts nothing in a Bundle; everything shown comes from the stored
     * login account.
     */
    public static JobHunterMineFragment newInstance() {
        return new JobHunterMineFragment();
    }

    /**
     * super.initView runs first, and only then is updateUserInfoUI called, because that method
     * writes straight into the bound views.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        updateUserInfoUI();
    }

    private void updateUserInfoUI() {
        // Assumes a user is stored: getName, getAvatar and getSex are called on the result with no
        // null check.
        UserInfo userInfo = LoginAccountInfo.getInstance().load();
        // String concatenation turns a null name into the text "null"; a name "A" shows as
        // "HI~，A".
        tvUserName.setText("HI~，" + userInfo.getName());
        GlideUtils.loadUserAvatar(mActivity, userInfo.getAvatar(), ivAvatar);

        // Only the exact string "1" picks the boy icon; "2", "" or any other value falls to the
        // girl icon, while a null sex throws here because equals is called on it.
        if (userInfo.getSex().equals("1")) {//男
            ivGender.setImageResource(R.mipmap.icon_job_hunter_mine_boy);
        } else {//女
            ivGender.setImageResource(R.mipmap.icon_job_hunter_mine_girl);
        }
    }

    @OnClick({R.id.rl_personal_data, R.id.tv_resume, R.id.bt_buy, R.id.tv_delivery_record, R.id.tv_collection_list, R.id.tv_setting, R.id.tv_manual, R.id.tv_feedback, R.id.tv_switch})
    public void onClick(View view) {
        if (view.equals(rlPersonalData)) {
            Bundle bundle = new Bundle();
            // The personal data branch and the switch branch both send is_from_register as false,
            // but each to a different route.
            bundle.putBoolean("is_from_register", false);
            pushActivity("/app/persona_basic_info", bundle);
        } else if (view.equals(tvResume)) {
            pushActivity("/app/job_hunter_resume_detail");
        } else if (view.equals(btBuy)) {
            // The buy button only shows a fixed toast and opens no screen.
            ToastUtils.showToast(mActivity, "敬请期待");
        } else if (view.equals(tvDeliveryRecord)) {
            pushActivity("/app/jobhunter_send_record");
        } else if (view.equals(tvCollectionList)) {
            pushActivity("/app/jobhunter_collect");
        } else if (view.equals(tvSetting)) {
            pushActivity("/app/account_setting");
        } else if (view.equals(tvManual)) {
            pushActivity("/app/manual");
        } else if (view.equals(tvFeedback)) {
            pushActivity("/app/feedback");
        } else if (view.equals(tvSwitch)) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_from_register", false);
            pushActivity("/app/select_auth", bundle);
        }
    }

    /**
     * super runs first; after it, only code 1003 is handled, by re-reading the stored user and
     * refreshing the header, and every other code is ignored here.
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case 1003:
                updateUserInfoUI();
                break;
        }
    }

    /**
     * Returns true to the base class hook; onReceiveEvent above is how this fragment learns that
     * the stored user changed.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_vip_description)
    TextView tvVipDescription;
    @BindView(R.id.bt_buy)
    Button btBuy;
    @BindView(R.id.tv_resume)
    TextView tvResume;
    @BindView(R.id.tv_delivery_record)
    TextView tvDeliveryRecord;
    @BindView(R.id.tv_collection_list)
    TextView tvCollectionList;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_manual)
    TextView tvManual;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;

    /**
     * The layout must contain every id bound in the binding class, since each lookup there is
     * required and fails when an id is missing.
     */
    public int getContentViewId() {
        return R.layout.fragment_job_hunter_mine;
    }
}
