/*
 * Shared driver for a paged list. setUp wires a RecyclerView, its adapter and a
 * SmartRefreshLayout, and the subclass supplies the four abstract hooks. Pull-to-refresh resets
 * the page to "1" and calls onRefresh; pulling up calls onLoadMode, where the subclass requests
 * the next page. The screen passes each response to loadDataSuccess or loadDataFailure. These
 * decide whether items are appended or replaced, store the next page, stop the spinners and show
 * the list, empty or error state. setUp must run before any other method, since it sets every
 * field.
 */
package com.lorvedor.recruitment.base;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvedor.recruitment.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youcheng.publiclibrary.base.adapter.BaseRecyclerAdapter;
import com.youcheng.publiclibrary.utils.UIUtil;
import com.youcheng.publiclibrary.widget.LoadDataLayout;
import com.youcheng.publiclibrary.widget.RecycleViewDivider;

import java.util.List;

/**
 * The paged-list behaviour shared by MvpListActivity and MvpListFragment.
 */
abstract class ListController<T> {
    private Context mContext;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private LoadDataLayout mLoadDataLayout;
    private BaseRecyclerAdapter<T> mAdapter;
    private RecyclerView.ItemDecoration mItemDecoration;

    abstract void onRefresh();

    abstract void onLoadMode();

    abstract void onItemClick(int position);

    /**
     * Receives the page to request next: "1" on refresh, the server's next page after a success,
     * and "" when there is no more.
     */
    abstract void setNextPage(String nextPage);

    /**
     * Vertical list with a 1dp grey divider, the adapter's row taps going to onItemClick, a
     * classic header and footer; load-more stays off until a page says there is a next one.
     */
    void setUp(Context context, SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
               LoadDataLayout loadDataLayout, BaseRecyclerAdapter<T> adapter) {
        mContext = context;
        mRefreshLayout = refreshLayout;
        mRecyclerView = recyclerView;
        mLoadDataLayout = loadDataLayout;
        mAdapter = adapter;

        // A layout manager set earlier, such as a grid, is kept.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
        setItemDecoration(LinearLayoutManager.VERTICAL, 1, R.color.grey_E5E5E5);
        adapter.setOnRecyclerViewItemClickListener(new BaseRecyclerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ListController.this.onItemClick(position);
            }
        });
        recyclerView.setAdapter(adapter);

        // A header or footer already in the layout is kept; a classic one is added only when
        // missing.
        if (refreshLayout.getRefreshHeader() == null) {
            refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        }
        if (refreshLayout.getRefreshFooter() == null) {
            refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        }
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                setNextPage("1");
                // Clears a no-more-data state left by an earlier last page before reloading.
                mRefreshLayout.setNoMoreData(false);
                ListController.this.onRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                ListController.this.onLoadMode();
            }
        });
    }

    void setItemDecoration(int orientation, int dividerHeightDp, int colorResId) {
        // Removing the previous divider first stops repeated calls from stacking dividers.
        if (mItemDecoration != null) {
            mRecyclerView.removeItemDecoration(mItemDecoration);
        }
        mItemDecoration = new RecycleViewDivider(mContext, orientation, UIUtil.dip2px(mContext, dividerHeightDp),
                ContextCompat.getColor(mContext, colorResId));
        mRecyclerView.addItemDecoration(mItemDecoration);
    }

    void loadDataSuccess(String nextPage, List<T> list) {
        // Only a running load-more appends; a refresh or a direct request replaces the items
        if (mRefreshLayout.isLoading()) {
            if (list != null) {
                mAdapter.getmList().addAll(list);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.refresh(list);
        }
        // A null next page counts as the last page: for example, a null nextPage becomes "" and
        // load-more is turned off.
        String next = nextPage != null ? nextPage : "";
        setNextPage(next);
        // Both are finished because the caller does not say which kind of load this response
        // answers.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.setEnableLoadMore(!TextUtils.isEmpty(next));
        // The empty state is judged on all items shown, so an empty later page leaves the list
        // visible.
        if (mAdapter.getItemCount() == 0) {
            mLoadDataLayout.showEmpty();
        } else {
            mLoadDataLayout.showSuccess();
        }
    }

    void loadDataFailure() {
        // Existing items stay on screen after a failure; the error view appears only when the list
        // is empty.
        mRefreshLayout.finishRefresh(false);
        mRefreshLayout.finishLoadMore(false);
        if (mAdapter.getItemCount() == 0) {
            mLoadDataLayout.showError();
        }
    }
}
