/*
 * Maps Scene objects to rows of the SCENE table for greenDAO's AbstractDao. Unlike the bind
 * tables, the key "_id" is the second column, after SCE_NAME, so the key is read at offset+1. A
 * list of DeviceCmd is stored as text in the CMD column through one CmdConverter. The bindValues
 * overloads write the five columns in the same order that readEntity reads them back.
 */
package com.evtenor.smt.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evtenor.smt.db.converter.CmdConverter;
import com.evtenor.smt.model.DeviceCmd;
import com.evtenor.smt.model.Scene;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SCENE".
*/
public class SceneDao extends AbstractDao<Scene, Long> {

    public static final String TABLENAME = "SCENE";

    /**
     * Serializes the List of DeviceCmd to the CMD column text and parses it back when rows are
     * read.
     */
    private final CmdConverter cmdConverter = new CmdConverter();

    /**
     * Properties of entity Scene.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the name, not the key; sceId at ordinal 1 is the primary key stored in
         * "_id", so offsets here are shifted relative to the bind tables.
         */
        public final static Property SceName = new Property(0, String.class, "sceName", false, "SCE_NAME");
        public final static Property SceId = new Property(1, long.class, "sceId", true, "_id");
        public final static Property SceType = new Property(2, String.class, "sceType", false, "SCE_TYPE");
        public final static Property Cmd = new Property(3, String.class, "cmd", false, "CMD");
        public final static Property HouseId = new Property(4, long.class, "houseId", false, "HOUSE_ID");
    }


    public SceneDao(DaoConfig config) {
        super(config);
    }
    
    public SceneDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The optional "IF NOT EXISTS " lets createTable run against a database where SCENE
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is INTEGER PRIMARY KEY and so acts as the rowid; HOUSE_ID is NOT NULL, matching
        // the primitive field.
        db.execSQL("CREATE TABLE " + constraint + "\"SCENE\" (" + //
                "\"SCE_NAME\" TEXT," + // 0: sceName
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 1: sceId
                "\"SCE_TYPE\" TEXT," + // 2: sceType
                "\"CMD\" TEXT," + // 3: cmd
                "\"HOUSE_ID\" INTEGER NOT NULL );"); // 4: houseId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCENE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Scene entity) {
        // Nullable fields are skipped rather than bound as NULL, so clearing the bindings left
        // from the last use keeps old values out of this row.
        stmt.clearBindings();
 
        String sceName = entity.getSceName();
        if (sceName != null) {
            stmt.bindString(1, sceName);
        }
        // The key is bound at index 2 because it is the second column; it is a primitive, so it is
        // always bound.
        stmt.bindLong(2, entity.getSceId());
 
        String sceType = entity.getSceType();
        if (sceType != null) {
            stmt.bindString(3, sceType);
        }
 
        // A null command list leaves CMD NULL; readEntity then returns null rather than an empty
        // list.
        List<DeviceCmd> cmd = entity.getCmd();
        if (cmd != null) {
            stmt.bindString(4, cmdConverter.convertToDatabaseValue(cmd));
        }
        // houseId is bound last, at index 5, matching the final column.
        stmt.bindLong(5, entity.getHouseId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Scene entity) {
        // Same order and null handling as the DatabaseStatement overload, for Android's
        // SQLiteStatement.
        stmt.clearBindings();
 
        String sceName = entity.getSceName();
        if (sceName != null) {
            stmt.bindString(1, sceName);
        }
        stmt.bindLong(2, entity.getSceId());
 
        String sceType = entity.getSceType();
        if (sceType != null) {
            stmt.bindString(3, sceType);
        }
 
        List<DeviceCmd> cmd = entity.getCmd();
        if (cmd != null) {
            stmt.bindString(4, cmdConverter.convertToDatabaseValue(cmd));
        }
        stmt.bindLong(5, entity.getHouseId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // "_id" is the second column, so the key is read at offset+1, not offset+0.
        return cursor.getLong(offset + 1);
    }    

    /** @inheritdoc */
    @Override
    public Scene readEntity(Cursor cursor, int offset) {
        // With offset 0, the name is read from column 0, the key from column 1 and the house id
        // from column 4; CMD text goes through the converter only when the column is not NULL.
        Scene entity = new Scene( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // sceName
            cursor.getLong(offset + 1), // sceId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sceType
            cursor.isNull(offset + 3) ? null : cmdConverter.convertToEntityProperty(cursor.getString(offset + 3)), // cmd
            cursor.getLong(offset + 4) // houseId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Scene entity, int offset) {
        // Refreshes an existing Scene from the row using the same offsets as the constructing
        // readEntity.
        entity.setSceName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSceId(cursor.getLong(offset + 1));
        entity.setSceType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCmd(cursor.isNull(offset + 3) ? null : cmdConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setHouseId(cursor.getLong(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Scene entity, long rowId) {
        // The insert's rowId equals "_id", so it is stored as sceId and returned as the key.
        entity.setSceId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Scene entity) {
        // A null entity gives a null key; otherwise the primitive sceId is boxed.
        if(entity != null) {
            return entity.getSceId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Scene entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // true lets the base class update SCENE rows and refresh Scene instances in place.
        return true;
    }
    
}
