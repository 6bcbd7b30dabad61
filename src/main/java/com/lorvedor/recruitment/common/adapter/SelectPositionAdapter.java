/*
 * Binds each row of the industry list: the industry name goes into a TextView, and the industry's
 * jobs become labels in a LabelsView, each label showing the job's name. getContentView returns
 * the same row layout for every view type.
 */
package com.lorvedor.recruitment.common.adapter;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.home.mvp.model.IndustryModel;
import com.youcheng.publiclibrary.base.adapter.BaseRecyclerAdapter;
import com.youcheng.publiclibrary.base.adapter.BaseViewHolder;
import com.youcheng.publiclibrary.widget.LabelsView;

import java.util.Collection;

public class SelectPositionAdapter extends BaseRecyclerAdapter<IndustryModel.IndustryModelItem> {

    public SelectPositionAdapter(Context context, Collection<IndustryModel.IndustryModelItem> list) {
        super(context, list);
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.list_item_select_position;
    }

    @Override
    protected void covert(BaseViewHolder holder, IndustryModel.IndustryModelItem item, int pos) {
        // covert writes through the tvName and labelsView fields, which
        // SelectPositionAdapter_ViewBinding fills from a source view, so those fields must be
        // bound to the row being converted before this runs.
        tvName.setText(item.getIndustryName());
        labelsView.setLabels(item.getJobs(), new LabelsView.LabelTextProvider<IndustryModel.Jobs>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, IndustryModel.Jobs data) {
                return data.getJobName();
            }
        });
    }

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.labels_view)
    LabelsView labelsView;
}
