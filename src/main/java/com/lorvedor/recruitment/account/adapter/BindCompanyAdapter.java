/*
 * Shows each CompanyModelItem as one row of the list_item_bind_company layout and fills a single
 * text view with the company name. The base adapter asks getContentView for the row layout and
 * calls covert once for each row, passing the item and its position.
 */
package com.lorvedor.recruitment.account.adapter;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.mvp.model.CompanyModelItem;
import com.youcheng.publiclibrary.base.adapter.BaseRecyclerAdapter;
import com.youcheng.publiclibrary.base.adapter.BaseViewHolder;

import java.util.Collection;

public class BindCompanyAdapter extends BaseRecyclerAdapter<CompanyModelItem>{

    public BindCompanyAdapter(Context context, Collection<CompanyModelItem> list) {
        super(context, list);
    }

    @Override
    protected int getContentView(int type) {
        // The type argument is ignored, so every view type uses this one layout.
        return R.layout.list_item_bind_company;
    }

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @Override
    protected void covert(BaseViewHolder holder, CompanyModelItem item, int position) {
        tvCompanyName.setText(item.getCompanyName());
    }
}
