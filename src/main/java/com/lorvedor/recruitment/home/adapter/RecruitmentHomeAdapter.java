/*
 * Builds each row of the recruiter's home list of positions from a PositionModelItem: name, a
 * location and department line, a publish date from the online timestamp, a salary range and the
 * count of new resumes with the number coloured. The binding steps match OnlinePositionAdapter's;
 * only the row layout differs.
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

public class RecruitmentHomeAdapter extends BaseRecyclerAdapter<PositionModelItem> {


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

    public RecruitmentHomeAdapter(Context context, Collection<PositionModelItem> datas) {
        super(context, datas);
    }

    @Override
    protected void covert(BaseViewHolder viewHolder, PositionModelItem item, int position) {
        tvPosition.setText(item.getName());
        // Province, city and department, e.g. "Hubei/Wuhan | Sales".
        tvCompanyName.setText(item.getProvince() + "/" + item.getCity() + " | " + item.getDepartment());
        // The timestamp is formatted with yyyy.MM.dd and given the Chinese suffix for "published".
        tvDescription.setText(DateUtils.stampToStrDate(item.getOnlineTime(), "yyyy.MM.dd") + "发布");

        // A null or empty maximum shows only the minimum: "7k" with "" gives "7k"; "7k" with "10k"
        // gives "7k-10k".
        if (!TextUtils.isEmpty(item.getMaxSalary())) {
            tvSalary.setText(item.getMinSalary() + "-" + item.getMaxSalary());
        } else {
            tvSalary.setText(item.getMinSalary());
        }
        // Only the count sits inside the font tag, so Html.fromHtml colours just the number.
        String s = "新增<font color='#FF7220'>" + item.getResumeNum() + "</font>份简历";
        tvResumeNumber.setText(Html.fromHtml(s));

    }

    @Override
    protected int getContentView(int position) {
        // This layout is what sets these rows apart from OnlinePositionAdapter's.
        return R.layout.list_item_recruitment_home;
    }

}
