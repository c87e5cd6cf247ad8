/*
 * Maps CommandList objects to the five-column COMMAND_LIST table for the greenDAO base class. The
 * key here is a nullable Long rather than a primitive. An entity with no id is inserted with the
 * key parameter left NULL, SQLite picks the row id, and updateKeyAfterInsert stores that id back
 * on the object. Every other column is nullable text, so each field is bound only when it is
 * non-null and read through an isNull check. The Properties ordinals tie together the column order
 * in createTable, the bind indexes and the cursor offsets.
 */
package com.evtenor.smt.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evtenor.smt.model.speak.CommandList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COMMAND_LIST".
 */
public class CommandListDao extends AbstractDao<CommandList, Long> {

    /**
     * The base class uses this name in the SQL it builds, so it must match the quoted name in
     * createTable and dropTable.
     */
    public static final String TABLENAME = "COMMAND_LIST";

    /**
     * Properties of entity CommandList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only Long-typed property and the only primary key. Its column has no NOT NULL,
         * so SQLite can assign the value.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CmdId = new Property(1, String.class, "cmdId", false, "CMD_ID");
        public final static Property CmdType = new Property(2, String.class, "cmdType", false, "CMD_TYPE");
        public final static Property CmdWord = new Property(3, String.class, "cmdWord", false, "CMD_WORD");
        public final static Property VcType = new Property(4, String.class, "vcType", false, "VC_TYPE");
    }


    public CommandListDao(DaoConfig config) {
        super(config);
    }
    
    public CommandListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the call succeeds on a database that already has the table; with
        // false, a second call fails in SQLite.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COMMAND_LIST\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CMD_ID\" TEXT," + // 1: cmdId
                "\"CMD_TYPE\" TEXT," + // 2: cmdType
                "\"CMD_WORD\" TEXT," + // 3: cmdWord
                "\"VC_TYPE\" TEXT);"); // 4: vcType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMAND_LIST\"";
        db.execSQL(sql);
    }

    /**
     * Parameters run from 1 to 5 in property order, and every one of them is optional.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CommandList entity) {
        stmt.clearBindings();
 
        // When id is null, the parameter stays NULL after clearBindings. Inserting NULL into an
        // INTEGER PRIMARY KEY makes SQLite assign a new row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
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
 
        String vcType = entity.getVcType();
        if (vcType != null) {
            stmt.bindString(5, vcType);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for the platform SQLiteStatement; both must bind the
     * same values at the same indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CommandList entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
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
 
        String vcType = entity.getVcType();
        if (vcType != null) {
            stmt.bindString(5, vcType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key column is checked for NULL, so a NULL in that cursor column yields null rather
        // than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CommandList readEntity(Cursor cursor, int offset) {
        // Builds a new object, turning each NULL column into a null field.
        CommandList entity = new CommandList(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cmdId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cmdType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cmdWord
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // vcType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CommandList entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCmdId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCmdType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCmdWord(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVcType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CommandList entity, long rowId) {
        // For example, if the existing ids go up to 7 and an entity is inserted without an id,
        // SQLite typically assigns 8. This sets the entity's id to 8, so later updates and deletes
        // can find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CommandList entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CommandList entity) {
        // A null id means the object has no stored row yet; the base class's save uses this check
        // to choose between insert and update.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class refresh and update existing instances through the
        // three-argument readEntity.
        return true;
    }
    
}
