/*
 * Maps DeviceParams objects to a one-column DEVICE_PARAMS table that has no primary key. Rows can
 * be written and read back, but they cannot be looked up or cached by key.
 */
package com.evtenor.smt.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evtenor.smt.model.DeviceParams;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Void as the key type marks the entity as keyless, and every key method below returns null or
 * false.
 */
public class DeviceParamsDao extends AbstractDao<DeviceParams, Void> {

    public static final String TABLENAME = "DEVICE_PARAMS";

    public static class Properties {
        /**
         * Ordinal 0 ties this property to bind index 1 and cursor offset 0; false marks it as not
         * the primary key.
         */
        public static final Property DevId = new Property(0, String.class, "devId", false, "DEV_ID");
    }


    public DeviceParamsDao(DaoConfig config) {
        super(config);
    }
    
    public DeviceParamsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement reads CREATE TABLE IF NOT EXISTS, so calling it
        // on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DEVICE_PARAMS\" (" + //
                "\"DEV_ID\" TEXT);"); // 0: devId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVICE_PARAMS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DeviceParams entity) {
        // Clearing first matters because the statement may be reused. Without it, a null devId
        // would keep the value bound for the previous entity instead of writing NULL.
        stmt.clearBindings();
 
        String devId = entity.getDevId();
        if (devId != null) {
            stmt.bindString(1, devId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DeviceParams entity) {
        stmt.clearBindings();
 
        String devId = entity.getDevId();
        if (devId != null) {
            stmt.bindString(1, devId);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so nothing is read from the cursor.
        return null;
    }    

    public DeviceParams readEntity(Cursor cursor, int offset) {
        // A NULL DEV_ID comes back as a null devId.
        DeviceParams entity = new DeviceParams( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // devId
        );
        return entity;
    }
     
    public void readEntity(Cursor cursor, DeviceParams entity, int offset) {
        entity.setDevId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(DeviceParams entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(DeviceParams entity) {
        return null;
    }

    /**
     * Returning false reports that no DeviceParams entity carries a key, matching the null from
     * getKey.
     */
    @Override
    public boolean hasKey(DeviceParams entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
