/*
 * Maps VoiceCommand entities to the VOICE_COMMAND SQLite table for greenDAO. It creates and drops
 * the table, binds an entity's eight fields to statement parameters 1 to 8 in column order, and
 * reads cursor columns at an offset into new or existing entities. The column order in
 * createTable, the Property ordinals, the bind indexes and the cursor offsets must all agree, so
 * adding or moving a column means changing all four together. The key is the long vcId, stored in
 * the _id column, and after an insert the new row id is written back into the entity.
 */
package com.evtenor.smt.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evtenor.smt.model.VoiceCommand;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "VOICE_COMMAND".
*/
public class VoiceCommandDao extends AbstractDao<VoiceCommand, Long> {

    /**
     * Table name used by greenDAO; createTable and dropTable spell the same quoted name inline
     * instead of reading this constant, so a rename must touch all three.
     */
    public static final String TABLENAME = "VOICE_COMMAND";

    /**
     * Properties of entity VoiceCommand.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property's first argument is its ordinal, which equals its column position in
         * createTable and its cursor offset, and is one less than its bind index; the last
         * argument is the SQL column name.
         */
        public final static Property CmdContent = new Property(0, String.class, "cmdContent", false, "CMD_CONTENT");
        public final static Property CmdId = new Property(1, String.class, "cmdId", false, "CMD_ID");
        public final static Property CmdType = new Property(2, String.class, "cmdType", false, "CMD_TYPE");
        public final static Property CmdWord = new Property(3, String.class, "cmdWord", false, "CMD_WORD");
        public final static Property DevId = new Property(4, String.class, "devId", false, "DEV_ID");
        /**
         * houseId is a primitive int, so its column is declared NOT NULL and it is bound without a
         * null check.
         */
        public final static Property HouseId = new Property(5, int.class, "houseId", false, "HOUSE_ID");
        public final static Property RegionId = new Property(6, String.class, "regionId", false, "REGION_ID");
        /**
         * vcId is the only property flagged as primary key (fourth argument true) and maps to _id,
         * which as an INTEGER PRIMARY KEY is SQLite's rowid alias.
         */
        public final static Property VcId = new Property(7, long.class, "vcId", true, "_id");
    }


    public VoiceCommandDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session on to AbstractDao; the constructor above builds the DAO from the config
     * alone.
     */
    public VoiceCommandDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL starts CREATE TABLE IF NOT EXISTS, so calling it on an
        // existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"VOICE_COMMAND\" (" +
                "\"CMD_CONTENT\" TEXT," + // 0: cmdContent
                "\"CMD_ID\" TEXT," + // 1: cmdId
                "\"CMD_TYPE\" TEXT," + // 2: cmdType
                "\"CMD_WORD\" TEXT," + // 3: cmdWord
                "\"DEV_ID\" TEXT," + // 4: devId
                "\"HOUSE_ID\" INTEGER NOT NULL ," + // 5: houseId
                "\"REGION_ID\" TEXT," + // 6: regionId
                "\"_id\" INTEGER PRIMARY KEY NOT NULL );"); // 7: vcId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For ifExists true this yields DROP TABLE IF EXISTS "VOICE_COMMAND"; with false, dropping
        // a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VOICE_COMMAND\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VoiceCommand entity) {
        // A reused statement keeps earlier bindings. Because a null field below is simply left
        // unbound, clearing first makes that parameter NULL rather than the previous entity's
        // value.
        stmt.clearBindings();
 
        String cmdContent = entity.getCmdContent();
        if (cmdContent != null) {
            stmt.bindString(1, cmdContent);
        }
 
        String cmdId = entity.getCmdId();
        if (cmdId != null) {
            stmt.bindString(2, cmdId);
        }
 
        String cmdType = entity.getCmdType();
        if (cmdType != null) {
            stmt.bindString(3, cmdType);
        }
 
        String cmdWord = entity.getCmdWord();
        if (cmdWord != null) {
            stmt.bindString(4, cmdWord);
        }
 
        String devId = entity.getDevId();
        if (devId != null) {
            stmt.bindString(5, devId);
        }
        // Bind index 6 is HOUSE_ID: bind indexes are one-based while ordinals and cursor offsets
        // are zero-based, so ordinal 5 becomes index 6.
        stmt.bindLong(6, entity.getHouseId());
 
        String regionId = entity.getRegionId();
        if (regionId != null) {
            stmt.bindString(7, regionId);
        }
        // Because vcId is a primitive long it is bound every time, so the entity's current id is
        // written as _id.
        stmt.bindLong(8, entity.getVcId());
    }

    /**
     * Same bindings as the DatabaseStatement overload above, applied to Android's SQLiteStatement;
     * the two must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VoiceCommand entity) {
        stmt.clearBindings();
 
        String cmdContent = entity.getCmdContent();
        if (cmdContent != null) {
            stmt.bindString(1, cmdContent);
        }
 
        String cmdId = entity.getCmdId();
        if (cmdId != null) {
            stmt.bindString(2, cmdId);
        }
 
        String cmdType = entity.getCmdType();
        if (cmdType != null) {
            stmt.bindString(3, cmdType);
        }
 
        String cmdWord = entity.getCmdWord();
        if (cmdWord != null) {
            stmt.bindString(4, cmdWord);
        }
 
        String devId = entity.getDevId();
        if (devId != null) {
            stmt.bindString(5, devId);
        }
        stmt.bindLong(6, entity.getHouseId());
 
        String regionId = entity.getRegionId();
        if (regionId != null) {
            stmt.bindString(7, regionId);
        }
        stmt.bindLong(8, entity.getVcId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the last column, so it is read at offset plus 7; with offset 0 that is column
        // 7, _id.
        return cursor.getLong(offset + 7);
    }    

    /** @inheritdoc */
    @Override
    public VoiceCommand readEntity(Cursor cursor, int offset) {
        // Constructor arguments must follow column order; each TEXT column that holds SQL NULL
        // becomes a Java null, while houseId and vcId are read directly as numbers.
        VoiceCommand entity = new VoiceCommand(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // cmdContent
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cmdId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cmdType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cmdWord
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // devId
            cursor.getInt(offset + 5), // houseId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // regionId
            cursor.getLong(offset + 7) // vcId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VoiceCommand entity, int offset) {
        // Overwrites every field of an existing entity from the same columns, so a cursor row can
        // refresh an instance in place instead of building a new one.
        entity.setCmdContent(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCmdId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCmdType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCmdWord(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDevId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHouseId(cursor.getInt(offset + 5));
        entity.setRegionId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setVcId(cursor.getLong(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(VoiceCommand entity, long rowId) {
        // Copies the row id SQLite assigned into vcId, so the entity carries its key after insert,
        // and returns that same value as the key.
        entity.setVcId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(VoiceCommand entity) {
        // Null comes back only for a null entity; otherwise the primitive vcId is boxed, so a
        // non-null entity never yields a null key.
        if(entity != null) {
            return entity.getVcId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VoiceCommand entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Returning true tells AbstractDao the entity may be changed in place, which
     * updateKeyAfterInsert and the in-place readEntity rely on.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
