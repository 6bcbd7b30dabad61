/*
 * Fills each row of the job hunter home list from a JobhunterJobItemModel: title, company, a
 * location/experience/education line, a salary range and the company logo. covert writes into the
 * @BindView fields, which JobHunterHomeAdapter_ViewBinding fills from a source view, so those
 * fields must point at this row's views before covert runs.
 */
package com.lorvedor.recruitment.home.adapter;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.home.mvp.model.JobhunterJobItemModel;
import com.lorvedor.recruitment.utils.GlideUtils;
import com.youcheng.publiclibrary.base.adapter.BaseRecyclerAdapter;
import com.youcheng.publiclibrary.base.adapter.BaseViewHolder;
import com.youcheng.publiclibrary.widget.BorderCircleImageView;

import java.util.Collection;

public class JobHunterHomeAdapter extends BaseRecyclerAdapter<JobhunterJobItemModel> {


    @BindView(R.id.iv_avatar)
    BorderCircleImageView ivAvatar;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_salary)
    TextView tvSalary;

    public JobHunterHomeAdapter(Context context, Collection<JobhunterJobItemModel> datas) {
        super(context, datas);
    }

    @Override
    protected void covert(BaseViewHolder viewHolder, JobhunterJobItemModel item, int position) {
        tvPosition.setText(item.getName());
        tvCompanyName.setText(item.getCompanyName());
        // Province, city, experience and education are joined, e.g. "Guangdong", "Shenzhen", "3-5
        // years" and "Bachelor" give "Guangdong/Shenzhen | 3-5 years | Bachelor".
        tvDescription.setText(item.getProvince() + "/" + item.getCity()

                + " | " + item.getWorkExperience() + " | " + item.getEducation());
        // A max salary of "0" or "" means there is no upper bound to show
        String maxSalarySuffix = !item.getMaxSalary().equals("0") && !item.getMaxSalary().equals("") ?  "-" +item.getMaxSalary() : "";
        // A min of "8k" and a max of "12k" give "8k-12k"; a max of "0" gives just "8k".
        String salary = item.getMinSalary() +  maxSalarySuffix;
        tvSalary.setText(salary);

        // mContext is the context held by the base adapter; GlideUtils loads the logo into the
        // bordered circular view.
        GlideUtils.loadCompanyLogo(mContext, item.getLogo(), ivAvatar);

    }

    @Override
    protected int getContentView(int position) {
        // The position is ignored, so every row uses the same layout.
        return R.layout.list_item_job_hunter_home;
    }

}
