/*
 * Builds each position row from a PositionModelItem: a location/department line, a publish date
 * formatted from the online timestamp, a salary that shows only the minimum when no maximum is
 * set, and an HTML string that colours the resume count. covert writes into the @BindView fields,
 * which OnlinePositionAdapter_ViewBinding fills, so they must refer to this row's views before
 * covert runs.
 */
package com.lorvedor.recruitment.home.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.home.mvp.model.PositionModelItem;
import com.youcheng.publiclibrary.base.adapter.BaseRecyclerAdapter;
import com.youcheng.publiclibrary.base.adapter.BaseViewHolder;
import com.youcheng.publiclibrary.utils.DateUtils;

import java.util.Collection;

/**
 * Lists the recruiter's positions (online, not yet online or offline) with location, department,
 * publish date, salary range and count of new resumes.
 */
public class OnlinePositionAdapter extends BaseRecyclerAdapter<PositionModelItem> {


    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_resume_number)
    TextView tvResumeNumber;

    public OnlinePositionAdapter(Context context, Collection<PositionModelItem> datas) {
        super(context, datas);
    }

    @Override
    protected void covert(BaseViewHolder viewHolder, PositionModelItem item, int position) {
        tvPosition.setText(item.getName());
        // Province, city and department, e.g. "Sichuan/Chengdu | R&D".
        tvCompanyName.setText(item.getProvince() + "/" + item.getCity() + " | " + item.getDepartment());
        // The online timestamp is rendered with the yyyy.MM.dd pattern and followed by the Chinese
        // suffix for "published".
        tvDescription.setText(DateUtils.stampToStrDate(item.getOnlineTime(), "yyyy.MM.dd") + "发布");

        // TextUtils.isEmpty covers null and "", so only those hide the upper bound: min "10k" and
        // max "15k" give "10k-15k", while max "" gives "10k".
        if (!TextUtils.isEmpty(item.getMaxSalary())) {
            tvSalary.setText(item.getMinSalary() + "-" + item.getMaxSalary());
        } else {
            tvSalary.setText(item.getMinSalary());
        }
        // Only the count sits inside the font tag, so Html.fromHtml colours just the number, e.g.
        // a count of 3 appears in #FF7220 between the surrounding text.
        String s = "新增<font color='#FF7220'>" + item.getResumeNum() + "</font>份简历";
        tvResumeNumber.setText(Html.fromHtml(s));

    }

    @Override
    protected int getContentView(int position) {
        // Every row uses this layout whatever its position.
        return R.layout.list_item_recrumitment_manage_position;
    }

}
