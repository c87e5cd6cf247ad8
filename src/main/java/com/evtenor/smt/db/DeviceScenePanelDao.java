package com.evtenor.smt.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evtenor.smt.db.converter.ScenePanelConverter;
import com.evtenor.smt.model.panel.DeviceScenePanel;
import com.evtenor.smt.model.panel.SecPanelButton;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DEVICE_SCENE_PANEL".
 * The key is a local id; a panel is found by devId.
*/
public class DeviceScenePanelDao extends AbstractDao<DeviceScenePanel, Long> {

    public static final String TABLENAME = "DEVICE_SCENE_PANEL";

    private final ScenePanelConverter buttonListConverter = new ScenePanelConverter();

    /**
     * Properties of entity DeviceScenePanel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DevId = new Property(1, String.class, "devId", false, "DEV_ID");
        public final static Property HouseId = new Property(2, long.class, "houseId", false, "HOUSE_ID");
        public final static Property ButtonList = new Property(3, String.class, "buttonList", false, "BUTTON_LIST");
    }


    public DeviceScenePanelDao(DaoConfig config) {
        super(config);
    }
    
    public DeviceScenePanelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DEVICE_SCENE_PANEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DEV_ID\" TEXT," + // 1: devId
                "\"HOUSE_ID\" INTEGER NOT NULL," + // 2: houseId
                "\"BUTTON_LIST\" TEXT );"); // 3: buttonList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVICE_SCENE_PANEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DeviceScenePanel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String devId = entity.getDevId();
        if (devId != null) {
            stmt.bindString(2, devId);
        }
        stmt.bindLong(3, entity.getHouseId());
 
        List<SecPanelButton> buttonList = entity.getButtonList();
        if (buttonList != null) {
            stmt.bindString(4, buttonListConverter.convertToDatabaseValue(buttonList));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DeviceScenePanel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String devId = entity.getDevId();
        if (devId != null) {
            stmt.bindString(2, devId);
        }
        stmt.bindLong(3, entity.getHouseId());
 
        List<SecPanelButton> buttonList = entity.getButtonList();
        if (buttonList != null) {
            stmt.bindString(4, buttonListConverter.convertToDatabaseValue(buttonList));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DeviceScenePanel readEntity(Cursor cursor, int offset) {
        DeviceScenePanel entity = new DeviceScenePanel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // devId
            cursor.getLong(offset + 2), // houseId
            cursor.isNull(offset + 3) ? null : buttonListConverter.convertToEntityProperty(cursor.getString(offset + 3)) // buttonList
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DeviceScenePanel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDevId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHouseId(cursor.getLong(offset + 2));
        entity.setButtonList(cursor.isNull(offset + 3) ? null : buttonListConverter.convertToEntityProperty(cursor.getString(offset + 3)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DeviceScenePanel entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DeviceScenePanel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DeviceScenePanel entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
