/*
 * Maps Automation objects to rows of the AUTOMATION SQLite table for the greenDAO base class,
 * which calls these hooks when it inserts, updates, queries and refreshes. Most fields are stored
 * as they are. The if-condition object and the then-control list have no column type of their own,
 * so two converter instances turn them into TEXT when binding and back into objects when reading.
 * createTable and dropTable manage the ten-column schema, the bindValues pair write an entity into
 * statement parameters, and the readEntity pair rebuild one from a cursor row. All of them share
 * one column order through the Properties ordinals, and the primitive automationId is the key,
 * written back after an insert.
 */
package com.evtenor.smt.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evtenor.smt.db.converter.IfConditionConverter;
import com.evtenor.smt.db.converter.ThenControlListConverter;
import com.evtenor.smt.model.AutoIfCondition;
import com.evtenor.smt.model.AutoThenControl;
import com.evtenor.smt.model.Automation;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AUTOMATION".
 */
public class AutomationDao extends AbstractDao<Automation, Long> {

    /**
     * The base class uses this name in the SQL it builds, so it must match the quoted name in
     * createTable and dropTable.
     */
    public static final String TABLENAME = "AUTOMATION";

    /**
     * Properties of entity Automation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 9 fix each column's position in createTable, its parameter index (ordinal
         * + 1) in bindValues and its cursor column (offset + ordinal) in readEntity. IfCondition
         * and ThenControlList are declared as String because that is their stored form, not their
         * field type.
         */
        public final static Property AutomationId = new Property(0, long.class, "automationId", true, "_id");
        public final static Property AutomationName = new Property(1, String.class, "automationName", false, "AUTOMATION_NAME");
        public final static Property AutomationType = new Property(2, String.class, "automationType", false, "AUTOMATION_TYPE");
        /**
         * houseId is a long here: it is bound with bindLong, read with getLong and stored in a NOT
         * NULL column.
         */
        public final static Property HouseId = new Property(3, long.class, "houseId", false, "HOUSE_ID");
        public final static Property Username = new Property(4, String.class, "username", false, "USERNAME");
        public final static Property Open = new Property(5, String.class, "open", false, "OPEN");
        public final static Property IfCondition = new Property(6, String.class, "ifCondition", false, "IF_CONDITION");
        public final static Property ThenControlList = new Property(7, String.class, "thenControlList", false, "THEN_CONTROL_LIST");
        public final static Property EffectTime = new Property(8, String.class, "effectTime", false, "EFFECT_TIME");
        public final static Property ExecuteOnce = new Property(9, String.class, "executeOnce", false, "EXECUTE_ONCE");
    }

    /**
     * One instance of each converter serves both binding and reading. Whatever text
     * convertToDatabaseValue writes must be readable by convertToEntityProperty, or saved
     * automations will not load back as they were.
     */
    private final IfConditionConverter ifConditionConverter = new IfConditionConverter();
    private final ThenControlListConverter thenControlListConverter = new ThenControlListConverter();

    public AutomationDao(DaoConfig config) {
        super(config);
    }
    
    public AutomationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is an INTEGER PRIMARY KEY and so doubles as SQLite's row id, which is the value an
        // insert returns.
        db.execSQL("CREATE TABLE " + constraint + "\"AUTOMATION\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL UNIQUE ," + // 0: automationId
                "\"AUTOMATION_NAME\" TEXT," + // 1: automationName
                "\"AUTOMATION_TYPE\" TEXT," + // 2: automationType
                "\"HOUSE_ID\" INTEGER NOT NULL ," + // 3: houseId
                "\"USERNAME\" TEXT," + // 4: username
                "\"OPEN\" TEXT," + // 5: open
                "\"IF_CONDITION\" TEXT," + // 6: ifCondition
                "\"THEN_CONTROL_LIST\" TEXT," + // 7: thenControlList
                "\"EFFECT_TIME\" TEXT," + // 8: effectTime
                "\"EXECUTE_ONCE\" TEXT);"); // 9: executeOnce
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUTOMATION\"";
        db.execSQL(sql);
    }

    /**
     * Parameters run from 1 to 10 in property order. Each nullable field is bound only when it is
     * non-null, so a skipped parameter keeps the NULL left by the clear.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Automation entity) {
        // Without this clear, a reused statement would keep the previous entity's value in any
        // parameter this call skips.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getAutomationId());
 
        String automationName = entity.getAutomationName();
        if (automationName != null) {
            stmt.bindString(2, automationName);
        }
 
        String automationType = entity.getAutomationType();
        if (automationType != null) {
            stmt.bindString(3, automationType);
        }
        stmt.bindLong(4, entity.getHouseId());
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(5, username);
        }
 
        String open = entity.getOpen();
        if (open != null) {
            stmt.bindString(6, open);
        }
 
        // The condition object is written in its converter's TEXT form. A null object skips the
        // converter, so the converter never receives null and the column stays NULL.
        AutoIfCondition ifCondition = entity.getIfCondition();
        if (ifCondition != null) {
            stmt.bindString(7, ifConditionConverter.convertToDatabaseValue(ifCondition));
        }
 
        // The whole list goes into one TEXT column through its converter. A null list stores NULL,
        // while an empty list is still passed to the converter and stored as whatever text the
        // converter returns for it.
        List<AutoThenControl> thenControlList = entity.getThenControlList();
        if (thenControlList != null) {
            stmt.bindString(8, thenControlListConverter.convertToDatabaseValue(thenControlList));
        }
 
        String effectTime = entity.getEffectTime();
        if (effectTime != null) {
            stmt.bindString(9, effectTime);
        }
 
        String executeOnce = entity.getExecuteOnce();
        if (executeOnce != null) {
            stmt.bindString(10, executeOnce);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for the platform SQLiteStatement; both must bind the
     * same values at the same indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Automation entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getAutomationId());
 
        String automationName = entity.getAutomationName();
        if (automationName != null) {
            stmt.bindString(2, automationName);
        }
 
        String automationType = entity.getAutomationType();
        if (automationType != null) {
            stmt.bindString(3, automationType);
        }
        stmt.bindLong(4, entity.getHouseId());
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(5, username);
        }
 
        String open = entity.getOpen();
        if (open != null) {
            stmt.bindString(6, open);
        }
 
        AutoIfCondition ifCondition = entity.getIfCondition();
        if (ifCondition != null) {
            stmt.bindString(7, ifConditionConverter.convertToDatabaseValue(ifCondition));
        }
 
        List<AutoThenControl> thenControlList = entity.getThenControlList();
        if (thenControlList != null) {
            stmt.bindString(8, thenControlListConverter.convertToDatabaseValue(thenControlList));
        }
 
        String effectTime = entity.getEffectTime();
        if (effectTime != null) {
            stmt.bindString(9, effectTime);
        }
 
        String executeOnce = entity.getExecuteOnce();
        if (executeOnce != null) {
            stmt.bindString(10, executeOnce);
        }
    }

    /**
     * The key is the first of this entity's columns, at offset + 0, where offset is where the
     * entity's columns begin in the cursor row.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Automation readEntity(Cursor cursor, int offset) {
        // Builds a new object from the row. For the two converted columns the isNull check comes
        // first, so NULL text gives a null field without calling the converter.
        Automation entity = new Automation(
            cursor.getLong(offset + 0), // automationId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // automationName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // automationType
            cursor.getLong(offset + 3), // houseId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // username
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // open
            cursor.isNull(offset + 6) ? null : ifConditionConverter.convertToEntityProperty(cursor.getString(offset + 6)), // ifCondition
            cursor.isNull(offset + 7) ? null : thenControlListConverter.convertToEntityProperty(cursor.getString(offset + 7)), // thenControlList
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // effectTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // executeOnce
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Automation entity, int offset) {
        // Fills an existing instance field by field. The converted fields are rebuilt from their
        // stored text through the same converters the constructor path uses.
        entity.setAutomationId(cursor.getLong(offset + 0));
        entity.setAutomationName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAutomationType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHouseId(cursor.getLong(offset + 3));
        entity.setUsername(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOpen(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIfCondition(cursor.isNull(offset + 6) ? null : ifConditionConverter.convertToEntityProperty(cursor.getString(offset + 6)));
        entity.setThenControlList(cursor.isNull(offset + 7) ? null : thenControlListConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        entity.setEffectTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setExecuteOnce(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Automation entity, long rowId) {
        // Writes the insert's row id into automationId; because the key is always bound, the
        // returned row id is the key that was just written.
        entity.setAutomationId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Automation entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getAutomationId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Automation entity) {
        // automationId is a primitive long and so is never absent; callers get this exception
        // instead of an answer.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class refresh and update existing instances through the
        // three-argument readEntity.
        return true;
    }
    
}
