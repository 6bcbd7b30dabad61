/*
 * Shows saved search history entries, each with a delete icon. A tap asks
 * SearchHistoryTableManager to delete the entry by its id, and only when that reports success
 * calls removeData for the row and tells the Callback, so the list changes only after the stored
 * entry is gone.
 */
package com.lorvedor.recruitment.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.greendao.SearchHistoryTable;
import com.lorvedor.recruitment.greendao.utils.SearchHistoryTableManager;
import com.youcheng.publiclibrary.base.adapter.BaseRecyclerAdapter;
import com.youcheng.publiclibrary.base.adapter.BaseViewHolder;

import java.util.Collection;

public class JobHunterSearchPositionHistoryAdapter extends BaseRecyclerAdapter<SearchHistoryTable> {

    @BindView(R.id.tv_search_content)
    TextView tvSearchContent;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    /**
     * Created in the constructor and shared by every row's delete listener.
     */
    private SearchHistoryTableManager mSearchHistoryTableManager;
    private Callback mCallback;

    public JobHunterSearchPositionHistoryAdapter(Context context, Collection<SearchHistoryTable> datas, Callback callback) {
        super(context, datas);
        this.mCallback = callback;
        mSearchHistoryTableManager = new SearchHistoryTableManager();
    }

    @Override
    protected void covert(BaseViewHolder viewHolder, final SearchHistoryTable data, final int position) {
        tvSearchContent.setText(data.getSearchContent());
        // The listener captures this row's data and position as they were at bind time.
        ivDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                boolean result = mSearchHistoryTableManager.deleteByKey(data.getId());
                // When the delete fails the list is left as it is and the callback is not called.
                if (result) {
                    removeData(position);
                    mCallback.deleteHistory();
                }

            }
        });

    }

    @Override
    protected int getContentView(int position) {
        return R.layout.list_item_job_hunter_search_position_history;
    }

    /**
     * Told after a history entry has been deleted and removeData has run for its row.
     */
    public interface Callback {
        void deleteHistory();
    }
}
