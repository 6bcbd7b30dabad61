/*
 * Single-field text editor that several screens open to edit one long text. initData reads the
 * requested action and any existing text, picks the title and hint from the action and pre-fills
 * the editor. The save button returns the trimmed text to the caller and closes; the back icon
 * closes without a result.
 */
package com.lorvedor.recruitment.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.base.MvpActivity;
import com.lorvedor.recruitment.utils.RequestCode;
import com.youcheng.publiclibrary.utils.AppActivityManager;
import com.youcheng.publiclibrary.utils.ToastUtils;

/**
 * 通用文本编辑：职位描述（104）、岗位要求（105）、公司简介（106）。
 * Reads "action" and "content" from the "bundle" extra and returns the edited text as the
 * "content" extra with RESULT_OK.
 */
public class CommonDescribeActivity extends MvpActivity {

    @BindView(R.id.iv_title_bar_left)
    ImageView ivTitleBarLeft;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    @BindView(R.id.et_content)
    EditText etContent;

    @Override
    public int getContentViewId() {
        return R.layout.activity_common_describe;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ivTitleBarLeft.setImageResource(R.mipmap.icon_back);
        tvTitleBarRight.setText("保存");
    }

    @Override
    public void initData() {
        super.initData();
        // These defaults apply when the intent has no extras or no nested "bundle": action 0 gives
        // the generic "编辑" title, and the empty content means nothing is pre-filled.
        int action = 0;
        String content = "";
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras().getBundle("bundle");
            if (bundle != null) {
                action = bundle.getInt("action");
                // getString returns null when the key is absent; TextUtils.isEmpty below treats
                // null the same as an empty string.
                content = bundle.getString("content");
            }
        }

        String title;
        switch (action) {
            case RequestCode.REQUEST_CODE_EDIT_POSITION_DESCRIPTION:
                title = "职位描述";
                break;
            case RequestCode.REQUEST_CODE_EDIT_POSITION_REQUIRE:
                title = "岗位要求";
                break;
            case RequestCode.REQUEST_CODE_EDIT_COMPANY_INTRO:
                title = "公司简介";
                break;
            default:
                title = "编辑";
                break;
        }
        tvTitleBarTitle.setText(title);
        // Example: action REQUEST_CODE_EDIT_COMPANY_INTRO gives the title 公司简介 and the hint
        // 请输入公司简介.
        etContent.setHint("请输入" + title);

        if (!TextUtils.isEmpty(content)) {
            etContent.setText(content);
            // Places the cursor after the last character so that typing continues at the end of
            // the pre-filled text.
            etContent.setSelection(content.length());
        }
    }

    @OnClick({R.id.iv_title_bar_left, R.id.tv_title_bar_right})
    public void onClick(View v) {
        if (v.equals(ivTitleBarLeft)) {
            // Closing here without setResult means the caller gets no "content" extra.
            AppActivityManager.getInstance().killActivity(this);
        } else if (v.equals(tvTitleBarRight)) {
            // The text is trimmed before the check, so "  abc " is returned as "abc", and input
            // that is only whitespace counts as empty: it shows the toast and the screen stays
            // open.
            String content = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast(mActivity, "请输入内容");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("content", content);
            setResult(RESULT_OK, intent);
            AppActivityManager.getInstance().killActivity(this);
        }
    }
}
