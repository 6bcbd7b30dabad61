/*
 * Contract for the job seeker position search screen, with four callbacks: search results as a
 * JobhunterHomeModel.Object (the same payload as JobHunterHomeView), stored history as
 * SearchHistoryTable rows, confirmation that all history was deleted, and a LabelsListModel.Object
 * of labels.
 */
package com.lorvedor.recruitment.home.mvp.view;

import com.lorvedor.recruitment.greendao.SearchHistoryTable;
import com.lorvedor.recruitment.home.mvp.model.JobhunterHomeModel;
import com.lorvedor.recruitment.home.mvp.model.LabelsListModel;
import com.youcheng.publiclibrary.base.BaseView;

import java.util.List;

public interface JobHunterSearchPositionView extends BaseView {

    void getPositionSuccess(JobhunterHomeModel.Object object);

    void getSearchHistoryListSuccess(List<SearchHistoryTable> list);

    void deleteAllSearchHistorySuccess();

    void getLabelList(LabelsListModel.Object object);
}
