/*
 * Shows a resume list page by page, filters it with a search box, and opens a resume detail screen
 * when a row is tapped. Every page request goes through the presenter with a fixed "-1" first
 * argument. Typing resets the inherited page marker to "1" and refreshes the list. The presenter's
 * reply comes back through getResumeListSuccess, which hands the next page marker and the rows to
 * the base class.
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

public class ResumeUnqualifiedFragment extends MvpListFragment<ResumeManageStatePresenter, ResumeModelItem> implements ResumeManageStateView {

    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * Empty until the user types, so the first load sends an empty search.
     */
    private String mSearchContent = "";

    public static ResumeUnqualifiedFragment newInstance() {
        return new ResumeUnqualifiedFragment();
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
                // Fires on every keystroke, including when the text is cleared, so each change
                // restarts the list from page "1" with the new text.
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

        // Starts the first load through the inherited refresh layout once data setup is done.
        refreshLayout.autoRefresh();
    }

    @Override
    public BaseRecyclerAdapter<ResumeModelItem> requireAdapter() {
        return new ResumePendingAdapter(mActivity, new ArrayList<>());
    }

    @Override
    public void getResumeListSuccess(ResumeManageModel.Object data) {
        loadDataSuccess(data.getNextpage(), data.getList());
    }

    @Override
    public void onRefresh() {
        // Refresh and load-more send the same request. Only the inherited mNextPage value tells
        // them apart.
        mvpPresenter.getResumeList("-1", mSearchContent, mNextPage);
    }

    @Override
    public void onLoadMode() {
        mvpPresenter.getResumeList("-1", mSearchContent, mNextPage);
    }

    @Override
    public void onItemClick(int position) {
        super.onItemClick(position);
        ResumeModelItem item = mAdapter.getmList().get(position);
        // Null rows are ignored. Otherwise the row's user id and job id go to the detail route as
        // bundle extras.
        if (item != null) {
            Bundle bundle = new Bundle();
            bundle.putString("userId", mAdapter.getmList().get(position).getUserId());
            bundle.putString("job_id", item.getJobId());
            pushActivity("/app/recruitment_resume_detail", bundle);
        }
    }
}
