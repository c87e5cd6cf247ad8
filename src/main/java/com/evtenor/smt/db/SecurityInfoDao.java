/*
 * Maps SecurityInfo objects to rows of the SECURITY_INFO table for greenDAO's AbstractDao base
 * class, which drives inserts, queries and loads through the callbacks here. Writes go through
 * bindValues, which copies each non-null field into a statement parameter. Reads go through
 * readKey and readEntity, which pull columns by position from a cursor. Each field's position is
 * fixed by its ordinal in Properties, so binding, reading and the table definition must agree on
 * that order. The key is the entity's own text securityId, not a row id, and the device list is
 * stored as one string through DevSecurityConverter.
 */
package com.evtenor.smt.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evtenor.smt.db.converter.DevSecurityConverter;
import com.evtenor.smt.model.DevSecurity;
import com.evtenor.smt.model.SecurityInfo;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

@SuppressWarnings("ConstantConditions")
public class SecurityInfoDao extends AbstractDao<SecurityInfo, String> {

    public static final String TABLENAME = "SECURITY_INFO";


    /**
     * A property's ordinal is its column position: cursor reads use offset plus the ordinal, and
     * binds use the ordinal plus one. For example, SecurityDevList at ordinal 7 is read at offset
     * + 7 and bound at index 8. Reordering or inserting a property means shifting every index
     * below to match.
     */
    public static class Properties {
        public final static Property SecurityId = new Property(0, String.class, "securityId", true, "SECURITY_ID");
        public final static Property HouseId = new Property(1, Long.class, "houseId", false, "HOUSE_ID");
        public final static Property SecurityName = new Property(2, String.class, "securityName", false, "SECURITY_NAME");
        public final static Property SecurityType = new Property(3, String.class, "securityType", false, "SECURITY_TYPE");
        public final static Property SecurityStatus = new Property(4, String.class, "securityStatus", false, "SECURITY_STATUS");
        public static final Property Countdown = new Property(5, Integer.class, "countdown", false, "COUNTDOWN");
        public static final Property CreatedTime = new Property(6, Long.class, "createdTime", false, "CREATED_TIME");
        public static final Property SecurityDevList = new Property(7, String.class, "securityDevList", false, "SECURITY_DEV_LIST");
    }

    /**
     * One converter instance serves both bindValues overloads and both readEntity methods, so the
     * list-to-string and string-to-list directions come from the same object.
     */
    private final DevSecurityConverter securityDevListConverter = new DevSecurityConverter();

    public SecurityInfoDao(DaoConfig config) {
        super(config);
    }

