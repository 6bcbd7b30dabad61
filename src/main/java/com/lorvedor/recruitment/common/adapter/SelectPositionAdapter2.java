/*
 * Presents industries as a grouped list. Each group has a header row with the industry name, no
 * footer, and, only when it has jobs, one child row that holds all of them as labels. For example,
 * group A with three jobs and group B with none give A's header, a child with three labels, and
 * then B's header alone. Every count and bind reads the group by its position in the adapter's own
 * list.
 */
package com.lorvedor.recruitment.common.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.home.mvp.model.IndustryModel;
import com.youcheng.publiclibrary.widget.LabelsView;

import java.util.ArrayList;
import java.util.List;

public class SelectPositionAdapter2 extends GroupedRecyclerViewAdapter {

    /**
     * Filled once by the constructor; every count and bind reads it by group position.
     */
    private List<IndustryModel.IndustryModelItem> mGroups = new ArrayList<>();

    public SelectPositionAdapter2(Context context, List<IndustryModel.IndustryModelItem> groups) {
        super(context);
        mGroups.clear();
        // The caller's elements are copied, so later changes to the caller's list do not reach the
        // adapter until a new adapter is built. A null list throws NullPointerException in addAll.
        mGroups.addAll(groups);
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // One child holds all the group's jobs as labels; a null or empty job list has none.
        List<IndustryModel.Jobs> jobs = mGroups.get(groupPosition).getJobs();
        return jobs == null || jobs.isEmpty() ? 0 : 1;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.list_item_group_select_position;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.list_item_child_select_position;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        Log.e("======111111", String.valueOf(groupPosition));
        // Header rows show only the industry name, so the group layout must contain a tv_name
        // view.
        holder.setText(R.id.tv_name, mGroups.get(groupPosition).getIndustryName());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    /**
     * This runs only for groups with at least one job, since other groups report zero children.
     * The group's one child binds its whole job list.
     */
    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        Log.e("======", String.valueOf(groupPosition));
        List<IndustryModel.Jobs> jobs = mGroups.get(groupPosition).getJobs();
        if (jobs.size() > 0) {
            // The labels view is looked up in the child row on every bind and then receives the
            // group's whole job list, with each label showing its job name.
            final LabelsView labelsView = holder.itemView.findViewById(R.id.labels_view);
            labelsView.setLabels(jobs, new LabelsView.LabelTextProvider<IndustryModel.Jobs>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, IndustryModel.Jobs data) {
                    return data.getJobName();
                }
            });
        }
    }
}
