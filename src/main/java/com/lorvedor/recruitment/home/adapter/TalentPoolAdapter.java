/*
 * Turns each ResumeModelItem into one recycler row. BaseRecyclerAdapter asks getContentView for
 * the row layout and calls covert with the item and its position. covert then fills the five view
 * fields that TalentPoolAdapter_ViewBinding assigns. Because those fields belong to the adapter
 * and not to a holder, they must already point at the current row's views when covert writes to
 * them.
 */
package com.lorvedor.recruitment.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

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
 * Rows of the talent pool search: avatar, name, target job, salary and tags.
 */
public class TalentPoolAdapter extends BaseRecyclerAdapter<ResumeModelItem> {

    /**
     * TalentPoolAdapter_ViewBinding looks up each of these ids in the row view, so the row layout
     * must contain all five ids with matching view classes.
     */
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

    public TalentPoolAdapter(Context context, Collection<ResumeModelItem> datas) {
        super(context, datas);
    }

    /**
     * position is unused, so a row's content depends only on item.
     */
    @Override
    protected void covert(BaseViewHolder viewHolder, ResumeModelItem item, int position) {

        GlideUtils.loadUserAvatar(mContext, item.getAvatar(), ivAvatar);

        tvUserName.setText(item.getUserName());
        // Example: the job name "Designer" is shown as " /Designer".
        tvPosition.setText(" /" + item.getUserJobName());
        // 没有最高薪资时只显示最低薪资
        if (!TextUtils.isEmpty(item.getMaxSalary())) {
            // Example: min "5000" and max "8000" show as "5000-8000"; a max of "" or null takes
            // the else branch and shows just "5000".
            tvSalary.setText(item.getMinSalary() + "-" + item.getMaxSalary());
        } else {
            tvSalary.setText(item.getMinSalary());
        }

        labelsView.setLabels(item.getTagList());
    }

    /**
     * The position is ignored, so every row inflates list_item_talent_pool.
     */
    @Override
    protected int getContentView(int position) {
        return R.layout.list_item_talent_pool;
    }

}
