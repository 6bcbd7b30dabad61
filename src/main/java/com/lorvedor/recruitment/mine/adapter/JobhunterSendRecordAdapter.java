/*
 * Fills each row of the job application record list with position name, company, delivery date,
 * salary range and a coloured status label. BaseRecyclerAdapter takes the row layout from
 * getContentView and calls covert for each item. covert writes through the bound TextView fields,
 * so they must point at that row's views when it runs.
 */
package com.lorvedor.recruitment.mine.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.mine.mvp.model.SendRecordModel;
import com.youcheng.publiclibrary.base.adapter.BaseRecyclerAdapter;
import com.youcheng.publiclibrary.base.adapter.BaseViewHolder;
import com.youcheng.publiclibrary.utils.DateUtils;

import java.util.Collection;

public class JobhunterSendRecordAdapter extends BaseRecyclerAdapter<SendRecordModel.Object.ListBean> {


    /**
     * Kept for the ContextCompat colour lookups in covert.
     */
    private Context mContext;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_resume_status)
    TextView tvResumeStatus;

    public JobhunterSendRecordAdapter(Context context, Collection<SendRecordModel.Object.ListBean> collection) {
        super(context, collection);
        this.mContext = context;
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.list_item_job_send_resume;
    }

    @Override
    protected void covert(BaseViewHolder holder, SendRecordModel.Object.ListBean object, int position) {
        tvPosition.setText(object.getName());
        tvCompanyName.setText(object.getCompanyName());
        // Formats the delivery timestamp as year.month.day and appends a suffix marking it as the
        // delivery date.
        String timeStr = DateUtils.stampToStrDate(object.getDeliverTime(), "yyyy.MM.dd") + "投递";


        tvDescription.setText(timeStr);
        // Shows the minimum alone when the maximum is "" or "0", otherwise "min-max"; for example
        // 8000 and 12000 give "8000-12000", while 8000 and "0" give "8000". getMaxSalary must not
        // return null, because equals is called on its result.
        String salary = object.getMinSalary() + (object.getMaxSalary().equals("")||object.getMaxSalary().equals("0") ?"":"-" + object.getMaxSalary());
        tvSalary.setText(salary);
        // Each known status code sets its own text, text colour and background colour. A code
        // outside 0, 1, 2 and -1 matches no case, so the label keeps whatever it showed before.
        switch (object.getStatus()) {
            case 0:
                tvResumeStatus.setText("简历审核中");
                tvResumeStatus.setTextColor(ContextCompat.getColor(mContext, R.color.orange_FF7220));
                tvResumeStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.orange_12FF7220));
                break;
            case 1:
                tvResumeStatus.setText("面试等待中");
                tvResumeStatus.setTextColor(ContextCompat.getColor(mContext, R.color.blue_1D3E67));
                tvResumeStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_121D3E67));
                break;
            case 2:
                tvResumeStatus.setText("面试已通过");
                tvResumeStatus.setTextColor(ContextCompat.getColor(mContext, R.color.blue_60A3BC));
                tvResumeStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_1760A3BC));
                break;
            case -1:
                tvResumeStatus.setText("简历被拒绝");
                tvResumeStatus.setTextColor(ContextCompat.getColor(mContext, R.color.grey_999999));
                tvResumeStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grey_17999999));
                break;
        }
    }
}
