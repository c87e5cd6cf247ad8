/*
 * Maps UserMember objects to rows of USER_MEMBER for greenDAO's AbstractDao. bindValues writes
 * fields to statement parameters, and readKey and readEntity read them back by column position.
 * The key userHouseId lives in _id, an INTEGER PRIMARY KEY, so SQLite assigns it when it is left
 * unbound, and updateKeyAfterInsert stores it on the entity. The user field, a MemberInfo, is kept
 * in a text column through UserMemberConverter. The three long fields are primitives that are
 * written and read on every call.
 */
package com.evtenor.smt.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evtenor.smt.db.converter.UserMemberConverter;
import com.evtenor.smt.model.MemberInfo;
import com.evtenor.smt.model.UserMember;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

@SuppressWarnings("ConstantConditions")
public class UserMemberDao extends AbstractDao<UserMember, Long> {

    public static final String TABLENAME = "USER_MEMBER";


    /**
     * Ordinal n is read at offset + n and bound at index n + 1. For example, User at ordinal 2 is
     * read at offset + 2 and bound at index 3. It is declared String.class because that is its
     * stored form, not the MemberInfo type held on the entity.
     */
    public static class Properties {
        public final static Property UserHouseId = new Property(0, Long.class, "userHouseId", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property User = new Property(2, String.class, "user", false, "USER");
        public final static Property HouseId = new Property(3, long.class, "houseId", false, "HOUSE_ID");
        public final static Property ExpireTime = new Property(4, long.class, "expireTime", false, "EXPIRE_TIME");
        public final static Property CreatedTime = new Property(5, long.class, "createdTime", false, "CREATED_TIME");

    }

    /**
     * A single converter serves both bindValues overloads and both readEntity methods, so writing
     * and reading the user column go through the same object.
     */
    private final UserMemberConverter userConverter = new UserMemberConverter();

    public UserMemberDao(DaoConfig config) {
        super(config);
    }

    public UserMemberDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // HOUSE_ID, EXPIRE_TIME and CREATED_TIME are NOT NULL, matching the primitive long fields
        // that bindValues binds unconditionally.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_MEMBER\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: userHouseId
                "\"TYPE\" TEXT," + // 1: type
                "\"USER\" TEXT," + // 2: user
                "\"HOUSE_ID\" INTEGER NOT NULL ," + // 3: houseId
                "\"EXPIRE_TIME\" INTEGER NOT NULL ," + // 4: expireTime
                "\"CREATED_TIME\" INTEGER NOT NULL );"); // 5: createdTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_MEMBER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserMember entity) {
        // Clearing before binding makes a skipped null key, type or user go in as SQL NULL rather
        // than the value left from the previous call.
        stmt.clearBindings();

        Long userHouseId = entity.getUserHouseId();
        if (userHouseId != null) {
            stmt.bindLong(1, userHouseId);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }

        // A null user leaves column 3 NULL without calling the converter; otherwise the
        // converter's string is stored.
        MemberInfo user = entity.getUser();
        if (user != null) {
            stmt.bindString(3, userConverter.convertToDatabaseValue(user));
        }
        stmt.bindLong(4, entity.getHouseId());
        stmt.bindLong(5, entity.getExpireTime());
        stmt.bindLong(6, entity.getCreatedTime());
    }

    /**
     * Uses the same indexes as the DatabaseStatement overload, and the two must be kept in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserMember entity) {
        stmt.clearBindings();

        Long userHouseId = entity.getUserHouseId();
        if (userHouseId != null) {
            stmt.bindLong(1, userHouseId);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }

        MemberInfo user = entity.getUser();
        if (user != null) {
            stmt.bindString(3, userConverter.convertToDatabaseValue(user));
        }
        stmt.bindLong(4, entity.getHouseId());
        stmt.bindLong(5, entity.getExpireTime());
        stmt.bindLong(6, entity.getCreatedTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * The three long columns are read with getLong and no NULL check. A non-NULL USER string is
     * turned back into a MemberInfo through the converter, and a NULL one becomes a null user.
     */
    @Override
    public UserMember readEntity(Cursor cursor, int offset) {
        UserMember entity = new UserMember(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // userHouseId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
                cursor.isNull(offset + 2) ? null : userConverter.convertToEntityProperty(cursor.getString(offset + 2)), // user
                cursor.getLong(offset + 3), // houseId
                cursor.getLong(offset + 4), // expireTime
                cursor.getLong(offset + 5) // createdTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserMember entity, int offset) {
        entity.setUserHouseId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUser(cursor.isNull(offset + 2) ? null : userConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setHouseId(cursor.getLong(offset + 3));
        entity.setExpireTime(cursor.getLong(offset + 4));
        entity.setCreatedTime(cursor.getLong(offset + 5));
    }

    /**
     * Stores SQLite's row id on the entity as userHouseId and returns it as the key, so a newly
     * inserted entity has its key set once the insert completes.
     */
    @Override
    protected final Long updateKeyAfterInsert(UserMember entity, long rowId) {
        entity.setUserHouseId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserMember entity) {
        if (entity != null) {
            return entity.getUserHouseId();
        } else {
            return null;
        }
    }

    /**
     * The entity is not null-checked here, unlike in getKey, so a null argument throws.
     */
    @Override
    public boolean hasKey(UserMember entity) {
        return entity.getUserHouseId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
