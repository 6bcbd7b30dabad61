/*
 * Lets the user type a self-evaluation and saves it through EditResumeCommonPresenter. initData
 * may receive an existing SelfEvaluationModelItem and prefill the editor with it. If that item has
 * a non-empty id, the save click calls updateSelfEvaluation; otherwise it calls addSelfEvaluation.
 * The presenter reports back through addSuccess or updateSuccess. Each returns the saved item with
 * an action code and RESULT_OK, then closes the screen. A TextWatcher keeps a character counter,
 * shown against 500, up to date as the text changes.
 */
package com.lorvedor.recruitment.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.EditSelfEvaluationModel;
import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.account.mvp.presenter.EditResumeCommonPresenter;
import com.lorvedor.recruitment.account.mvp.view.EditResumeCommonView;
import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.base.MvpActivity;
import com.lorvedor.recruitment.home.mvp.model.EducationModel;
import com.lorvedor.recruitment.home.mvp.model.IndustryModel;
import com.lorvedor.recruitment.mine.mvp.model.SelfEvaluationModelItem;
import com.youcheng.publiclibrary.base.BaseClassResultBean;
import com.youcheng.publiclibrary.utils.AppActivityManager;
import com.youcheng.publiclibrary.utils.ToastUtils;

import java.util.List;

public class EditSelfEvaluationActivity extends MvpActivity<EditResumeCommonPresenter> implements EditResumeCommonView {

    @BindView(R.id.iv_title_bar_left)
    ImageView ivTitleBarLeft;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    /**
     * This is the item being edited. It stays null when no item was passed in, and then saving
     * always creates a new entry.
     */
    private SelfEvaluationModelItem mSelfEvaluationModelItem;

    @Override
    public int getContentViewId() {
        return R.layout.activity_edit_self_evaluation;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleView();
        // The counter only changes when the text changes, so until then tvNumber keeps whatever
        // text the layout gave it.
        etContent.addTextChangedListener(mContentTextWatcher);
    }

    private void initTitleView(){
        ivTitleBarLeft.setImageResource(R.mipmap.icon_back);

        tvTitleBarRight.setVisibility(View.VISIBLE);
        tvTitleBarRight.setText("保存");
    }

    @Override
    public void initData() {
        super.initData();
        // Needs a nested Bundle under "bundle" that holds the item under "model". If any level is
        // missing or the appraisal is empty, the editor starts blank.
        if(getIntent().getExtras()!=null){
            Bundle bundle = getIntent().getExtras().getBundle("bundle");
            if(bundle != null){
                mSelfEvaluationModelItem = (SelfEvaluationModelItem) bundle.get("model");
                if(mSelfEvaluationModelItem!=null){
                    if(!TextUtils.isEmpty(mSelfEvaluationModelItem.getSelfAppraisal())){
                        etContent.setText(mSelfEvaluationModelItem.getSelfAppraisal());
                    }
                }
            }
        }
    }

    /**
     * Not used on this screen. It is here only because EditResumeCommonView requires it, as are
     * getEducationSuccess and deleteSuccess.
     */
    @Override
    public void getPositionTypeSuccess(List<IndustryModel.IndustryModelItem> list) {

    }

    @Override
    public void getEducationSuccess(List<EducationModel.EducationModelItem> list) {

    }

    @Override
    public void addSuccess(BaseClassResultBean bean) {
        // Casts the result to EditSelfEvaluationModel, so a different bean type throws
        // ClassCastException here. Action 1 tells the caller the item was added.
        SelfEvaluationModelItem model = ((EditSelfEvaluationModel)bean).getResult().getSelfAppraisal();
        Intent intent = new Intent();
        intent.putExtra("action", 1);
        intent.putExtra("model", model);
        setResult(RESULT_OK,intent);
        AppActivityManager.getInstance().killActivity(EditSelfEvaluationActivity.this);
    }

    @Override
    public void updateSuccess(BaseClassResultBean bean) {
        // Same reply as addSuccess, except that action 2 tells the caller an existing item was
        // updated.
        SelfEvaluationModelItem model = ((EditSelfEvaluationModel)bean).getResult().getSelfAppraisal();
        Intent intent = new Intent();
        intent.putExtra("action", 2);
        intent.putExtra("model", model);
        setResult(RESULT_OK,intent);
        AppActivityManager.getInstance().killActivity(EditSelfEvaluationActivity.this);
    }

    @Override
    public void deleteSuccess(String id) {

    }

    @OnClick({ R.id.iv_title_bar_left, R.id.tv_title_bar_right})
    public void onClick(View v) {
        if(v.equals(ivTitleBarLeft)){
            AppActivityManager.getInstance().killActivity(EditSelfEvaluationActivity.this);
        }else if(v.equals(tvTitleBarRight)){
            // The text is trimmed first, so input made only of spaces counts as empty and gets a
            // toast instead of a request.
            String content = etContent.getText().toString().trim();
            if(TextUtils.isEmpty(content)){
                ToastUtils.showToast(mActivity,"请输入自我评价");
                return;
            }
            // The user id comes from the stored login info, read at the moment of the click.
            UserInfo userInfo = LoginAccountInfo.getInstance().load();
            //请求接口
            if(mSelfEvaluationModelItem==null||TextUtils.isEmpty(mSelfEvaluationModelItem.getId())){
                // Taken when no item was passed in or the item's id is null or empty; either way
                // it is saved as a new entry.
                mvpPresenter.addSelfEvaluation(userInfo.getUserId(),content);
            }else{
                mvpPresenter.updateSelfEvaluation(userInfo.getUserId(),mSelfEvaluationModelItem.getId(),content);
            }
        }
    }

    private TextWatcher mContentTextWatcher = new TextWatcher() {
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Fills the s_or_s string with the current length and "500". For example, typing the
            // 12th character passes "12" and "500". The 500 is only shown here; this code does not
            // enforce it.
            tvNumber.setText(String.format(mActivity.getString(R.string.s_or_s),String.valueOf(s.length()),"500"));
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void afterTextChanged(Editable editable) {}
    };
}
