/*
 * Loads one job's details for the id passed in the launching Intent, then fills the title, salary,
 * location line, description, requirements, tags and company card. The loading layout covers the
 * content until the first detail arrives. Failures before then show its error state, and a click
 * on it retries. The title checkbox sends a follow request and the resume button a delivery
 * request. Their success callbacks update isCollected and the button, while requestFailure puts
 * the checkbox back to isCollected. The company card opens the company screen once a company id is
 * known.
 */
package com.lorvedor.recruitment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.base.MvpActivity;
import com.lorvedor.recruitment.home.mvp.model.JobDetailModel;
import com.lorvedor.recruitment.home.mvp.presenter.JobDetailPresenter;
import com.lorvedor.recruitment.home.mvp.view.JobDetailView;
import com.lorvedor.recruitment.utils.GlideUtils;
import com.youcheng.publiclibrary.utils.AppActivityManager;
import com.youcheng.publiclibrary.utils.ToastUtils;
import com.youcheng.publiclibrary.widget.BorderCircleImageView;
import com.youcheng.publiclibrary.widget.LabelsView;
import com.youcheng.publiclibrary.widget.LoadDataLayout;

import java.util.ArrayList;
import java.util.List;

public class PositionDetailActivity extends MvpActivity<JobDetailPresenter> implements JobDetailView {

