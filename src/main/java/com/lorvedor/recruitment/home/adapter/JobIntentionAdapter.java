/*
 * Fills each job intention row from an IntentionItemModel: job name, location, industry, a
 * position type name looked up by id, and a salary range. The delete icon removes nothing itself;
 * it hands the intention's id and the row position to the Callback, which decides what happens
 * next.
 */
package com.lorvedor.recruitment.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.home.mvp.model.IntentionItemModel;
import com.lorvedor.recruitment.utils.data.PositionTypeUtils;
import com.youcheng.publiclibrary.base.adapter.BaseRecyclerAdapter;
import com.youcheng.publiclibrary.base.adapter.BaseViewHolder;

import java.util.Collection;

public class JobIntentionAdapter extends BaseRecyclerAdapter<IntentionItemModel> {

    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_position_type)
    TextView tvPositionType;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    /**
     * Receives delete requests; given in the constructor and used by each row's listener.
     */
    private Callback mCallback;

    public JobIntentionAdapter(Context context, Collection<IntentionItemModel> datas, Callback callback) {
        super(context, datas);
        this.mCallback = callback;
    }

    @Override
    protected void covert(BaseViewHolder viewHolder, final IntentionItemModel data, final int position) {
        tvPosition.setText(data.getJobName());
        // Province and city joined by a middle dot, e.g. "Zhejiang·Hangzhou".
        tvLocation.setText(data.getProvinceName() + "·" + data.getCityName());
        tvIndustry.setText(data.getIndustryName());

        // The numeric type is turned into a string before the lookup in PositionTypeUtils.
        String positionTypeById = PositionTypeUtils.getInstance().getPositionTypeById(String.valueOf(data.getType()));

        tvPositionType.setText(positionTypeById);
        // An upper amount of "0" or "" means no upper bound: low "6k" with up "9k" shows "6k-9k";
        // up "0" shows "6k".
        tvSalary.setText(data.getLowMoney() + (!data.getUpMoney().equals("0") && !data.getUpMoney().equals("") ? "-" + data.getUpMoney() : ""));
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id goes out as a string together with the position captured when the row was
                // bound.
                mCallback.deleteJobIntention(String.valueOf(data.getId()),position);
            }
        });


    }

    @Override
    protected int getContentView(int position) {
        return R.layout.list_item_job_intention;
    }

    /**
     * Implemented by the list's owner to act on a delete tap.
     */
    public interface Callback {
        void deleteJobIntention(String id, int position);
    }


}
