/*
 * Shows a list of tag names, each with a delete icon that drops the tag from the adapter's own
 * data through removeData; no store or callback is involved.
 */
package com.lorvedor.recruitment.home.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.home.mvp.model.CompanyTagModel;
import com.youcheng.publiclibrary.base.adapter.BaseRecyclerAdapter;
import com.youcheng.publiclibrary.base.adapter.BaseViewHolder;

import java.util.Collection;

public class PositionLightspotAdapter extends BaseRecyclerAdapter<CompanyTagModel.CompanyTagModelItem> {

    @BindView(R.id.tv_tag_name)
    TextView tvTagName;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    public PositionLightspotAdapter(Context context, Collection<CompanyTagModel.CompanyTagModelItem> datas) {
        super(context, datas);
    }

    @Override
    protected void covert(BaseViewHolder viewHolder, final CompanyTagModel.CompanyTagModelItem item, final int position) {
        tvTagName.setText(item.getName());
        // The lambda captures the bind-time position, so the item removed is whichever sits at
        // that index when the icon is tapped.
        ivDelete.setOnClickListener(v -> PositionLightspotAdapter.this.removeData(position));
    }

    @Override
    protected int getContentView(int position) {
        // Every item uses the industry tag row layout.
        return R.layout.list_item_industry_tag;
    }

}