    @BindView(R.id.iv_title_bar_left)
    ImageView ivTitleBarLeft;
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;
    @BindView(R.id.cb_title_bar_right)
    CheckBox cbTitleBarRight;
    @BindView(R.id.load_data_layout)
    LoadDataLayout loadDataLayout;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_position_location)
    TextView tvPositionLocation;
    @BindView(R.id.tv_position_description)
    TextView tvPositionDescription;
    @BindView(R.id.tv_position_require)
    TextView tvPositionRequire;
    @BindView(R.id.labels_view)
    LabelsView labelsView;
    @BindView(R.id.rl_company)
    RelativeLayout rlCompany;
    @BindView(R.id.iv_company_logo)
    BorderCircleImageView ivCompanyLogo;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_industry)
    TextView tvCompanyIndustry;
    @BindView(R.id.tv_company_size)
    TextView tvCompanySize;
    @BindView(R.id.bt_chat)
    Button btChat;
    @BindView(R.id.bt_send_resume)
    Button btSendResume;

    /**
     * Sent with every detail, follow and delivery request. It stays empty if the Intent has no
     * nested Bundle.
     */
    private String mJobId = "";

    /**
     * Empty until a detail loads. It serves as the "detail loaded" flag in requestFailure and
     * gates the company click.
     */
    private String mCompanyId = "";

    /**
     * Follow state as last confirmed by a response. The checkbox may show another value while a
     * follow request is pending.
     */
    private boolean isCollected = false;

    private List<String> list = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleView();
        // Ties flContent to the loading layout, which showLoading, showSuccess and showError then
        // drive.
        loadDataLayout.setBindView(flContent);
    }

    @Override
    public void initData() {
        super.initData();
        // The id comes from a nested Bundle named "bundle" under the key "id". Without the Bundle,
        // mJobId keeps its initial value; without the key, it becomes null. The request is still
        // sent.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras().getBundle("bundle");
            if (bundle != null) {
                mJobId = bundle.getString("id");
            }
        }
        sendRequest();
    }

    private void sendRequest() {
        // Shown on every detail request, including retries from the error state, and only
        // getJobDetailSuccess switches back to content.
        loadDataLayout.showLoading();
        mvpPresenter.getJobDetail(mJobId);
    }


    private void initTitleView() {
        ivTitleBarLeft.setImageResource(R.mipmap.icon_back);
        cbTitleBarRight.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_title_bar_left, R.id.iv_title_bar_right, R.id.cb_title_bar_right,
            R.id.rl_company, R.id.bt_chat, R.id.bt_send_resume, R.id.load_data_layout})
    public void onClick(View view) {
        // Clicks are matched by view identity. The title-bar image and the chat button fall
        // through with no action.
        if (view.equals(ivTitleBarLeft)) {
            AppActivityManager.getInstance().killActivity(this);
        } else if (view.equals(ivTitleBarRight)) {

        } else if (view.equals(rlCompany)) {
            // Tapping the company card before a detail has loaded does nothing.
            if (!TextUtils.isEmpty(mCompanyId)) {
                Bundle bundle = new Bundle();
                bundle.putString("company_id", mCompanyId);
                pushActivity("/app/company_detail", bundle);
            }
        } else if (view.equals(btChat)) {

        } else if (view.equals(btSendResume)) {
            // No guard here: whether this can fire depends on the clickability that setButton set.
            mvpPresenter.deliverResume(mJobId);
        } else if (view.equals(loadDataLayout)) {
            sendRequest();
        }else if (view.equals(cbTitleBarRight)){
            // By the time this runs the CheckBox has already toggled itself, so the new state
            // shows at once. getJobCollectSuccess then confirms it, or requestFailure reverts it.
            mvpPresenter.jobCollect(mJobId);
        }

    }

    @OnCheckedChanged({R.id.cb_title_bar_right})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.equals(cbTitleBarRight)) {

        }
    }


    @Override
    public void getJobDetailSuccess(JobDetailModel.Object object) {
        loadDataLayout.showSuccess();
        JobDetailModel.Object.DetailBean detailBean = object.getDetail();
        // Setting this marks the detail as loaded for requestFailure and enables the company
        // click.
        mCompanyId = String.valueOf(detailBean.getCompanyId());
        tvPosition.setText(detailBean.getName());
        // Appends "-max" only when max is neither empty nor "0". For example, min "3000" and max
        // "5000" give "3000-5000", while max "0" gives "3000".
        tvSalary.setText(detailBean.getMinSalary() + (detailBean.getMaxSalary().equals("") || detailBean.getMaxSalary().equals("0") ? "" : "-" + detailBean.getMaxSalary()));
        // Reads as "province/city | experience | education".
        tvPositionLocation.setText(detailBean.getProvinceName() + "/" + detailBean.getCityName() + " | "
                + detailBean.getWorkExperience() + " | " + detailBean.getEducation());
        tvPositionDescription.setText(detailBean.getDescription());
        tvPositionRequire.setText(detailBean.getRequirements());
        labelsView.setLabels(detailBean.getStringTagList());
        GlideUtils.loadCompanyLogo(mActivity, detailBean.getCompany().getLogo(), ivCompanyLogo);
        tvCompanyName.setText(detailBean.getCompany().getName());
        tvCompanyIndustry.setText(detailBean.getCompany().getIndustry());
        tvCompanySize.setText(detailBean.getCompany().getScaleName());
        // Only status 1 counts as followed, and any other value clears the checkbox. setChecked
        // here fires onCheckedChanged but not onClick, so it sends no follow request.
        if (detailBean.getCollectStatus() == 1){
            isCollected = true;
            cbTitleBarRight.setChecked(true);
        }else {
            isCollected = false;
            cbTitleBarRight.setChecked(false);
        }
        setButton(detailBean.getStatus());
    }

    /**
     * Only -2 makes the button clickable with the normal background. -1, 0, 1 and 2 disable it
     * with the muted background and a status label. Any other value leaves the button as it was.
     */
    public void setButton(int status) {
        switch (status) {
            case -1://简历被拒绝
                btSendResume.setClickable(false);
                btSendResume.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.round_corner_8_bg_blue_bcc9da));
                btSendResume.setText("简历被拒绝");
                break;
            case -2://投递简历

                btSendResume.setClickable(true);
                btSendResume.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.button_common_bg));
                btSendResume.setText("投递简历");
                break;
            case 0://简历待处理
                btSendResume.setClickable(false);
                btSendResume.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.round_corner_8_bg_blue_bcc9da));
                btSendResume.setText("简历待处理");
                break;
            case 1://已邀请面试
                btSendResume.setClickable(false);
                btSendResume.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.round_corner_8_bg_blue_bcc9da));
                btSendResume.setText("已邀请面试");
                break;
            case 2://面试通过
                btSendResume.setClickable(false);
                btSendResume.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.round_corner_8_bg_blue_bcc9da));
                btSendResume.setText("面试通过");
                break;
        }

    }

    @Override
    public void getJobCollectSuccess() {
        // Each success flips the stored state once, and the toast and checkbox then follow the new
        // value.
        isCollected = !isCollected;
        if (isCollected){
            ToastUtils.showToast(mActivity, "关注成功");
        }else {
            ToastUtils.showToast(mActivity, "关注取消成功");
        }
        cbTitleBarRight.setChecked(isCollected);
    }

    @Override
    public void getDeliverResume(int status) {
        // The status returned by the delivery request sets the button through setButton.
        setButton(status);
        ToastUtils.showToast(mActivity, "简历投递成功");

    }

    @Override
    public void requestFailure(int code, String message) {
        super.requestFailure(code, message);
        // A failed collect leaves the follow state as it was; only a failed detail load (nothing
        // loaded yet) switches the layout to its error state.
        cbTitleBarRight.setChecked(isCollected);
        if (TextUtils.isEmpty(mCompanyId)) {
            loadDataLayout.showError();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_position_detail;
    }
}
