/*
 * Binds the search-history entity, keyed by its Long id, to its DAO from the shared session;
 * initOpenHelper must have run first.
 */
package com.lorvedor.recruitment.greendao.utils;

import com.lorvedor.recruitment.greendao.SearchHistoryTable;

import org.greenrobot.greendao.AbstractDao;

/**
 * The job hunter's local search history table.
 */
public class SearchHistoryTableManager extends AbstractDatabaseManager<SearchHistoryTable, Long> {

    @Override
    public AbstractDao<SearchHistoryTable, Long> getAbstractDao() {
        return daoSession.getSearchHistoryTableDao();
    }
}
