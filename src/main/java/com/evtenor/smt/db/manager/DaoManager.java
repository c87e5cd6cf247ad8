package com.evtenor.smt.db.manager;

import android.content.Context;

import com.evtenor.smt.db.DaoMaster;
import com.evtenor.smt.db.DaoSession;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Opens the smart-home database "SmartHome.db" once per process through MyGreenDaoDbHelper and
 * hands out its one DaoSession. Queries build fresh objects each time (no entity cache), because
 * the service thread and the screens change rows independently.
 */
public class DaoManager {
    private static final String DB_NAME = "SmartHome.db";
    private static volatile DaoManager mInstance;

    private final DaoMaster mDaoMaster;
    private final DaoSession mDaoSession;

    private DaoManager(Context context) {
        MyGreenDaoDbHelper helper = new MyGreenDaoDbHelper(context, DB_NAME);
        mDaoMaster = new DaoMaster(helper.getWritableDatabase());
        mDaoSession = mDaoMaster.newSession(IdentityScopeType.None);
    }

    public static DaoManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (DaoManager.class) {
                if (mInstance == null) {
                    mInstance = new DaoManager(context.getApplicationContext());
                }
            }
        }
        return mInstance;
    }

    public DaoMaster getDaoMaster() {
        return mDaoMaster;
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }
}
