/*
 * Maps RelatedDeviceBind objects to rows of the RELATED_DEVICE_BIND table for greenDAO's
 * AbstractDao. It holds the same fields as the multi-device bind mapping, but in a different
 * column order: trigger type, bind type, remark, trigger id, then bind name. The schema methods
 * create and drop the table. The bindValues overloads write entity fields to statement parameters,
 * and the readEntity methods read them back at matching cursor offsets. A DevBindConverter packs
 * the list of DeviceBind into one TEXT column on write and unpacks it on read.
 */
package com.evtenor.smt.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evtenor.smt.db.converter.DevBindConverter;
import com.evtenor.smt.model.DeviceBind;
import com.evtenor.smt.model.RelatedDeviceBind;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "RELATED_DEVICE_BIND".
*/
public class RelatedDeviceBindDao extends AbstractDao<RelatedDeviceBind, Long> {

    /**
     * Must stay equal to the table name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "RELATED_DEVICE_BIND";

    /**
     * Converts between the entity's List of DeviceBind and the DEV_BIND_LIST text on both the
     * write and the read path.
     */
    private final DevBindConverter devBindListConverter = new DevBindConverter();

    /**
     * Properties of entity RelatedDeviceBind.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal is the column's position: devBindId is 0 and maps to "_id" as the primary
         * key, and every later ordinal must match CREATE TABLE and the cursor offsets below.
         */
        public final static Property DevBindId = new Property(0, long.class, "devBindId", true, "_id");
        public final static Property HouseId = new Property(1, long.class, "houseId", false, "HOUSE_ID");
        /**
         * From here the order differs from the multi-device bind table, so indices copied from
         * that mapping would put values in the wrong columns.
         */
        public final static Property TriggerDevType = new Property(2, String.class, "triggerDevType", false, "TRIGGER_DEV_TYPE");
        public final static Property DevBindType = new Property(3, String.class, "devBindType", false, "DEV_BIND_TYPE");
        public final static Property Remark = new Property(4, String.class, "remark", false, "REMARK");
        public final static Property TriggerDevId = new Property(5, String.class, "triggerDevId", false, "TRIGGER_DEV_ID");
        public final static Property DevBindName = new Property(6, String.class, "devBindName", false, "DEV_BIND_NAME");
        public final static Property DevBindList = new Property(7, String.class, "devBindList", false, "DEV_BIND_LIST");
    }


    public RelatedDeviceBindDao(DaoConfig config) {
        super(config);
    }
    
    public RelatedDeviceBindDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint makes CREATE TABLE fail if the table already exists; "IF NOT EXISTS
        // " leaves an existing table as it is.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The INTEGER PRIMARY KEY column "_id" acts as the rowid, and HOUSE_ID is NOT NULL,
        // matching the primitive long field.
        db.execSQL("CREATE TABLE " + constraint + "\"RELATED_DEVICE_BIND\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL UNIQUE ," + // 0: devBindId
                "\"HOUSE_ID\" INTEGER NOT NULL ," + // 1: houseId
                "\"TRIGGER_DEV_TYPE\" TEXT," + // 2: triggerDevType
                "\"DEV_BIND_TYPE\" TEXT," + // 3: devBindType
                "\"REMARK\" TEXT," + // 4: remark
                "\"TRIGGER_DEV_ID\" TEXT," + // 5: triggerDevId
                "\"DEV_BIND_NAME\" TEXT," + // 6: devBindName
                "\"DEV_BIND_LIST\" TEXT);"); // 7: devBindList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The optional "IF EXISTS " stops the drop from failing when the table has never been
        // created.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RELATED_DEVICE_BIND\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RelatedDeviceBind entity) {
        // Statements keep earlier bindings and nulls are skipped below, so without clearing, a
        // null field could pick up the previous entity's value.
        stmt.clearBindings();

        // Index 1 is ordinal 0; both ids are primitives, so they are always bound, even when zero.
        stmt.bindLong(1, entity.getDevBindId());
        stmt.bindLong(2, entity.getHouseId());
 
        // Index 3 carries ordinal 2, triggerDevType; each nullable string follows the same pattern
        // of binding only when non-null.
        String triggerDevType = entity.getTriggerDevType();
        if (triggerDevType != null) {
            stmt.bindString(3, triggerDevType);
        }
 
        String devBindType = entity.getDevBindType();
        if (devBindType != null) {
            stmt.bindString(4, devBindType);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(5, remark);
        }
 
        String triggerDevId = entity.getTriggerDevId();
        if (triggerDevId != null) {
            stmt.bindString(6, triggerDevId);
        }
 
        String devBindName = entity.getDevBindName();
        if (devBindName != null) {
            stmt.bindString(7, devBindName);
        }
 
        // Only a non-null list reaches the converter; null stays NULL in the column.
        List<DeviceBind> devBindList = entity.getDevBindList();
        if (devBindList != null) {
            stmt.bindString(8, devBindListConverter.convertToDatabaseValue(devBindList));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RelatedDeviceBind entity) {
        // Mirrors the DatabaseStatement version for Android's SQLiteStatement; any change to the
        // column order has to be made in both.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getDevBindId());
        stmt.bindLong(2, entity.getHouseId());
 
        String triggerDevType = entity.getTriggerDevType();
        if (triggerDevType != null) {
            stmt.bindString(3, triggerDevType);
        }
 
        String devBindType = entity.getDevBindType();
        if (devBindType != null) {
            stmt.bindString(4, devBindType);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(5, remark);
        }
 
        String triggerDevId = entity.getTriggerDevId();
        if (triggerDevId != null) {
            stmt.bindString(6, triggerDevId);
        }
 
        String devBindName = entity.getDevBindName();
        if (devBindName != null) {
            stmt.bindString(7, devBindName);
        }
 
        List<DeviceBind> devBindList = entity.getDevBindList();
        if (devBindList != null) {
            stmt.bindString(8, devBindListConverter.convertToDatabaseValue(devBindList));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key column "_id" comes first, at offset+0.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RelatedDeviceBind readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal; for example, with offset 0, triggerDevType
        // comes from column 2 and devBindName from column 6, and NULL columns give null fields.
        RelatedDeviceBind entity = new RelatedDeviceBind( //
            cursor.getLong(offset + 0), // devBindId
            cursor.getLong(offset + 1), // houseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // triggerDevType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // devBindType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // remark
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // triggerDevId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // devBindName
            cursor.isNull(offset + 7) ? null : devBindListConverter.convertToEntityProperty(cursor.getString(offset + 7)) // devBindList
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RelatedDeviceBind entity, int offset) {
        // Overwrites every field of the given entity from the row, including the key, using the
        // same offsets as the constructing readEntity.
        entity.setDevBindId(cursor.getLong(offset + 0));
        entity.setHouseId(cursor.getLong(offset + 1));
        entity.setTriggerDevType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDevBindType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRemark(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTriggerDevId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDevBindName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDevBindList(cursor.isNull(offset + 7) ? null : devBindListConverter.convertToEntityProperty(cursor.getString(offset + 7)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(RelatedDeviceBind entity, long rowId) {
        // "_id" holds the rowid, so the rowId from the insert becomes the entity's devBindId and
        // is returned as the key.
        entity.setDevBindId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RelatedDeviceBind entity) {
        // Returns null for a null entity; otherwise it boxes the primitive id.
        if(entity != null) {
            return entity.getDevBindId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RelatedDeviceBind entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // true allows updates and in-place refresh through the setter-based readEntity.
        return true;
    }
    
}
