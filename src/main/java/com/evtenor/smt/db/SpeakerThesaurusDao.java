/*
 * Maps SpeakerThesaurus objects to rows of SPEAKER_THESAURUS for greenDAO's AbstractDao.
 * bindValues writes fields into statement parameters, and readKey and readEntity read them back by
 * column position. The key is a nullable Long stored in _id, so SQLite picks a row id when none is
 * bound, and updateKeyAfterInsert copies it back onto the entity. The four text fields are
 * optional. speakerType and orderListType are primitive ints that are always written and always
 * read.
 */
package com.evtenor.smt.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evtenor.smt.model.SpeakerThesaurus;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

@SuppressWarnings("ConstantConditions")
public class SpeakerThesaurusDao extends AbstractDao<SpeakerThesaurus, Long> {

    public static final String TABLENAME = "SPEAKER_THESAURUS";


    /**
     * Ordinals give each field's cursor position (offset plus ordinal) and its bind index (ordinal
     * plus one). For example, orderListType has ordinal 6, so it is read at offset + 6 and bound
     * at index 7. The int.class properties correspond to the NOT NULL columns.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CmdId = new Property(1, String.class, "cmdId", false, "CMD_ID");
        public final static Property CmdType = new Property(2, String.class, "cmdType", false, "CMD_TYPE");
        public final static Property CmdWord = new Property(3, String.class, "cmdWord", false, "CMD_WORD");
        public final static Property VcType = new Property(4, String.class, "vcType", false, "VC_TYPE");
        public final static Property SpeakerType = new Property(5, int.class, "speakerType", false, "SPEAKER_TYPE");
        public final static Property OrderListType = new Property(6, int.class, "orderListType", false, "ORDER_LIST_TYPE");
    }


    public SpeakerThesaurusDao(DaoConfig config) {
        super(config);
    }

    public SpeakerThesaurusDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Declaring _id as INTEGER PRIMARY KEY makes it an alias of SQLite's rowid, so a row
        // inserted with the id unbound gets a row id assigned automatically.
        db.execSQL("CREATE TABLE " + constraint + "\"SPEAKER_THESAURUS\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CMD_ID\" TEXT," + // 1: cmdId
                "\"CMD_TYPE\" TEXT," + // 2: cmdType
                "\"CMD_WORD\" TEXT," + // 3: cmdWord
                "\"VC_TYPE\" TEXT," + // 4: vcType
                "\"SPEAKER_TYPE\" INTEGER NOT NULL ," + // 5: speakerType
                "\"ORDER_LIST_TYPE\" INTEGER NOT NULL );"); // 6: orderListType
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPEAKER_THESAURUS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SpeakerThesaurus entity) {
        // Clearing first matters because the statement is reused. A null id or text field is
        // simply not bound, and only a cleared statement turns that into SQL NULL, which for _id
        // lets SQLite assign the key.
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
        // The two int fields are primitives and have no null check, so they are bound on every
        // call and satisfy their NOT NULL columns.
        stmt.bindLong(6, entity.getSpeakerType());
        stmt.bindLong(7, entity.getOrderListType());
    }

    /**
     * Binds the same fields at the same indexes as the DatabaseStatement overload, but to
     * Android's SQLiteStatement. Both must change together when a field is added or moved.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SpeakerThesaurus entity) {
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
        stmt.bindLong(6, entity.getSpeakerType());
        stmt.bindLong(7, entity.getOrderListType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * The two int fields are read with getInt and no isNull check, relying on the NOT NULL
     * columns. Every other column maps NULL to a null field.
     */
    @Override
    public SpeakerThesaurus readEntity(Cursor cursor, int offset) {
        SpeakerThesaurus entity = new SpeakerThesaurus(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cmdId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cmdType
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cmdWord
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // vcType
                cursor.getInt(offset + 5), // speakerType
                cursor.getInt(offset + 6) // orderListType
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing instance from the row, id included, instead of
     * allocating a new object.
     */
    @Override
    public void readEntity(Cursor cursor, SpeakerThesaurus entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCmdId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCmdType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCmdWord(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVcType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSpeakerType(cursor.getInt(offset + 5));
        entity.setOrderListType(cursor.getInt(offset + 6));
    }

    /**
     * The rowId SQLite reports is the _id value, whether it was bound or assigned. For example, if
     * the insert yields row id 5, the entity's id becomes 5 and 5 is returned as its key.
     */
    @Override
    protected final Long updateKeyAfterInsert(SpeakerThesaurus entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SpeakerThesaurus entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, which returns null for a null entity, this reads the entity directly, so a
     * null argument throws.
     */
    @Override
    public boolean hasKey(SpeakerThesaurus entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
