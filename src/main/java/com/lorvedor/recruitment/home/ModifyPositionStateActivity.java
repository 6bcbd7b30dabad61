/*
 * Changes a posted position's state or deletes it. The screen's layout depends on the state passed
 * in the launch intent. initData reads job_id and position_state from a nested bundle stored under
 * "bundle" and shows the buttons and hints for state -1, 0 or 1. onClick then maps each button to
 * a presenter call using that stored state. Both success callbacks post event code 1002 and then
 * close. A state change closes only this screen, while a delete uses killAllTopActivity. The two
 * date pickers matter only when the stored state is -1.
 */
package com.lorvedor.recruitment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.base.MvpActivity;
import com.lorvedor.recruitment.event.ModifyPositionStateEvent;
import com.lorvedor.recruitment.home.mvp.presenter.ModifyPositionStatePresenter;
import com.lorvedor.recruitment.home.mvp.view.ModifyPositionStateView;
import com.lorvedor.recruitment.widget.popupwindow.OptionsPickerViewUtils;
import com.youcheng.publiclibrary.eventbus.EventBusUtils;
import com.youcheng.publiclibrary.eventbus.EventMessage;
import com.youcheng.publiclibrary.utils.AppActivityManager;
import com.youcheng.publiclibrary.utils.DateUtils;
import com.youcheng.publiclibrary.utils.ToastUtils;

import java.util.Date;

/**
 * 修改招聘状态
 */
public class ModifyPositionStateActivity extends MvpActivity<ModifyPositionStatePresenter> implements ModifyPositionStateView {

