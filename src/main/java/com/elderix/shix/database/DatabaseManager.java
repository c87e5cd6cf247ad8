/*
 * Process-wide holder for the database. init opens the file, creates the master and a session, and
 * caches the session's two DAOs. Every getter returns those cached objects, so all of them are
 * null, and getSchemaVersion throws NullPointerException, until init has run.
 */
package com.elderix.shix.database;

import android.content.Context;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DatabaseManager {

    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private AlarmRecordsDao mAlarmRecordsDao;
    private DeviceRecordsDao deviceRecordsDao;

    /**
     * The nested holder class is initialised by the JVM on the first getInstance call, which
     * creates exactly one instance without explicit locking.
     */
    public static final class Holder{
        public static final DatabaseManager INSTANCE = new DatabaseManager();
    }

    public static DatabaseManager getInstance(){
        return Holder.INSTANCE;
    }

    /**
     * 初始化数据库
     * @return this
     */
    public DatabaseManager init(Context ctx) {
        //初始化数据库
        initDao(ctx);
        // Returning this lets init be chained with a getter in one expression.
        return this;
    }

    /** 初始化数据库 */
    private void initDao(Context ctx) {
        ReleaseOpenHelper openHelper = new ReleaseOpenHelper(ctx, "bell_camera.db");
        // Enables the migration helper's debug logging for every later schema migration in the
        // process.
        MigrationHelper.DEBUG = true;

        mDaoMaster = new DaoMaster(openHelper.getWritableDatabase());
        // With IdentityScopeType.None, queries build new entity objects each time instead of
        // reusing cached ones.
        mDaoSession = mDaoMaster.newSession(IdentityScopeType.None);
        // The DAOs are cached here so callers skip the session; calling init again replaces all
        // four fields with new objects.
        mAlarmRecordsDao = mDaoSession.getAlarmRecordsDao();
        deviceRecordsDao = mDaoSession.getDeviceRecordsDao();
    }

    public int getSchemaVersion(){
        return mDaoMaster.getSchemaVersion();
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    public AlarmRecordsDao getAlarmRecordsDao() {
        return mAlarmRecordsDao;
    }

    public DeviceRecordsDao getDeviceRecordsDao(){
        return this.deviceRecordsDao;
    }

}
