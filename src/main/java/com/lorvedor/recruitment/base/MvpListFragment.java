/*
 * Fragment version of MvpListActivity: the three bound list views are handed to a ListController
 * whose refresh, load-more and tap events come back to this fragment's methods and whose page
 * choice lands in mNextPage. The host activity, taken in onAttach, is the controller's context.
 * Because initView runs for each new view, a recreated view gets a fresh adapter from
 * requireAdapter and a new controller set-up against its own widgets.
 */
package com.lorvedor.recruitment.base;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvedor.recruitment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youcheng.publiclibrary.base.BasePresenter;
import com.youcheng.publiclibrary.base.adapter.BaseRecyclerAdapter;
import com.youcheng.publiclibrary.widget.LoadDataLayout;

import java.util.List;

import butterknife.BindView;

/**
 * Fragment with a paged list (layout ids refresh_layout, recycler_view, load_data_layout).
 * Pull to refresh (or refreshLayout.autoRefresh()) sets mNextPage to "1" and calls onRefresh();
 * loading more calls onLoadMode(). Both ask the server for page mNextPage and hand the answer to
 * loadDataSuccess(nextPage, list).
 */
public abstract class MvpListFragment<P extends BasePresenter, T> extends MvpFragment<P> {
    @BindView(R.id.refresh_layout)
    protected SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    protected RecyclerView recyclerView;
    @BindView(R.id.load_data_layout)
    protected LoadDataLayout loadDataLayout;

    /**
     * The adapter returned by requireAdapter; replaced whenever the view is recreated.
     */
    protected BaseRecyclerAdapter<T> mAdapter;
    /**
     * The page to ask for next: "1" on a refresh, then the server's nextpage ("" after the last).
     */
    protected String mNextPage = "1";

    /**
     * Forwards each controller callback to this fragment, and setNextPage is how the controller
     * changes mNextPage.
     */
    private final ListController<T> mListController = new ListController<T>() {
        @Override
        void onRefresh() {
            MvpListFragment.this.onRefresh();
        }

        @Override
        void onLoadMode() {
            MvpListFragment.this.onLoadMode();
        }

        @Override
        void onItemClick(int position) {
            MvpListFragment.this.onItemClick(position);
        }

        @Override
        void setNextPage(String nextPage) {
            mNextPage = nextPage;
        }
    };

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mAdapter = requireAdapter();
        // Runs from onViewCreated, after binding, so the views are bound; the host activity, not
        // the fragment, is the context.
        mListController.setUp(mActivity, refreshLayout, recyclerView, loadDataLayout, mAdapter);
    }

    /**
     * The adapter of the list, created once in initView.
     */
    public abstract BaseRecyclerAdapter<T> requireAdapter();

    /**
     * Asks for the first page (mNextPage is "1").
     */
    public abstract void onRefresh();

    /**
     * Asks for the page mNextPage.
     */
    public abstract void onLoadMode();

    /**
     * A row was tapped.
     */
    public void onItemClick(int position) {
    }

    /**
     * A page arrived: after a refresh it replaces the items, after a load-more it is appended.
     * nextPage is kept in mNextPage; an empty nextPage turns load-more off. With no items the
     * empty state shows.
     */
    public void loadDataSuccess(String nextPage, List<T> list) {
        mListController.loadDataSuccess(nextPage, list);
    }

    /**
     * Also ends a running refresh / load-more; with no items the error state shows.
     */
    @Override
    public void requestFailure(int code, String message) {
        super.requestFailure(code, message);
        // Runs after the toast from MvpFragment, so the list also leaves its loading state.
        mListController.loadDataFailure();
    }
}
