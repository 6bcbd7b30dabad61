/*
 * Feedback screen: the user types a message and taps submit. A non-empty trimmed message is handed
 * to the presenter, and the presenter reports back through submitSuccess, which shows a toast and
 * closes the screen. The back icon closes the screen without submitting.
 */
package com.lorvedor.recruitment.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.base.MvpActivity;
import com.lorvedor.recruitment.common.mvp.presenter.FeedbackPresenter;
import com.lorvedor.recruitment.common.mvp.view.FeedbackView;
import com.youcheng.publiclibrary.utils.AppActivityManager;
import com.youcheng.publiclibrary.utils.ToastUtils;

/**
 * 意见反馈
 */
public class FeedbackActivity extends MvpActivity<FeedbackPresenter> implements FeedbackView {

    @BindView(R.id.iv_title_bar_left)
    ImageView ivTitleBarLeft;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.bt_submit)
    Button btSubmit;

    @Override
    public int getContentViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleView();
    }

    private void initTitleView() {
        ivTitleBarLeft.setImageResource(R.mipmap.icon_back);
        tvTitleBarTitle.setText("意见反馈");
    }

    @OnClick({R.id.iv_title_bar_left, R.id.bt_submit})
    public void onClick(View v) {
        if (v.equals(ivTitleBarLeft)) {
            AppActivityManager.getInstance().killActivity(this);
        } else if (v.equals(btSubmit)) {
            // Trimming means a message made only of spaces is rejected with a toast, and
            // surrounding whitespace is never sent.
            String content = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast(mActivity, "请输入反馈内容");
                return;
            }
            // The screen stays open while the presenter works; it closes only when submitSuccess
            // is called back.
            mvpPresenter.submitFeedback(content);
        }
    }

    @Override
    public void submitSuccess() {
        ToastUtils.showToast(mActivity, "提交成功");
        AppActivityManager.getInstance().killActivity(this);
    }
}
