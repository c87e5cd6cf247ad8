package com.evtenor.smt.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evtenor.smt.model.ACNewVoiceCommand;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "ACNEW_VOICE_COMMAND".
 * The key is the server's vcId.
*/
public class ACNewVoiceCommandDao extends AbstractDao<ACNewVoiceCommand, Long> {

    public static final String TABLENAME = "ACNEW_VOICE_COMMAND";

    /**
     * Properties of entity ACNewVoiceCommand.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property VcId = new Property(0, long.class, "vcId", true, "_id");
        public final static Property CmdContent = new Property(1, String.class, "cmdContent", false, "CMD_CONTENT");
        public final static Property CmdId = new Property(2, String.class, "cmdId", false, "CMD_ID");
        public final static Property CmdType = new Property(3, String.class, "cmdType", false, "CMD_TYPE");
        public final static Property CmdWord = new Property(4, String.class, "cmdWord", false, "CMD_WORD");
        public final static Property VcType = new Property(5, String.class, "vcType", false, "VC_TYPE");
        public final static Property DevId = new Property(6, String.class, "devId", false, "DEV_ID");
        public final static Property HouseId = new Property(7, String.class, "houseId", false, "HOUSE_ID");
        public final static Property RegionId = new Property(8, String.class, "regionId", false, "REGION_ID");
        public final static Property Type = new Property(9, String.class, "type", false, "TYPE");
        public final static Property VoiceDevId = new Property(10, String.class, "voiceDevId", false, "VOICE_DEV_ID");
    }


    public ACNewVoiceCommandDao(DaoConfig config) {
        super(config);
    }
    
    public ACNewVoiceCommandDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ACNEW_VOICE_COMMAND\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: vcId
                "\"CMD_CONTENT\" TEXT," + // 1: cmdContent
                "\"CMD_ID\" TEXT," + // 2: cmdId
                "\"CMD_TYPE\" TEXT," + // 3: cmdType
                "\"CMD_WORD\" TEXT," + // 4: cmdWord
                "\"VC_TYPE\" TEXT," + // 5: vcType
                "\"DEV_ID\" TEXT," + // 6: devId
                "\"HOUSE_ID\" TEXT," + // 7: houseId
                "\"REGION_ID\" TEXT," + // 8: regionId
                "\"TYPE\" TEXT," + // 9: type
                "\"VOICE_DEV_ID\" TEXT );"); // 10: voiceDevId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACNEW_VOICE_COMMAND\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ACNewVoiceCommand entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getVcId());
 
        String cmdContent = entity.getCmdContent();
        if (cmdContent != null) {
            stmt.bindString(2, cmdContent);
        }
 
        String cmdId = entity.getCmdId();
        if (cmdId != null) {
            stmt.bindString(3, cmdId);
        }
 
        String cmdType = entity.getCmdType();
        if (cmdType != null) {
            stmt.bindString(4, cmdType);
        }
 
        String cmdWord = entity.getCmdWord();
        if (cmdWord != null) {
            stmt.bindString(5, cmdWord);
        }
 
        String vcType = entity.getVcType();
        if (vcType != null) {
            stmt.bindString(6, vcType);
        }
 
        String devId = entity.getDevId();
        if (devId != null) {
            stmt.bindString(7, devId);
        }
 
        String houseId = entity.getHouseId();
        if (houseId != null) {
            stmt.bindString(8, houseId);
        }
 
        String regionId = entity.getRegionId();
        if (regionId != null) {
            stmt.bindString(9, regionId);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(10, type);
        }
 
        String voiceDevId = entity.getVoiceDevId();
        if (voiceDevId != null) {
            stmt.bindString(11, voiceDevId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ACNewVoiceCommand entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getVcId());
 
        String cmdContent = entity.getCmdContent();
        if (cmdContent != null) {
            stmt.bindString(2, cmdContent);
        }
 
        String cmdId = entity.getCmdId();
        if (cmdId != null) {
            stmt.bindString(3, cmdId);
        }
 
        String cmdType = entity.getCmdType();
        if (cmdType != null) {
            stmt.bindString(4, cmdType);
        }
 
        String cmdWord = entity.getCmdWord();
        if (cmdWord != null) {
            stmt.bindString(5, cmdWord);
        }
 
        String vcType = entity.getVcType();
        if (vcType != null) {
            stmt.bindString(6, vcType);
        }
 
        String devId = entity.getDevId();
        if (devId != null) {
            stmt.bindString(7, devId);
        }
 
        String houseId = entity.getHouseId();
        if (houseId != null) {
            stmt.bindString(8, houseId);
        }
 
        String regionId = entity.getRegionId();
        if (regionId != null) {
            stmt.bindString(9, regionId);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(10, type);
        }
 
        String voiceDevId = entity.getVoiceDevId();
        if (voiceDevId != null) {
            stmt.bindString(11, voiceDevId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    @Override
    public ACNewVoiceCommand readEntity(Cursor cursor, int offset) {
        ACNewVoiceCommand entity = new ACNewVoiceCommand( //
            cursor.getLong(offset + 0), // vcId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cmdContent
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cmdId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cmdType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cmdWord
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // vcType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // devId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // houseId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // regionId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // type
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // voiceDevId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ACNewVoiceCommand entity, int offset) {
        entity.setVcId(cursor.getLong(offset + 0));
        entity.setCmdContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCmdId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCmdType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCmdWord(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVcType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDevId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHouseId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRegionId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setVoiceDevId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ACNewVoiceCommand entity, long rowId) {
        entity.setVcId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ACNewVoiceCommand entity) {
        if(entity != null) {
            return entity.getVcId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ACNewVoiceCommand entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
