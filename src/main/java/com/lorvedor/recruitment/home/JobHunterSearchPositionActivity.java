/*
 * Runs a position search screen with two panels that take turns: a history panel with tag labels
 * and saved keywords, and a result list. A keyboard search or a tapped label fills the keyword,
 * shows the results and asks the presenter for page "1". Clearing the box reloads the history, and
 * that callback brings the history panel back. History rows live in a lazily created adapter whose
 * delete callback decides whether the history block stays visible. Result pages go through the
 * base list class, as on the home screen.
 */
package com.lorvedor.recruitment.home;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.base.MvpListActivity;
import com.lorvedor.recruitment.greendao.SearchHistoryTable;
import com.lorvedor.recruitment.home.adapter.JobHunterHomeAdapter;
import com.lorvedor.recruitment.home.adapter.JobHunterSearchPositionHistoryAdapter;
import com.lorvedor.recruitment.home.mvp.model.JobhunterHomeModel;
import com.lorvedor.recruitment.home.mvp.model.JobhunterJobItemModel;
import com.lorvedor.recruitment.home.mvp.model.LabelsListModel;
import com.lorvedor.recruitment.home.mvp.presenter.JobHunterSearchPositionPresenter;
import com.lorvedor.recruitment.home.mvp.view.JobHunterSearchPositionView;
import com.youcheng.publiclibrary.base.adapter.BaseRecyclerAdapter;
import com.youcheng.publiclibrary.utils.AppActivityManager;
import com.youcheng.publiclibrary.utils.ToastUtils;
import com.youcheng.publiclibrary.utils.UIUtil;
import com.youcheng.publiclibrary.widget.LabelsView;
import com.youcheng.publiclibrary.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class JobHunterSearchPositionActivity extends MvpListActivity<JobHunterSearchPositionPresenter, JobhunterJobItemModel> implements JobHunterSearchPositionView, JobHunterSearchPositionHistoryAdapter.Callback {


    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.nsv_content)
    NestedScrollView nsvContent;
    @BindView(R.id.labels_view)
    LabelsView labelsView;
    @BindView(R.id.ll_search_history)
    LinearLayout llSearchHistory;
    @BindView(R.id.iv_delete_history)
    ImageView ivDeleteHistory;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.ll_search_content)
    LinearLayout llSearchContent;

    /**
     * Same three filters as the home list. Here mKeyName is filled from the search box or a tapped
     * label, while mSortId and mRegionId keep their starting values because nothing in this class
     * changes them.
     */
    private String mSortId = "1";
    private String mKeyName = "";
    private String mRegionId = "110000";

    private JobHunterSearchPositionHistoryAdapter mJobHunterSearchPositionHistoryAdapter;

    @Override
    public BaseRecyclerAdapter<JobhunterJobItemModel> requireAdapter() {
        return new JobHunterHomeAdapter(mActivity, new ArrayList<JobhunterJobItemModel>());
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_job_hunter_search_position;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Opens the keyboard on the search box one second after setup, posted through a Handler on
        // the current thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                UIUtil.showSoftInput(mActivity, etSearch);
            }
        }, 1000);

        etSearch.addTextChangedListener(mSearchTextWatcher);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled, and it is consumed even when the
                // trimmed text is empty; in that case nothing else happens. Otherwise the keyword
                // is saved to history, the keyboard closes, the history panel gives way to the
                // results, and the first page is requested.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mKeyName = etSearch.getText().toString().trim();
                    if (mKeyName.length() > 0) {
                        nsvContent.setVisibility(View.GONE);
                        mvpPresenter.saveToSearchHistory(mKeyName);
                        UIUtil.hideSoftInput(mActivity, etSearch);
                        llSearchContent.setVisibility(View.VISIBLE);
                        mvpPresenter.getPositionList(mKeyName, mSortId, mRegionId, "1");
                    }
                    return true;
                }
                // Other actions return false so the editor's default handling still runs.
                return false;
            }
        });

        //初始化搜索历史recycleView
        initSearchHistoryRecyclerView();

    }

    @Override
    public void onRefresh() {
        mvpPresenter.getPositionList(mKeyName, mSortId, mRegionId, mNextPage);
    }

    @Override
    public void onLoadMode() {
        mvpPresenter.getPositionList(mKeyName, mSortId, mRegionId, mNextPage);
    }


    private TextWatcher mSearchTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Clearing the box reloads the history, and the history callback swaps the results
            // back out for the history panel.
            if (charSequence.length() == 0) {
                mvpPresenter.getSearchHistory();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    @Override
    public void initData() {
        super.initData();
        sendRequest();
    }

    public void sendRequest() {
        // Requests the tag list for the label cloud. The click listener is attached here, so a
        // label tapped after the labels arrive starts a search.
        mvpPresenter.getTagList();

        labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // A tapped label becomes the keyword and is written into the box; because that
                // text is not empty, the watcher does not reload history. The page is reset to "1"
                // before onRefresh so results start from the first page. Unlike the keyboard
                // search, the label is not saved to history.
                mKeyName = label.getText().toString();
                etSearch.setText(mKeyName);
                llSearchContent.setVisibility(View.VISIBLE);
                nsvContent.setVisibility(View.GONE);
                mNextPage = "1";
                onRefresh();
            }
        });
    }

    /**
     * 初始化搜索历史RecyclerView
     */
    private void initSearchHistoryRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rvHistory.setLayoutManager(linearLayoutManager);

        // Divider of 0 dp in white between history rows.
        final RecycleViewDivider recycleViewDivider =
                new RecycleViewDivider(mActivity, LinearLayoutManager.VERTICAL,
                        UIUtil.dip2px(mActivity, 0), ContextCompat.getColor(mActivity, R.color.white));

        rvHistory.addItemDecoration(recycleViewDivider);

        mvpPresenter.getSearchHistory();
    }


    @OnClick({R.id.tv_cancel, R.id.iv_delete_history})
    public void onClick(View view) {
        if (view.equals(tvCancel)) {
            UIUtil.hideSoftInput(mActivity, etSearch);
            // Hides the keyboard before asking the activity manager to close this screen.
            AppActivityManager.getInstance().killActivity(this);
        } else if (view.equals(ivDeleteHistory)) {
            mvpPresenter.deleteAllSearchHistory();
        }
    }

    @Override
    public void getSearchHistoryListSuccess(List<SearchHistoryTable> searchHistoryTableList) {
        // The panel is shown, and the result list hidden, on every history result, even an empty
        // one. Only the history block inside the panel hides when there is nothing to show.
        nsvContent.setVisibility(View.VISIBLE);
        llSearchContent.setVisibility(View.GONE);

        if (searchHistoryTableList.size() > 0) {
            llSearchHistory.setVisibility(View.VISIBLE);
            // The adapter is built once, with deleteHistory as its callback, and afterwards reused
            // by refreshing its list, so the RecyclerView keeps the same adapter.
            if (mJobHunterSearchPositionHistoryAdapter == null) {
                mJobHunterSearchPositionHistoryAdapter = new JobHunterSearchPositionHistoryAdapter(mActivity, searchHistoryTableList, this::deleteHistory);
                rvHistory.setAdapter(mJobHunterSearchPositionHistoryAdapter);
            } else {
                mJobHunterSearchPositionHistoryAdapter.refresh(searchHistoryTableList);
            }
        } else {
            llSearchHistory.setVisibility(View.GONE);
        }
    }

    @Override
    public void deleteHistory() {
        // Runs as the history adapter's callback. It reads the adapter's current list, hides the
        // history block once that list is empty and shows it otherwise. Nothing happens before the
        // adapter exists.
        if (mJobHunterSearchPositionHistoryAdapter != null) {
            if (mJobHunterSearchPositionHistoryAdapter.getmList().size() == 0) {
                llSearchHistory.setVisibility(View.GONE);
            } else {
                llSearchHistory.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void deleteAllSearchHistorySuccess() {
        // Hides the block right away without reloading the now empty history.
        llSearchHistory.setVisibility(View.GONE);
    }

    @Override
    public void getLabelList(LabelsListModel.Object tagList) {
        // Label names are shown as given, and their clicks are handled by the listener set in
        // sendRequest.
        List<String> labelList = tagList.getNameList();
        labelsView.setLabels(labelList);
    }

    @Override
    public void getPositionSuccess(JobhunterHomeModel.Object object) {
        // Only the rows and next-page marker are used here; the intention label exists only on the
        // home screen.
        loadDataSuccess(object.getNextpage(), object.getList());
    }

    @Override
    public void onItemClick(int position) {
        super.onItemClick(position);
        // Same gate as the home list: the detail opens only when the stored account status equals
        // 2; otherwise a toast is shown.
        if (LoginAccountInfo.getInstance().load().getStatus() == 2) {
            final Bundle bundle = new Bundle();
            bundle.putString("id", String.valueOf(mAdapter.getmList().get(position).getId()));
            pushActivity("/app/position_detail", bundle);
        } else {
            ToastUtils.showToast(mActivity, "审核未通过");
        }

    }
}
