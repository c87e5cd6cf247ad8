package com.evtenor.smt.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evtenor.smt.model.Home;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "HOME".
 * One row per house and user name: the key is a local id, the server's house is houseId.
*/
public class HomeDao extends AbstractDao<Home, Long> {

    public static final String TABLENAME = "HOME";

    /**
     * Properties of entity Home.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HouseId = new Property(1, int.class, "houseId", false, "HOUSE_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property GwMac = new Property(3, String.class, "gwMac", false, "GW_MAC");
        public final static Property Timezone = new Property(4, String.class, "timezone", false, "TIMEZONE");
        public final static Property Type = new Property(5, String.class, "type", false, "TYPE");
        public final static Property PushFlag = new Property(6, int.class, "pushFlag", false, "PUSH_FLAG");
        public final static Property Username = new Property(7, String.class, "username", false, "USERNAME");
        public final static Property GwProgramVer = new Property(8, String.class, "gwProgramVer", false, "GW_PROGRAM_VER");
        public final static Property CoordinatorProgramVer = new Property(9, String.class, "coordinatorProgramVer", false, "COORDINATOR_PROGRAM_VER");
        public final static Property CreatedTime = new Property(10, Long.class, "createdTime", false, "CREATED_TIME");
    }


    public HomeDao(DaoConfig config) {
        super(config);
    }
    
    public HomeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HOME\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HOUSE_ID\" INTEGER NOT NULL," + // 1: houseId
                "\"NAME\" TEXT," + // 2: name
                "\"GW_MAC\" TEXT," + // 3: gwMac
                "\"TIMEZONE\" TEXT," + // 4: timezone
                "\"TYPE\" TEXT," + // 5: type
                "\"PUSH_FLAG\" INTEGER NOT NULL," + // 6: pushFlag
                "\"USERNAME\" TEXT," + // 7: username
                "\"GW_PROGRAM_VER\" TEXT," + // 8: gwProgramVer
                "\"COORDINATOR_PROGRAM_VER\" TEXT," + // 9: coordinatorProgramVer
                "\"CREATED_TIME\" INTEGER );"); // 10: createdTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOME\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Home entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHouseId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String gwMac = entity.getGwMac();
        if (gwMac != null) {
            stmt.bindString(4, gwMac);
        }
 
        String timezone = entity.getTimezone();
        if (timezone != null) {
            stmt.bindString(5, timezone);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(6, type);
        }
        stmt.bindLong(7, entity.getPushFlag());
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(8, username);
        }
 
        String gwProgramVer = entity.getGwProgramVer();
        if (gwProgramVer != null) {
            stmt.bindString(9, gwProgramVer);
        }
 
        String coordinatorProgramVer = entity.getCoordinatorProgramVer();
        if (coordinatorProgramVer != null) {
            stmt.bindString(10, coordinatorProgramVer);
        }
 
        Long createdTime = entity.getCreatedTime();
        if (createdTime != null) {
            stmt.bindLong(11, createdTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Home entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHouseId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String gwMac = entity.getGwMac();
        if (gwMac != null) {
            stmt.bindString(4, gwMac);
        }
 
        String timezone = entity.getTimezone();
        if (timezone != null) {
            stmt.bindString(5, timezone);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(6, type);
        }
        stmt.bindLong(7, entity.getPushFlag());
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(8, username);
        }
 
        String gwProgramVer = entity.getGwProgramVer();
        if (gwProgramVer != null) {
            stmt.bindString(9, gwProgramVer);
        }
 
        String coordinatorProgramVer = entity.getCoordinatorProgramVer();
        if (coordinatorProgramVer != null) {
            stmt.bindString(10, coordinatorProgramVer);
        }
 
        Long createdTime = entity.getCreatedTime();
        if (createdTime != null) {
            stmt.bindLong(11, createdTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Home readEntity(Cursor cursor, int offset) {
        Home entity = new Home( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // houseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // gwMac
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // timezone
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // type
            cursor.getInt(offset + 6), // pushFlag
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // username
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // gwProgramVer
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // coordinatorProgramVer
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10) // createdTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Home entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHouseId(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGwMac(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTimezone(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPushFlag(cursor.getInt(offset + 6));
        entity.setUsername(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGwProgramVer(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCoordinatorProgramVer(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCreatedTime(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Home entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Home entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Home entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
