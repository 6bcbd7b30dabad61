/*
 * Renders one work-experience entry per row: company, a start-to-end period, job name and details.
 * Rows can show a forward arrow after the period, and every row but the last gets a bottom
 * divider. The constructor fixes the arrow choice and prepares one shared drawable, and covert
 * fills the adapter's bound view fields for each row.
 */
package com.lorvedor.recruitment.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.mine.mvp.model.WorkExperienceModelItem;
import com.youcheng.publiclibrary.base.adapter.BaseRecyclerAdapter;
import com.youcheng.publiclibrary.base.adapter.BaseViewHolder;

import java.util.Collection;

public class ResumeWorkExperienceAdapter extends BaseRecyclerAdapter<WorkExperienceModelItem> {

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.v_bottom)
    View vBottom;

    private boolean mIsShowForward = false;
    private Drawable mDrawable;

    public ResumeWorkExperienceAdapter(Context context, Collection<WorkExperienceModelItem> data, boolean isShowForward) {
        super(context, data);
        mIsShowForward = isShowForward;

        mDrawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_forward);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set from its
        // minimum size here; unbounded, the arrow would not appear.
        if (mDrawable != null)
            mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
    }

    @Override
    protected void covert(BaseViewHolder viewHolder, WorkExperienceModelItem data, int position) {
        tvCompanyName.setText(data.getCompanyName());

        // A hitherto value of "1" means the job is ongoing. A start of "2019.03" then gives
        // "2019.03-至今", and the end date is ignored.
        String endTime = data.getHitherto().equals("1") ? "至今" : data.getEndDate();
        tvTime.setText(data.getStartDate() + "-" + endTime);

        // Both branches set the drawable, so a reused row never keeps an arrow from an earlier
        // bind.
        if (mIsShowForward && mDrawable != null)
            tvTime.setCompoundDrawables(null, null, mDrawable, null);
        else
            tvTime.setCompoundDrawables(null, null, null, null);

        tvPosition.setText(data.getJobName());
        tvDescription.setText(data.getDetails());
        // Only the last row hides its divider: with 3 items, position 2 gives 3 == 3 and GONE. The
        // else branch restores the divider on reused rows.
        if (position + 1 == getItemCount())
            vBottom.setVisibility(View.GONE);
        else
            vBottom.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.list_item_resume_work_experience;
    }

}
