/*
 * Binds each SortModel to a row of dialog_list_item_sort and colours the row's name by whether its
 * id matches the selected sort id. For example, with sortId "2" the highest-salary row is orange
 * and the other two rows are grey.
 */
package com.lorvedor.recruitment.widget.dialog.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.widget.dialog.model.SortModel;
import com.youcheng.publiclibrary.base.adapter.BaseRecyclerAdapter;
import com.youcheng.publiclibrary.base.adapter.BaseViewHolder;

import java.util.Collection;

public class SortAdapter extends BaseRecyclerAdapter<SortModel> {
    /**
     * A single field on the adapter, not on the holder, and filled by SortAdapter_ViewBinding.
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    private String mSortId;

    public SortAdapter(Context context, Collection<SortModel> list, String sortId) {
        super(context, list);
        mSortId = sortId;

    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.dialog_list_item_sort;
    }


    @Override
    protected void covert(BaseViewHolder holder, SortModel item, int position) {
        int fontColor;
        // Matching is an exact string comparison, so an id of "1" and one of " 1" do not match.
        if (mSortId.equals(item.getId())) {
            fontColor = ContextCompat.getColor(mContext, R.color.orange_FF7220);
        } else {
            fontColor = ContextCompat.getColor(mContext, R.color.grey_999999);
        }
        tvName.setText(item.getName());
        tvName.setTextColor(fontColor);
    }

}
