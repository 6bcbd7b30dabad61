/*
 * Lists job intentions as rows. Each row shows the job name with a pay range, a work type label
 * resolved from its type id, and a line with province, city and industry. A forward arrow can be
 * shown beside the work type, and a divider appears under every row except the last.
 */
package com.lorvedor.recruitment.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.mine.mvp.model.JobIntentionModelItem;
import com.lorvedor.recruitment.utils.data.PositionTypeUtils;
import com.youcheng.publiclibrary.base.adapter.BaseRecyclerAdapter;
import com.youcheng.publiclibrary.base.adapter.BaseViewHolder;

import java.util.Collection;

public class ResumeJobIntentionAdapter extends BaseRecyclerAdapter<JobIntentionModelItem> {


    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_work_state)
    TextView tvWorkState;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.v_bottom)
    View vBottom;

    private boolean mIsShowForward = false;

    private Drawable mDrawable;

    public ResumeJobIntentionAdapter(Context context, Collection<JobIntentionModelItem> collection,boolean isShowForward) {
        super(context, collection);
        this.mIsShowForward = isShowForward;
        // Must come after super, which supplies mContext. Bounds are needed because
        // setCompoundDrawables draws nothing for a drawable without them.
        mDrawable = ContextCompat.getDrawable(mContext,R.mipmap.icon_forward);
        if(mDrawable!=null)
            mDrawable.setBounds(0,0,mDrawable.getMinimumWidth(),mDrawable.getMinimumHeight());
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.list_item_resume_job_intention;
    }

    @Override
    protected void covert(BaseViewHolder holder, JobIntentionModelItem object, int position) {

        // TextUtils.isEmpty treats null and "" alike, so the low amount stands alone in both
        // cases; 5000 and 8000 give "5000-8000".
        String money = object.getLowMoney() + (TextUtils.isEmpty(object.getUpMoney()) ? "" : "-" + object.getUpMoney());
        tvPosition.setText(object.getJobName() + " " + money);
        // The numeric type is turned into display text by the shared PositionTypeUtils instance.
        tvWorkState.setText(PositionTypeUtils.getInstance().getPositionTypeById( object.getType()));
        // Setting the drawables in both branches keeps a reused row from showing an arrow left
        // over from an earlier item.
        if(mIsShowForward&&mDrawable!=null ){
            tvWorkState.setCompoundDrawables(null, null, mDrawable, null);
        }else{
            tvWorkState.setCompoundDrawables(null, null, null, null);
        }
        tvDescription.setText(object.getProvinceName() + "·" + object.getCityName()+"  |  "+object.getIndustryName());
        // Hides the divider only when this is the last position.
        if (position + 1 == getItemCount()) {
            vBottom.setVisibility(View.GONE);
        } else {
            vBottom.setVisibility(View.VISIBLE);
        }
    }
}
