/*
 * Wraps greenDAO calls behind boolean results. The static initOpenHelper must run before any
 * manager method, because every call reaches its DAO through the shared static daoSession that it
 * sets. Calling it again replaces the helper and the session for all managers. Each write returns
 * false on null input or on an android SQLException, which is logged under TAG, and true
 * otherwise.
 */
package com.lorvedor.recruitment.greendao.utils;

import android.content.Context;
import android.database.SQLException;
import android.util.Log;

import com.lorvedor.recruitment.greendao.DaoMaster;
import com.lorvedor.recruitment.greendao.DaoSession;

import org.greenrobot.greendao.AbstractDao;

import java.util.List;

/**
 * Base of the table managers. initOpenHelper (called once by the application) opens the database
 * and the shared DaoSession; a subclass names its DAO in getAbstractDao.
 *
 * @param <M> entity
 * @param <K> key
 */
public abstract class AbstractDatabaseManager<M, K> {
    private static final String TAG = "DatabaseManager";

    /**
     * greenDAO's DevOpenHelper drops and recreates all tables when the schema version rises, so
     * stored rows do not survive a schema upgrade.
     */
    private static DaoMaster.DevOpenHelper mHelper;
    protected static DaoSession daoSession;

    /**
     * Opens (creating when needed) the database of that name.
     */
    public static void initOpenHelper(Context context, String dataBaseName) {
        mHelper = new DaoMaster.DevOpenHelper(context, dataBaseName, null);
        daoSession = new DaoMaster(mHelper.getWritableDb()).newSession();
    }

    /**
     * The DAO of this manager's table, e.g. for queryBuilder().
     */
    public abstract AbstractDao<M, K> getAbstractDao();

    public boolean insert(M m) {
        try {
            if (m == null) {
                return false;
            }
            // Exceptions other than android.database.SQLException are not caught and reach the
            // caller.
            getAbstractDao().insert(m);
        } catch (SQLException e) {
            Log.e(TAG, "insert", e);
            return false;
        }
        return true;
    }

    public boolean deleteByKey(K key) {
        try {
            if (key == null) {
                return false;
            }
            getAbstractDao().deleteByKey(key);
        } catch (SQLException e) {
            Log.e(TAG, "deleteByKey", e);
            return false;
        }
        return true;
    }

    /**
     * Deletes all these rows in one transaction.
     */
    public boolean deleteList(List<M> list) {
        try {
            if (list == null) {
                return false;
            }
            getAbstractDao().deleteInTx(list);
        } catch (SQLException e) {
            Log.e(TAG, "deleteList", e);
            return false;
        }
        return true;
    }
}
