package com.evtenor.smt.db.manager;

import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;

/**
 * Upgrades the given tables one by one without losing rows (see MigrationHelper). A table that
 * fails is reported to onFailedLog and the others still go on; onFinalSuccess follows the last
 * only when no table failed.
 */
public class GreenDaoCompatibleUpdateHelper {

    public interface GreenDaoCompatibleUpdateCallBack {
        void onFinalSuccess();

        void onFailedLog(String errorMsg);
    }

    private GreenDaoCompatibleUpdateCallBack callBack;

    public GreenDaoCompatibleUpdateHelper setCallBack(GreenDaoCompatibleUpdateCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    @SafeVarargs
    public final void compatibleUpdate(SQLiteDatabase sqliteDatabase, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        Database db = new StandardDatabase(sqliteDatabase);
        boolean failed = false;
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            try {
                MigrationHelper.getInstance().migrateTable(db, daoClass);
            } catch (Exception e) {
                failed = true;
                if (callBack != null) {
                    callBack.onFailedLog(daoClass.getSimpleName() + ": " + e);
                }
            }
        }
        if (callBack != null && !failed) {
            callBack.onFinalSuccess();
        }
    }
}
