/*
 * Backs a job search screen with a per-user search history, kept in a local greenDAO table, and
 * with two server calls: one for label tags and one for the job list. The history methods run
 * their database queries directly on the calling thread, and the read and delete-all methods
 * report to the view at once. The server calls go through ApiStores and addDisposable. History is
 * capped at 20 entries per user, and a repeated term is moved to the newest position instead of
 * being stored twice.
 */
package com.lorvedor.recruitment.home.mvp.presenter;

import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.greendao.SearchHistoryTable;
import com.lorvedor.recruitment.greendao.SearchHistoryTableDao;
import com.lorvedor.recruitment.greendao.utils.SearchHistoryTableManager;
import com.lorvedor.recruitment.home.mvp.model.JobhunterHomeModel;
import com.lorvedor.recruitment.home.mvp.model.LabelsListModel;
import com.lorvedor.recruitment.home.mvp.view.JobHunterSearchPositionView;
import com.lorvedor.recruitment.retrofit.ApiStores;
import com.lorvedor.recruitment.retrofit.MyAppClient;
import com.youcheng.publiclibrary.base.BaseClassResultBean;
import com.youcheng.publiclibrary.base.BasePresenter;
import com.youcheng.publiclibrary.retrofit.ApiCallback;

import java.util.List;

public class JobHunterSearchPositionPresenter extends BasePresenter<JobHunterSearchPositionView> {

    public void saveToSearchHistory(String searchContent)
    {
       final SearchHistoryTableManager manager = new SearchHistoryTableManager();
        // Every query here is scoped to the logged-in user's id. Ordering by Id descending lists
        // the newest entries first.
        String userId = LoginAccountInfo.getInstance().load().getUserId();
        List<SearchHistoryTable> originalHistoryList = manager.getAbstractDao().queryBuilder().where(SearchHistoryTableDao.Properties.UserId.eq(userId)).orderDesc(SearchHistoryTableDao.Properties.Id).list();

        // Finds this user's entries with exactly the same text; whether any match decides if the
        // cap check runs at all.
        List<SearchHistoryTable> sameTermEntries = manager.getAbstractDao().queryBuilder().where(SearchHistoryTableDao.Properties.UserId.eq(userId)).where(SearchHistoryTableDao.Properties.SearchContent.eq(searchContent)).list();

        // Example: with 20 entries and a new term, the oldest is deleted, and the insert brings
        // the count back to 20. With the term already present, its old rows are deleted instead
        // and the cap is not checked, so the count does not grow.
        if (sameTermEntries.size() == 0) {

            // history is full: drop the oldest entry (list is ordered newest first)
            if (originalHistoryList != null && originalHistoryList.size() >= 20) {
                manager.deleteByKey(originalHistoryList.get(originalHistoryList.size() - 1).getId());
            }
        }
        else {
            // Removing the old rows before the insert means the term appears only once afterwards,
            // as the newest entry.
            manager.deleteList(sameTermEntries);
        }

        // This insert runs in every branch, after whatever deletion happened above.
        SearchHistoryTable searchHistoryTable = new SearchHistoryTable();
        searchHistoryTable.setUserId(userId);
        searchHistoryTable.setSearchContent(searchContent);
        manager.insert(searchHistoryTable);
    }

    public void getSearchHistory()
    {
        SearchHistoryTableManager manager = new SearchHistoryTableManager();
        String userId = LoginAccountInfo.getInstance().load().getUserId();
        // Same newest-first query as in saveToSearchHistory; the list goes to the view without
        // further filtering.
        List<SearchHistoryTable> originalHistoryList = manager.getAbstractDao().queryBuilder().where(SearchHistoryTableDao.Properties.UserId.eq(userId)).orderDesc(SearchHistoryTableDao.Properties.Id).list();
        mvpView.getSearchHistoryListSuccess(originalHistoryList);
    }

    public void deleteAllSearchHistory()
    {
        SearchHistoryTableManager manager = new SearchHistoryTableManager();
        String userId = LoginAccountInfo.getInstance().load().getUserId();
        List<SearchHistoryTable> list = manager.getAbstractDao().queryBuilder().where(SearchHistoryTableDao.Properties.UserId.eq(userId)).orderDesc(SearchHistoryTableDao.Properties.Id).list();
        // The view is told of success only when deleteList returns true; otherwise no callback is
        // made.
        if (manager.deleteList(list)) {
            mvpView.deleteAllSearchHistorySuccess();
        }
    }

    /**
     * Fetches label tags from the server and passes getResult() to getLabelList unchanged.
     */
    public void getTagList()
    {
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.jobhunterLabelsList(), new ApiCallback<LabelsListModel>()
        {

            @Override
            public void onSuccess(LabelsListModel model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS)
                {
                    mvpView.getLabelList(model.getResult());
                }
                else
                {
                    mvpView.requestFailure(model.getCode(),model.getInfo());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.requestFailure(code,msg);
            }

            @Override
            public void onFinish() {

            }
        });

    }


    /**
     * Calls the same jobhunterHomeJobList endpoint as JobHunterHomePresenter, but here the status
     * fields from the reply are not saved to the login account.
     */
    public void getPositionList(String keyword,String sort,String regionId,String page)
    {
        ApiStores apiStores = MyAppClient.retrofit().create(ApiStores.class);
        addDisposable(apiStores.jobhunterHomeJobList(keyword,sort,regionId,page), new ApiCallback<JobhunterHomeModel>()
        {

            @Override
            public void onSuccess(JobhunterHomeModel model) {
                if (model.getCode() == BaseClassResultBean.RESULT_SUCCESS)
                {

                    mvpView.getPositionSuccess(model.getResult());
                }
                else
                {
                    mvpView.requestFailure(model.getCode(),model.getInfo());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.requestFailure(code,msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
