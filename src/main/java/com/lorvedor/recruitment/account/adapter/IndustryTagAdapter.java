/*
 * Lists industry tags, with each row showing the industry name next to a delete icon. Tapping the
 * icon removes that row's item through the base class's removeData. The base adapter takes the row
 * layout from getContentView and calls covert once for each row.
 */
package com.lorvedor.recruitment.account.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.home.mvp.model.IndustryModel;
import com.youcheng.publiclibrary.base.adapter.BaseRecyclerAdapter;
import com.youcheng.publiclibrary.base.adapter.BaseViewHolder;

import java.util.Collection;

/**
 * 功能描述:行业标签
 */
public class IndustryTagAdapter extends BaseRecyclerAdapter<IndustryModel.IndustryModelItem>{

    public IndustryTagAdapter(Context context, Collection<IndustryModel.IndustryModelItem> list) {
        super(context, list);
    }

    @Override
    protected int getContentView(int type) {
        return R.layout.list_item_industry_tag;
    }

    @BindView(R.id.tv_tag_name)
    TextView tvTagName;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @Override
    protected void covert(BaseViewHolder holder, IndustryModel.IndustryModelItem item, final int position) {
        tvTagName.setText(item.getIndustryName());
        // A new listener replaces the old one on every covert call, so a reused row removes the
        // position it was most recently filled with.
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeData(position);
            }
        });
    }
}
