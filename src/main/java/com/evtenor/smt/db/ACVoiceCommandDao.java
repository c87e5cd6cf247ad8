/*
 * Maps ACVoiceCommand objects to rows of the ACVOICE_COMMAND SQLite table for the greenDAO base
 * class, which calls the hooks here when it inserts, updates, queries and refreshes. createTable
 * and dropTable build or remove the eleven-column schema. The two bindValues overloads copy an
 * entity into a prepared statement's parameters, and the two readEntity methods copy a cursor row
 * into a new or an existing object. Every hook relies on one column order, fixed by the Properties
 * ordinals: ordinal n is cursor column offset + n and statement parameter n + 1. The primitive
 * long acId is the primary key, and it is written back from the row id after an insert.
 */
package com.evtenor.smt.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evtenor.smt.model.ACVoiceCommand;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ACVOICE_COMMAND".
 */
public class ACVoiceCommandDao extends AbstractDao<ACVoiceCommand, Long> {

    /**
     * The base class uses this name when it builds its own SQL, so it must match the quoted name
     * in createTable and dropTable.
     */
    public static final String TABLENAME = "ACVOICE_COMMAND";

    /**
     * Properties of entity ACVoiceCommand.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. Ordinals 0 to 10 must stay in step with the column order in createTable,
         * the bind indexes and the cursor offsets below, so adding a field means editing all four
         * places.
         */
        public final static Property AcId = new Property(0, long.class, "acId", true, "_id");
        public final static Property AcSceId = new Property(1, String.class, "acSceId", false, "AC_SCE_ID");
        public final static Property CmdWord = new Property(2, String.class, "cmdWord", false, "CMD_WORD");
        public final static Property CreatedBy = new Property(3, String.class, "createdBy", false, "CREATED_BY");
        public final static Property CreatedTime = new Property(4, long.class, "createdTime", false, "CREATED_TIME");
        public final static Property DevMac = new Property(5, String.class, "devMac", false, "DEV_MAC");
        /**
         * The primitive properties (acId, createdTime, houseId, sceId, updatedTime) map to NOT
         * NULL columns and are bound and read without null checks, while the String ones may be
         * NULL.
         */
        public final static Property HouseId = new Property(6, int.class, "houseId", false, "HOUSE_ID");
        public final static Property SceId = new Property(7, int.class, "sceId", false, "SCE_ID");
        public final static Property UpdatedBy = new Property(8, String.class, "updatedBy", false, "UPDATED_BY");
        public final static Property UpdatedTime = new Property(9, long.class, "updatedTime", false, "UPDATED_TIME");
        public final static Property DevId = new Property(10, String.class, "devId", false, "DEV_ID");
    }


    public ACVoiceCommandDao(DaoConfig config) {
        super(config);
    }
    
    public ACVoiceCommandDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the call succeeds on a database that already has the table; with
        // false, a second call fails in SQLite.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is an INTEGER PRIMARY KEY, which SQLite treats as the row id, so the row id an
        // insert returns equals the acId that was bound.
        db.execSQL("CREATE TABLE " + constraint + "\"ACVOICE_COMMAND\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: acId
                "\"AC_SCE_ID\" TEXT," + // 1: acSceId
                "\"CMD_WORD\" TEXT," + // 2: cmdWord
                "\"CREATED_BY\" TEXT," + // 3: createdBy
                "\"CREATED_TIME\" INTEGER NOT NULL ," + // 4: createdTime
                "\"DEV_MAC\" TEXT," + // 5: devMac
                "\"HOUSE_ID\" INTEGER NOT NULL ," + // 6: houseId
                "\"SCE_ID\" INTEGER NOT NULL ," + // 7: sceId
                "\"UPDATED_BY\" TEXT," + // 8: updatedBy
                "\"UPDATED_TIME\" INTEGER NOT NULL ," + // 9: updatedTime
                "\"DEV_ID\" TEXT);"); // 10: devId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACVOICE_COMMAND\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement. Parameter indexes are 1-based, so property ordinal n
     * goes to index n + 1; for example devId, ordinal 10, binds to index 11.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ACVoiceCommand entity) {
        // Clearing first matters when the statement is reused: a null String is simply not bound,
        // and only the clear turns that parameter into NULL instead of the previous entity's
        // value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getAcId());
 
        String acSceId = entity.getAcSceId();
        if (acSceId != null) {
            stmt.bindString(2, acSceId);
        }
 
        String cmdWord = entity.getCmdWord();
        if (cmdWord != null) {
            stmt.bindString(3, cmdWord);
        }
 
        String createdBy = entity.getCreatedBy();
        if (createdBy != null) {
            stmt.bindString(4, createdBy);
        }
        // createdTime is a primitive long, so it is always bound, which its NOT NULL column
        // requires.
        stmt.bindLong(5, entity.getCreatedTime());
 
        String devMac = entity.getDevMac();
        if (devMac != null) {
            stmt.bindString(6, devMac);
        }
        stmt.bindLong(7, entity.getHouseId());
        stmt.bindLong(8, entity.getSceId());
 
        String updatedBy = entity.getUpdatedBy();
        if (updatedBy != null) {
            stmt.bindString(9, updatedBy);
        }
        stmt.bindLong(10, entity.getUpdatedTime());
 
        String devId = entity.getDevId();
        if (devId != null) {
            stmt.bindString(11, devId);
        }
    }

    /**
     * Binds the same values as the DatabaseStatement overload, but to the platform
     * SQLiteStatement; any change must be made in both so the two paths write identical rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ACVoiceCommand entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getAcId());
 
        String acSceId = entity.getAcSceId();
        if (acSceId != null) {
            stmt.bindString(2, acSceId);
        }
 
        String cmdWord = entity.getCmdWord();
        if (cmdWord != null) {
            stmt.bindString(3, cmdWord);
        }
 
        String createdBy = entity.getCreatedBy();
        if (createdBy != null) {
            stmt.bindString(4, createdBy);
        }
        stmt.bindLong(5, entity.getCreatedTime());
 
        String devMac = entity.getDevMac();
        if (devMac != null) {
            stmt.bindString(6, devMac);
        }
        stmt.bindLong(7, entity.getHouseId());
        stmt.bindLong(8, entity.getSceId());
 
        String updatedBy = entity.getUpdatedBy();
        if (updatedBy != null) {
            stmt.bindString(9, updatedBy);
        }
        stmt.bindLong(10, entity.getUpdatedTime());
 
        String devId = entity.getDevId();
        if (devId != null) {
            stmt.bindString(11, devId);
        }
    }

    /**
     * The key is the first of this entity's columns. offset is where those columns begin in the
     * cursor row, and it is not 0 when they follow other columns.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ACVoiceCommand readEntity(Cursor cursor, int offset) {
        // Builds a new object. Nullable text columns are checked with isNull so that NULL becomes
        // null, while NOT NULL numeric columns are read directly.
        ACVoiceCommand entity = new ACVoiceCommand(
            cursor.getLong(offset + 0), // acId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // acSceId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cmdWord
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // createdBy
            cursor.getLong(offset + 4), // createdTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // devMac
            cursor.getInt(offset + 6), // houseId
            cursor.getInt(offset + 7), // sceId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // updatedBy
            cursor.getLong(offset + 9), // updatedTime
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // devId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ACVoiceCommand entity, int offset) {
        // Overwrites every field of an existing instance from the row, using the same column order
        // as the constructor call above.
        entity.setAcId(cursor.getLong(offset + 0));
        entity.setAcSceId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCmdWord(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreatedBy(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreatedTime(cursor.getLong(offset + 4));
        entity.setDevMac(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHouseId(cursor.getInt(offset + 6));
        entity.setSceId(cursor.getInt(offset + 7));
        entity.setUpdatedBy(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUpdatedTime(cursor.getLong(offset + 9));
        entity.setDevId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ACVoiceCommand entity, long rowId) {
        // Stores the insert's row id as the key. Because acId is always bound, a row inserted with
        // acId 42 returns 42, so the value is unchanged.
        entity.setAcId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ACVoiceCommand entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getAcId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ACVoiceCommand entity) {
        // acId is a primitive long, so there is no absent-key state to report; callers get this
        // exception instead of an answer.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class refresh and update existing instances, using the
        // three-argument readEntity to copy a row into them.
        return true;
    }
    
}
