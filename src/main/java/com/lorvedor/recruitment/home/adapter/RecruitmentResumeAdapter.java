/*
 * Fills each resume row from a ResumeModelItem: avatar through GlideUtils, user name, target job
 * after a slash, salary range, a tag list in the LabelsView, and a status label with its colour.
 * The status check gives three codes their own text, and any other code leaves the label empty in
 * grey. covert writes into the @BindView fields, so they must refer to this row's views before it
 * runs.
 */
package com.lorvedor.recruitment.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.home.mvp.model.ResumeModelItem;
import com.lorvedor.recruitment.utils.GlideUtils;
import com.youcheng.publiclibrary.base.adapter.BaseRecyclerAdapter;
import com.youcheng.publiclibrary.base.adapter.BaseViewHolder;
import com.youcheng.publiclibrary.widget.CircleImageView;
import com.youcheng.publiclibrary.widget.LabelsView;

import java.util.Collection;

/**
 * Lists received or collected resumes with avatar, name, target job, salary, tags and a coloured processing
 * state.
 */
public class RecruitmentResumeAdapter extends BaseRecyclerAdapter<ResumeModelItem> {


    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.labels_view)
    LabelsView labelsView;
    @BindView(R.id.tv_state)
    TextView tvState;

    public RecruitmentResumeAdapter(Context context, Collection<ResumeModelItem> datas) {
        super(context, datas);
    }

    @Override
    protected void covert(BaseViewHolder viewHolder, ResumeModelItem item, int position) {

        GlideUtils.loadUserAvatar(mContext, item.getAvatar(), ivAvatar);

        tvUserName.setText(item.getUserName());
        // The job name is prefixed with a space and a slash, e.g. " /Designer".
        tvPosition.setText(" /" + item.getUserJobName());
        // A null or empty maximum shows only the minimum: "4k" with "6k" gives "4k-6k", "4k" with
        // "" gives "4k".
        if (!TextUtils.isEmpty(item.getMaxSalary())) {
            tvSalary.setText(item.getMinSalary() + "-" + item.getMaxSalary());
        } else {
            tvSalary.setText(item.getMinSalary());
        }

        // The item's tag list is handed to the LabelsView as it is.
        labelsView.setLabels(item.getTagList());

        // Status: -1 rejected, 0 unprocessed, 1 invited
        String state = "";
        // Grey is the default, kept for -1 and for any status outside -1, 0 and 1.
        int color = R.color.grey_999999;
        // For example status 0 gets the orange_FF7220 resource, 1 gets blue_1D3E67, and a status
        // of 2 gives empty text in grey.
        if (item.getStatus() == -1) {
            state = "已拒绝";
        } else if (item.getStatus() == 0) {
            state = "未处理";
            color = R.color.orange_FF7220;
        } else if (item.getStatus() == 1) {
            state = "已邀请";
            color = R.color.blue_1D3E67;

        }
        tvState.setText(state);
        // color holds a resource id, so ContextCompat resolves it to the colour value before it is
        // applied.
        tvState.setTextColor(ContextCompat.getColor(mContext, color));


    }

    @Override
    protected int getContentView(int position) {
        // Every row uses this layout whatever its position.
        return R.layout.list_item_recruitment_resume;
    }

}
