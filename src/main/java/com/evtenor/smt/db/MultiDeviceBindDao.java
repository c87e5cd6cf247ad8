/*
 * Maps MultiDeviceBind objects to rows of the MULTI_DEVICE_BIND table for greenDAO's AbstractDao.
 * createTable and dropTable manage the schema. The bindValues overloads copy an entity's fields
 * into insert or update statements, while readEntity and readKey rebuild entities and keys from
 * cursor rows. The property ordinals, the column order in CREATE TABLE, the statement parameter
 * indices and the cursor offsets all describe the same eight-column layout. The device-bind list
 * is carried as a single TEXT column through one DevBindConverter instance, which is used in both
 * directions.
 */
package com.evtenor.smt.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evtenor.smt.db.converter.DevBindConverter;
import com.evtenor.smt.model.DeviceBind;
import com.evtenor.smt.model.MultiDeviceBind;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MULTI_DEVICE_BIND".
*/
public class MultiDeviceBindDao extends AbstractDao<MultiDeviceBind, Long> {

    /**
     * Matches the quoted table name used in the CREATE and DROP statements below, so the three
     * must be changed together.
     */
    public static final String TABLENAME = "MULTI_DEVICE_BIND";

    /**
     * One converter per DAO instance: convertToDatabaseValue turns the entity's List of DeviceBind
     * into the DEV_BIND_LIST text, and convertToEntityProperty turns that text back into a list.
     */
    private final DevBindConverter devBindListConverter = new DevBindConverter();

