/*
 * Holds one DAO per entity for a single database connection. The constructor takes each entity's
 * config from the supplied map, clones it, sets its identity scope, builds the DAO on it and
 * registers it with the base session. clear empties the identity scopes of those same configs.
 */
package com.elderix.shix.database;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig alarmRecordsDaoConfig;
    private final DaoConfig deviceRecordsDaoConfig;

    private final AlarmRecordsDao alarmRecordsDao;
    private final DeviceRecordsDao deviceRecordsDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so the identity scope set next belongs to this session alone; the
        // map must hold an entry for this DAO class, or get returns null and clone throws
        // NullPointerException.
        alarmRecordsDaoConfig = daoConfigMap.get(AlarmRecordsDao.class).clone();
        alarmRecordsDaoConfig.initIdentityScope(type);

        deviceRecordsDaoConfig = daoConfigMap.get(DeviceRecordsDao.class).clone();
        deviceRecordsDaoConfig.initIdentityScope(type);

        alarmRecordsDao = new AlarmRecordsDao(alarmRecordsDaoConfig, this);
        deviceRecordsDao = new DeviceRecordsDao(deviceRecordsDaoConfig, this);

        // Registering by entity class lets the base session's generic insert, load and query
        // methods find the right DAO.
        registerDao(AlarmRecords.class, alarmRecordsDao);
        registerDao(DeviceRecords.class, deviceRecordsDao);
    }
    
    /**
     * Drops any entity instances cached in both scopes, so later loads read fresh rows from the
     * database.
     */
    public void clear() {
        alarmRecordsDaoConfig.clearIdentityScope();
        deviceRecordsDaoConfig.clearIdentityScope();
    }

    public AlarmRecordsDao getAlarmRecordsDao() {
        return alarmRecordsDao;
    }

    public DeviceRecordsDao getDeviceRecordsDao() {
        return deviceRecordsDao;
    }

}
