/*
 * Shows the user's job intentions in a refreshable list and lets them add, edit or delete one
 * through JobIntentionPresenter. Every reload calls getJobIntention: pull-to-refresh, load-more, a
 * confirmed delete, or a RESULT_OK return from the editor. Its success callback fills the adapter
 * and updates the count label and the add button. Adding and editing open the same editor route
 * under REQUEST_CODE_EDIT_INTENTION, and only editing passes the tapped item. Deletion starts from
 * the adapter callback and goes through a confirmation dialog first.
 */
package com.lorvedor.recruitment.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.base.MvpListActivity;
import com.lorvedor.recruitment.home.adapter.JobIntentionAdapter;
import com.lorvedor.recruitment.home.mvp.model.IntentionItemModel;
import com.lorvedor.recruitment.home.mvp.model.IntentionModel;
import com.lorvedor.recruitment.home.mvp.presenter.JobIntentionPresenter;
import com.lorvedor.recruitment.home.mvp.view.JobIntentionView;
import com.lorvedor.recruitment.utils.RequestCode;
import com.lorvedor.recruitment.widget.dialog.CustomDialog;
import com.youcheng.publiclibrary.base.adapter.BaseRecyclerAdapter;
import com.youcheng.publiclibrary.utils.AppActivityManager;

import java.util.ArrayList;

/**
 * 求职意向
 * Lists the user's job intentions. At most three are allowed: the add button is disabled once
 * the list holds three or more.
 */
public class JobIntentionActivity extends MvpListActivity<JobIntentionPresenter, IntentionItemModel> implements JobIntentionView, JobIntentionAdapter.Callback {

    @BindView(R.id.iv_title_bar_left)
    ImageView ivTitleBarLeft;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    /**
     * Its text, clickability and background are all reset on each successful load, so they always
     * follow the latest list size.
     */
    @BindView(R.id.bt_add)
    Button btAdd;

    @Override
    public int getContentViewId() {
        return R.layout.activity_job_intention;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleView();
        initItemDecoration(1, 0, R.color.white);
    }

    private void initTitleView() {
        ivTitleBarLeft.setImageResource(R.mipmap.icon_back);
    }

    /**
     * The first load goes through the refresh layout rather than a direct presenter call.
     */
    @Override
    public void initData() {
        super.initData();
        refreshLayout.autoRefresh();
    }

    /**
     * Views are told apart by comparing against the bound fields, so both ids must stay bound for
     * a tap to do anything.
     */
    @OnClick({R.id.iv_title_bar_left, R.id.bt_add})
    public void onClick(View v) {
        if (v.equals(ivTitleBarLeft)) {
            AppActivityManager.getInstance().killActivity(this);
        }else if (v.equals(btAdd)) {
            // No bundle is passed here, which is how the editor is opened for a new intention
            // rather than an existing one.
            pushActivity("/app/edit_job_intention",RequestCode.REQUEST_CODE_EDIT_INTENTION);
        }
    }

    @Override
    public BaseRecyclerAdapter<IntentionItemModel> requireAdapter() {
        // The adapter starts empty and gets this activity as its Callback, which is how
        // deleteJobIntention below is reached from a row.
        return new JobIntentionAdapter(mActivity, new ArrayList<IntentionItemModel>(), this);
    }


    @Override
    public void getJobIntentionListSuccess(IntentionModel.Object data) {
        // The whole list is replaced on every load; no paging token is used.
        loadDataSuccess("",data.getObjectives());
        tvNumber.setText(String.valueOf(data.getObjectives().size()));
        // The current count fills the format string; with two items both the label and the button
        // text get "2".
        btAdd.setText(String.format(mActivity.getString(R.string.add_job_intention_s_or_three),String.valueOf(data.getObjectives().size())));
        // Example: two items keep the button clickable with the common background; three items
        // make it unclickable and swap in the other drawable.
        if(data.getObjectives().size()>=3){
            btAdd.setClickable(false);
            btAdd.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.round_corner_8_bg_blue_bcc9da));
        }else{
            btAdd.setClickable(true);
            btAdd.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.button_common_bg));
        }
    }

    @Override
    public void onItemClick(int position) {
        super.onItemClick(position);
        // The item is read from the adapter's own list, so position must refer to that list.
        IntentionItemModel intentionItemModel = mAdapter.getmList().get(position);
        if(intentionItemModel!=null){
            Bundle bundle = new Bundle();
            bundle.putSerializable("info",intentionItemModel);
            // The same request code as the add button, so a RESULT_OK from an edit also reloads
            // the list.
            pushActivity("/app/edit_job_intention", bundle,RequestCode.REQUEST_CODE_EDIT_INTENTION);
        }
    }

    @Override
    public void deleteIntentionSuccess() {
        mvpPresenter.getJobIntention();
    }

    @Override
    public void onRefresh() {
        mvpPresenter.getJobIntention();
    }

    /**
     * Load-more fetches the full list again, the same as a refresh.
     */
    @Override
    public void onLoadMode() {
        mvpPresenter.getJobIntention();
    }

    @Override
    public void deleteJobIntention(String id, int position) {
        CustomDialog customDialog = new CustomDialog(mActivity);
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.setTitle("提示");
        customDialog.setContent("确定删除当前求职意向吗？删除后无法恢复。");
        customDialog.setNegativeTitle("取消");
        customDialog.setPositiveTitle("确定");
        customDialog.setOnNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
            }
        });
        // The dialog is dismissed before the delete request goes out; the list reloads only when
        // deleteIntentionSuccess fires.
        customDialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
                mvpPresenter.deleteIntention(id);
            }
        });
        customDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold; a cancelled editor or another request code leaves the list as
        // it is.
        if(resultCode == Activity.RESULT_OK && requestCode == RequestCode.REQUEST_CODE_EDIT_INTENTION){
            mvpPresenter.getJobIntention();
        }
    }
}