    /**
     * Properties of entity MultiDeviceBind.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column position, so it must equal the column's place in CREATE
         * TABLE and its cursor offset; true marks devBindId as the primary key, stored in the
         * "_id" column.
         */
        public final static Property DevBindId = new Property(0, long.class, "devBindId", true, "_id");
        public final static Property HouseId = new Property(1, long.class, "houseId", false, "HOUSE_ID");
        public final static Property DevBindType = new Property(2, String.class, "devBindType", false, "DEV_BIND_TYPE");
        public final static Property Remark = new Property(3, String.class, "remark", false, "REMARK");
        public final static Property DevBindName = new Property(4, String.class, "devBindName", false, "DEV_BIND_NAME");
        public final static Property TriggerDevType = new Property(5, String.class, "triggerDevType", false, "TRIGGER_DEV_TYPE");
        public final static Property TriggerDevId = new Property(6, String.class, "triggerDevId", false, "TRIGGER_DEV_ID");
        /**
         * Declared as String because the column holds the converter's text form, even though the
         * entity field is a List.
         */
        public final static Property DevBindList = new Property(7, String.class, "devBindList", false, "DEV_BIND_LIST");
    }


    public MultiDeviceBindDao(DaoConfig config) {
        super(config);
    }
    
    public MultiDeviceBindDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the keywords apart from the quoted table name when the pieces
        // are joined.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because "_id" is declared INTEGER PRIMARY KEY, SQLite uses it as the row's rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"MULTI_DEVICE_BIND\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL UNIQUE ," + // 0: devBindId
                "\"HOUSE_ID\" INTEGER NOT NULL ," + // 1: houseId
                "\"DEV_BIND_TYPE\" TEXT," + // 2: devBindType
                "\"REMARK\" TEXT," + // 3: remark
                "\"DEV_BIND_NAME\" TEXT," + // 4: devBindName
                "\"TRIGGER_DEV_TYPE\" TEXT," + // 5: triggerDevType
                "\"TRIGGER_DEV_ID\" TEXT," + // 6: triggerDevId
                "\"DEV_BIND_LIST\" TEXT);"); // 7: devBindList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail; with true it
        // does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MULTI_DEVICE_BIND\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MultiDeviceBind entity) {
        // SQLite keeps bindings between executions of a statement, and null fields below are
        // skipped rather than bound, so clearing first stops one entity's values leaking into the
        // next row.
        stmt.clearBindings();

        // Parameter indices start at 1, so index n carries the property with ordinal n-1. The key
        // is a primitive long and is always bound, so the row stores whatever id the entity holds;
        // SQLite only picks a rowid itself when the key is NULL.
        stmt.bindLong(1, entity.getDevBindId());
        stmt.bindLong(2, entity.getHouseId());
 
        // A null string is never bound, so after clearBindings that parameter is NULL and the
        // column stays NULL.
        String devBindType = entity.getDevBindType();
        if (devBindType != null) {
            stmt.bindString(3, devBindType);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(4, remark);
        }
 
        String devBindName = entity.getDevBindName();
        if (devBindName != null) {
            stmt.bindString(5, devBindName);
        }
 
        String triggerDevType = entity.getTriggerDevType();
        if (triggerDevType != null) {
            stmt.bindString(6, triggerDevType);
        }
 
        String triggerDevId = entity.getTriggerDevId();
        if (triggerDevId != null) {
            stmt.bindString(7, triggerDevId);
        }
 
        // A null list leaves DEV_BIND_LIST NULL, and readEntity turns that back into null, not an
        // empty list.
        List<DeviceBind> devBindList = entity.getDevBindList();
        if (devBindList != null) {
            stmt.bindString(8, devBindListConverter.convertToDatabaseValue(devBindList));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MultiDeviceBind entity) {
        // Same binding as the DatabaseStatement overload but for Android's SQLiteStatement; both
        // must keep the same indices and null rules.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getDevBindId());
        stmt.bindLong(2, entity.getHouseId());
 
        String devBindType = entity.getDevBindType();
        if (devBindType != null) {
            stmt.bindString(3, devBindType);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(4, remark);
        }
 
        String devBindName = entity.getDevBindName();
        if (devBindName != null) {
            stmt.bindString(5, devBindName);
        }
 
        String triggerDevType = entity.getTriggerDevType();
        if (triggerDevType != null) {
            stmt.bindString(6, triggerDevType);
        }
 
        String triggerDevId = entity.getTriggerDevId();
        if (triggerDevId != null) {
            stmt.bindString(7, triggerDevId);
        }
 
        List<DeviceBind> devBindList = entity.getDevBindList();
        if (devBindList != null) {
            stmt.bindString(8, devBindListConverter.convertToDatabaseValue(devBindList));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column, so it is read at offset+0.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MultiDeviceBind readEntity(Cursor cursor, int offset) {
        // offset is where this table's columns start in the row, so a query that puts other
        // columns first still maps correctly; with offset 3, devBindId is read from column 3 and
        // devBindList from column 10.
        MultiDeviceBind entity = new MultiDeviceBind( //
            cursor.getLong(offset + 0), // devBindId
            cursor.getLong(offset + 1), // houseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // devBindType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // remark
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // devBindName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // triggerDevType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // triggerDevId
            cursor.isNull(offset + 7) ? null : devBindListConverter.convertToEntityProperty(cursor.getString(offset + 7)) // devBindList
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MultiDeviceBind entity, int offset) {
        // Refills an existing instance from the same column layout as the constructing readEntity;
        // the isNull checks make a NULL column produce null.
        entity.setDevBindId(cursor.getLong(offset + 0));
        entity.setHouseId(cursor.getLong(offset + 1));
        entity.setDevBindType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRemark(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDevBindName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTriggerDevType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTriggerDevId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDevBindList(cursor.isNull(offset + 7) ? null : devBindListConverter.convertToEntityProperty(cursor.getString(offset + 7)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MultiDeviceBind entity, long rowId) {
        // Since "_id" holds the rowid, the rowId SQLite returns from the insert is the new key,
        // and it is written back into the entity.
        entity.setDevBindId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MultiDeviceBind entity) {
        // A null entity yields a null key; otherwise the primitive id is boxed into a Long.
        if(entity != null) {
            return entity.getDevBindId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MultiDeviceBind entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update rows for these entities and refill them in
        // place through the setter-based readEntity.
        return true;
    }
    
}
