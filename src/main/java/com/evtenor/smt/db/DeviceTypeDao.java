/*
 * Maps DeviceType objects to the DEVICE_TYPE table, keyed by the devType string. Writes bind the
 * five fields in column order and skip null strings, so those become SQL NULL. Reads rebuild an
 * entity from five consecutive cursor columns starting at an offset, with the key at offset plus
 * 3. The key is supplied by the entity rather than generated, so insert hands it back unchanged,
 * and getKey and hasKey simply inspect devType.
 */
package com.evtenor.smt.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evtenor.smt.model.DeviceType;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DeviceTypeDao extends AbstractDao<DeviceType, String> {

    public static final String TABLENAME = "DEVICE_TYPE";

    public static class Properties {
        public static final Property CmdType = new Property(0, String.class, "cmdType", false, "CMD_TYPE");
        public static final Property ControlType = new Property(1, String.class, "controlType", false, "CONTROL_TYPE");
        public static final Property DevName = new Property(2, String.class, "devName", false, "DEV_NAME");
        /**
         * This is the only property flagged as primary key (true). It is the fourth column, so its
         * cursor position is offset + 3 and its bind index is 4.
         */
        public static final Property DevType = new Property(3, String.class, "devType", true, "DEV_TYPE");
        /**
         * Because it is a primitive int, the column is NOT NULL and is always bound, with no null
         * check.
         */
        public static final Property EnableEdit = new Property(4, int.class, "enableEdit", false, "ENABLE_EDIT");
    }


    public DeviceTypeDao(DaoConfig config) {
        super(config);
    }
    
    public DeviceTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // DEV_TYPE is TEXT PRIMARY KEY NOT NULL, so SQLite rejects the insert of an entity whose
        // devType is null with a constraint error.
        db.execSQL("CREATE TABLE " + constraint + "\"DEVICE_TYPE\" (" + //
                "\"CMD_TYPE\" TEXT," + // 0: cmdType
                "\"CONTROL_TYPE\" TEXT," + // 1: controlType
                "\"DEV_NAME\" TEXT," + // 2: devName
                "\"DEV_TYPE\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 3: devType
                "\"ENABLE_EDIT\" INTEGER NOT NULL );"); // 4: enableEdit
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVICE_TYPE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DeviceType entity) {
        // Bind indices are 1-based while Property ordinals are 0-based, so ordinal n goes to index
        // n + 1. Clearing first makes every skipped null field bind as NULL.
        stmt.clearBindings();
 
        String cmdType = entity.getCmdType();
        if (cmdType != null) {
            stmt.bindString(1, cmdType);
        }
 
        String controlType = entity.getControlType();
        if (controlType != null) {
            stmt.bindString(2, controlType);
        }
 
        String devName = entity.getDevName();
        if (devName != null) {
            stmt.bindString(3, devName);
        }
 
        String devType = entity.getDevType();
        if (devType != null) {
            stmt.bindString(4, devType);
        }
        // The int is widened to long for bindLong; for example, an enableEdit of 1 is stored as
        // INTEGER 1.
        stmt.bindLong(5, entity.getEnableEdit());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DeviceType entity) {
        stmt.clearBindings();
 
        String cmdType = entity.getCmdType();
        if (cmdType != null) {
            stmt.bindString(1, cmdType);
        }
 
        String controlType = entity.getControlType();
        if (controlType != null) {
            stmt.bindString(2, controlType);
        }
 
        String devName = entity.getDevName();
        if (devName != null) {
            stmt.bindString(3, devName);
        }
 
        String devType = entity.getDevType();
        if (devType != null) {
            stmt.bindString(4, devType);
        }
        stmt.bindLong(5, entity.getEnableEdit());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column: with offset 0 that is column 3, and a NULL there gives a null
        // key.
        return cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
    }    

    public DeviceType readEntity(Cursor cursor, int offset) {
        DeviceType entity = new DeviceType( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // cmdType
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // controlType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // devName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // devType
            cursor.getInt(offset + 4) // enableEdit
        );
        return entity;
    }
     
    /**
     * Writes all five fields of the given object, so a NULL column replaces an earlier value with
     * null, and enableEdit always takes the stored int.
     */
    public void readEntity(Cursor cursor, DeviceType entity, int offset) {
        entity.setCmdType(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setControlType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDevName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDevType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEnableEdit(cursor.getInt(offset + 4));
     }
    
    /**
     * The key is the devType string the entity already holds, so the SQLite rowId is ignored and
     * nothing on the entity changes.
     */
    @Override
    protected final String updateKeyAfterInsert(DeviceType entity, long rowId) {
        return entity.getDevType();
    }
    
    @Override
    public String getKey(DeviceType entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getDevType();
        } else {
            return null;
        }
    }

    /**
     * Returns true only when devType is set; an entity whose devType is null counts as having no
     * key.
     */
    @Override
    public boolean hasKey(DeviceType entity) {
        return entity.getDevType() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