    public SecurityInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // on a database that already has the table does nothing instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The key column is text and NOT NULL. An entity whose securityId is null leaves parameter
        // 1 unbound, which SQLite treats as NULL and rejects with a constraint error.
        db.execSQL("CREATE TABLE " + constraint + "\"SECURITY_INFO\" (" +
                "\"SECURITY_ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: securityId
                "\"HOUSE_ID\" INTEGER," + // 1: houseId
                "\"SECURITY_NAME\" TEXT," + // 2: securityName
                "\"SECURITY_TYPE\" TEXT," + // 3: securityType
                "\"SECURITY_STATUS\" TEXT," + // 4: securityStatus
                "\"COUNTDOWN\" INTEGER," + // 5: countdown
                "\"CREATED_TIME\" INTEGER," + // 6: createdTime
                "\"SECURITY_DEV_LIST\" TEXT);"); // 7: securityDevList
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SECURITY_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SecurityInfo entity) {
        // Statements are reused across calls, so old bindings are cleared first. Any field skipped
        // below for being null then goes in as SQL NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();

        String securityId = entity.getSecurityId();
        if (securityId != null) {
            stmt.bindString(1, securityId);
        }

        Long houseId = entity.getHouseId();
        if (houseId != null) {
            stmt.bindLong(2, houseId);
        }

        String securityName = entity.getSecurityName();
        if (securityName != null) {
            stmt.bindString(3, securityName);
        }

        String securityType = entity.getSecurityType();
        if (securityType != null) {
            stmt.bindString(4, securityType);
        }

        String securityStatus = entity.getSecurityStatus();
        if (securityStatus != null) {
            stmt.bindString(5, securityStatus);
        }

        Integer countdown = entity.getCountdown();
        if (countdown != null) {
            stmt.bindLong(6, countdown);
        }

        Long createdTime = entity.getCreatedTime();
        if (createdTime != null) {
            stmt.bindLong(7, createdTime);
        }

        // Only a null list leaves the column NULL; an empty list still goes through the converter
        // and is stored as whatever string it returns.
        List<DevSecurity> securityDevList = entity.getSecurityDevList();
        if (securityDevList != null) {
            stmt.bindString(8, securityDevListConverter.convertToDatabaseValue(securityDevList));
        }

    }

    /**
     * This overload binds to Android's SQLiteStatement instead of greenDAO's DatabaseStatement. It
     * must put the same values at the same indexes as the one above, or rows written by the two
     * paths would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SecurityInfo entity) {
        stmt.clearBindings();

        String securityId = entity.getSecurityId();
        if (securityId != null) {
            stmt.bindString(1, securityId);
        }

        Long houseId = entity.getHouseId();
        if (houseId != null) {
            stmt.bindLong(2, houseId);
        }

        String securityName = entity.getSecurityName();
        if (securityName != null) {
            stmt.bindString(3, securityName);
        }

        String securityType = entity.getSecurityType();
        if (securityType != null) {
            stmt.bindString(4, securityType);
        }

        String securityStatus = entity.getSecurityStatus();
        if (securityStatus != null) {
            stmt.bindString(5, securityStatus);
        }

        Integer countdown = entity.getCountdown();
        if (countdown != null) {
            stmt.bindLong(6, countdown);
        }

        Long createdTime = entity.getCreatedTime();
        if (createdTime != null) {
            stmt.bindLong(7, createdTime);
        }

        List<DevSecurity> securityDevList = entity.getSecurityDevList();
        if (securityDevList != null) {
            stmt.bindString(8, securityDevListConverter.convertToDatabaseValue(securityDevList));
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * Builds a new instance from columns offset through offset + 7, turning each NULL column into
     * a null field. The device list is rebuilt through the converter only when its column holds a
     * value. The offset parameter lets this entity's columns start anywhere in the cursor row.
     */
    @Override
    public SecurityInfo readEntity(Cursor cursor, int offset) {
        SecurityInfo entity = new SecurityInfo(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // securityId
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // houseId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // securityName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // securityType
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // securityStatus
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // countdown
                cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // createdTime
                cursor.isNull(offset + 7) ? null : securityDevListConverter.convertToEntityProperty(cursor.getString(offset + 7)) // securityDevList
        );
        return entity;
    }

    /**
     * Fills an existing instance instead of creating one. It overwrites every field, the key
     * included, and sets fields to null where their column is NULL rather than leaving them
     * unchanged.
     */
    @Override
    public void readEntity(Cursor cursor, SecurityInfo entity, int offset) {
        entity.setSecurityId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setHouseId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setSecurityName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSecurityType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSecurityStatus(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCountdown(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setCreatedTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setSecurityDevList(cursor.isNull(offset + 7) ? null : securityDevListConverter.convertToEntityProperty(cursor.getString(offset + 7)));
    }

    /**
     * The key comes from the entity itself, so the row id that SQLite reports after an insert is
     * ignored and the existing securityId is returned as the key.
     */
    @Override
    protected final String updateKeyAfterInsert(SecurityInfo entity, long rowId) {
        return entity.getSecurityId();
    }

    @Override
    public String getKey(SecurityInfo entity) {
        if (entity != null) {
            return entity.getSecurityId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences the entity with no null check, so a null argument throws a
     * NullPointerException. It only tells whether securityId is set.
     */
    @Override
    public boolean hasKey(SecurityInfo entity) {
        return entity.getSecurityId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