    @BindView(R.id.iv_title_bar_left)
    ImageView ivTitleBarLeft;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.ll_offline)
    LinearLayout llOffline;
    @BindView(R.id.tv_launch_date)
    TextView tvLaunchDate;
    @BindView(R.id.tv_expiry_date)
    TextView tvExpiryDate;
    @BindView(R.id.bt_top)
    Button btTop;
    @BindView(R.id.bt_center)
    Button btCenter;
    @BindView(R.id.bt_bottom)
    Button btBottom;
    /**
     * Null until picked; each picker is also given the current value as its starting selection.
     */
    private Date mLaunchDate = null;
    private Date mExpiryDate = null;
    /**
     * -9 matches no case in initData, so without a bundle the layout stays as inflated.
     */
    private int mPositionState = -9;
    private String mJobId = "";

    @Override
    public int getContentViewId() {
        return R.layout.activity_modify_position_state;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleView();
    }

    private void initTitleView() {
        ivTitleBarLeft.setImageResource(R.mipmap.icon_back);
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent().getExtras() != null) {
            // The values sit in a bundle nested under "bundle", not directly in the intent extras.
            Bundle bundle = getIntent().getExtras().getBundle("bundle");
            if (bundle != null) {
                // Bundle.getString returns null when the key is missing, replacing the "" default;
                // a missing position_state reads as 0.
                mJobId = bundle.getString("job_id");
                mPositionState = bundle.getInt("position_state");
            }
        }

        // Each case decides which of the top, center and bottom buttons exist, so onClick can
        // reach only the actions shown for that state.
        switch (mPositionState) {
            case -1:
                llOffline.setVisibility(View.VISIBLE);
                tvHint.setVisibility(View.GONE);
                btTop.setVisibility(View.GONE);
                btCenter.setVisibility(View.VISIBLE);
                btCenter.setText("重新上线");
                btBottom.setVisibility(View.VISIBLE);
                break;
            case 0:
                llOffline.setVisibility(View.GONE);
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText("若您想要修改职位生效日期，\n可先选择立即下线，并再次点击修改职位状态，\n填写新的招聘日期并重新上线职位。");
                btTop.setVisibility(View.VISIBLE);
                btTop.setText("立即上线");
                btCenter.setVisibility(View.VISIBLE);
                btCenter.setText("立即下线");
                btBottom.setVisibility(View.VISIBLE);
                break;
            case 1:
                llOffline.setVisibility(View.GONE);
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText("是否确认提前下线职位？\n确认下线后，用户将无法浏览到该职位，\n但当前收到的简历仍会被保存。");
                btTop.setVisibility(View.GONE);
                btCenter.setVisibility(View.VISIBLE);
                btCenter.setText("确认提前下线");
                btBottom.setVisibility(View.GONE);
                break;
        }

    }

    @OnClick({R.id.iv_title_bar_left, R.id.tv_launch_date, R.id.tv_expiry_date, R.id.bt_top, R.id.bt_center, R.id.bt_bottom})
    public void onClick(View v) {
        if (v.equals(ivTitleBarLeft)) {
            AppActivityManager.getInstance().killActivity(this);
        } else if (v.equals(tvLaunchDate)) {
            OptionsPickerViewUtils.selectedYearMonthDayDatePopupWindow(mActivity, "上线时间", new OptionsPickerViewUtils.selectedDateListener() {
                @Override
                public void selectedDate(Date date) {
                    mLaunchDate = date;
                    String stringDate = DateUtils.convertToString(date, "yyyy.MM.dd");
                    tvLaunchDate.setText(stringDate);
                }
            }, mLaunchDate);
        } else if (v.equals(tvExpiryDate)) {
            OptionsPickerViewUtils.selectedYearMonthDayDatePopupWindow(mActivity, "下线时间", new OptionsPickerViewUtils.selectedDateListener() {
                @Override
                public void selectedDate(Date date) {
                    mExpiryDate = date;
                    String stringDate = DateUtils.convertToString(date, "yyyy.MM.dd");
                    tvExpiryDate.setText(stringDate);
                }
            }, mExpiryDate);

        } else if (v.equals(btTop)) {
            // Only shown in state 0; it requests state 1 with no dates.
            mvpPresenter.modifyPositionState(mJobId, 1, "", "");
        } else if (v.equals(btCenter)) {
            // In state -1 the center button brings the position back online and needs both dates.
            if (mPositionState == -1) {
                if (mLaunchDate == null) {
                    ToastUtils.showToast(mActivity, "请选择上线日期");
                    return;
                }
                if (mExpiryDate == null) {
                    ToastUtils.showToast(mActivity, "请选择失效日期");
                    return;
                }
                // The launch date must be strictly earlier; equal timestamps are rejected as well.
                if (mLaunchDate.getTime() >= mExpiryDate.getTime()) {
                    ToastUtils.showToast(mActivity, "上线日期应小于失效日期");
                    return;
                }

                // Going back online from state -1 sends state 0 and both dates in the same
                // "yyyy.MM.dd" form shown on screen.
                mvpPresenter.modifyPositionState(mJobId, 0, DateUtils.convertToString(mLaunchDate, "yyyy.MM.dd"), DateUtils.convertToString(mExpiryDate, "yyyy.MM.dd"));
            } else {
                // In states 0 and 1 the center button takes the position offline by sending -1.
                mvpPresenter.modifyPositionState(mJobId, -1, "", "");
            }
        } else if (v.equals(btBottom)) {
            // Shown in states -1 and 0 only.
            mvpPresenter.deletePosition(mJobId);
        }
    }

    @Override
    public void modifyPositionStateSuccess(int state) {
        // 0 and 1 share the online message; any other value shows no toast but still posts the
        // event and closes.
        switch (state) {
            case 0:
            case 1:
                ToastUtils.showToast(mActivity, "职位上线成功");
                break;
            case -1:
                ToastUtils.showToast(mActivity, "职位下线成功");
                break;
        }
        // Code 1002 makes the position lists and the position detail reload.
        EventBusUtils.post(new EventMessage<>(1002, new ModifyPositionStateEvent()));
        AppActivityManager.getInstance().killActivity(this);
    }

    @Override
    public void deletePositionSuccess() {
        ToastUtils.showToast(mActivity, "职位删除成功");
        EventBusUtils.post(new EventMessage<>(1002, new ModifyPositionStateEvent()));
        // Unlike a state change, which closes only this screen with killActivity(this), a delete
        // closes through killAllTopActivity.
        AppActivityManager.getInstance().killAllTopActivity();
    }

}
