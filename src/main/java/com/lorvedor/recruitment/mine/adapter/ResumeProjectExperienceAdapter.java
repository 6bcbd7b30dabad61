/*
 * Lists project experiences as rows with the project name, a date span and the project details.
 * The forward arrow and divider work as in the other resume list adapters. The arrow flag is fixed
 * at construction, and the divider is hidden on the last row.
 */
package com.lorvedor.recruitment.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.mine.mvp.model.ProjectExperienceModelItem;
import com.youcheng.publiclibrary.base.adapter.BaseRecyclerAdapter;
import com.youcheng.publiclibrary.base.adapter.BaseViewHolder;

import java.util.Collection;

public class ResumeProjectExperienceAdapter extends BaseRecyclerAdapter<ProjectExperienceModelItem> {

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.v_bottom)
    View vBottom;

    private boolean mIsShowForward = false;
    private Drawable mDrawable;

    public ResumeProjectExperienceAdapter(Context context, Collection<ProjectExperienceModelItem> collection,boolean isShowForward) {
        super(context, collection);
        this.mIsShowForward = isShowForward;
        // mContext is available only after super has run. The bounds come from the drawable's
        // minimum size, because setCompoundDrawables draws nothing for a drawable without bounds.
        mDrawable = ContextCompat.getDrawable(mContext,R.mipmap.icon_forward);
        if(mDrawable!=null)
            mDrawable.setBounds(0,0,mDrawable.getMinimumWidth(),mDrawable.getMinimumHeight());
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.list_item_resume_project_experience;
    }

    @Override
    protected void covert(BaseViewHolder holder, ProjectExperienceModelItem object, int position) {
        // The project name goes into the view bound as tvCompanyName.
        tvCompanyName.setText(object.getProjectName());
        tvTime.setText(object.getStartDate() + "-" + object.getEndDate());
        // Both branches set the drawables, so a recycled row always matches the flag.
        if(mIsShowForward&&mDrawable!=null ){
            tvTime.setCompoundDrawables(null, null, mDrawable, null);
        }else{
            tvTime.setCompoundDrawables(null, null, null, null);
        }
        tvDescription.setText(object.getDetails());
        // The divider is hidden only when position plus one equals the item count.
        if (position + 1 == getItemCount()) {
            vBottom.setVisibility(View.GONE);
        } else {
            vBottom.setVisibility(View.VISIBLE);
        }
    }

}
