/*
 * Shows the pending resumes (status "0") in a paged list. onRefresh and onLoadMode send the same
 * request with the current search text and mNextPage. getResumeListSuccess passes the next page
 * and the rows back to the base class through loadDataSuccess. A text change resets to page "1"
 * and refreshes. A row tap opens the resume detail route with the row's user and job ids.
 */
package com.lorvedor.recruitment.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.base.MvpListFragment;
import com.lorvedor.recruitment.home.adapter.ResumePendingAdapter;
import com.lorvedor.recruitment.home.mvp.model.ResumeManageModel;
import com.lorvedor.recruitment.home.mvp.model.ResumeModelItem;
import com.lorvedor.recruitment.home.mvp.presenter.ResumeManageStatePresenter;
import com.lorvedor.recruitment.home.mvp.view.ResumeManageStateView;
import com.youcheng.publiclibrary.base.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;

/**
 * Lists the pending (status 0, 未处理) resumes, filtered by the search box text. Tapping a row
 * opens the resume detail screen.
 */
public class ResumePendingFragment extends MvpListFragment<ResumeManageStatePresenter, ResumeModelItem> implements ResumeManageStateView {

    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * Sent with every request; empty until the user types.
     */
    private String mSearchContent = "";

    public static ResumePendingFragment newInstance() {
        ResumePendingFragment fragment = new ResumePendingFragment();
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_resume_manage;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A new search starts again from the first page
                mSearchContent = s.toString();
                mNextPage = "1";
                onRefresh();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The first load runs through the refresh layout rather than by calling onRefresh
        // directly.
        refreshLayout.autoRefresh();
    }

    @Override
    public BaseRecyclerAdapter<ResumeModelItem> requireAdapter() {
        return new ResumePendingAdapter(mActivity, new ArrayList<>());
    }

    @Override
    public void getResumeListSuccess(ResumeManageModel.Object data) {
        // Hands the response's next-page value and rows to the base class.
        loadDataSuccess(data.getNextpage(), data.getList());
    }

    @Override
    public void onRefresh() {
        // 0: 未处理
        mvpPresenter.getResumeList("0", mSearchContent, mNextPage);
    }

    @Override
    public void onLoadMode() {
        mvpPresenter.getResumeList("0", mSearchContent, mNextPage);
    }

    @Override
    public void onItemClick(int position) {
        super.onItemClick(position);
        // Reads the row from the adapter's own list, so the position must index that list.
        ResumeModelItem item = mAdapter.getmList().get(position);
        if (item != null) {
            Bundle bundle = new Bundle();
            bundle.putString("userId", item.getUserId());
            // The keys userId and job_id are what the detail route receives.
            bundle.putString("job_id", item.getJobId());
            pushActivity("/app/recruitment_resume_detail", bundle);
        }
    }
}
