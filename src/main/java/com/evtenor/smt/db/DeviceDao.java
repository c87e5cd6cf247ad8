package com.evtenor.smt.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evtenor.smt.model.Device;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DEVICE".
 * Rows are local: the key is a local id, the server's device is devId.
*/
public class DeviceDao extends AbstractDao<Device, Long> {

    public static final String TABLENAME = "DEVICE";

    /**
     * Properties of entity Device.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DevId = new Property(1, String.class, "devId", false, "DEV_ID");
        public final static Property DevMac = new Property(2, String.class, "devMac", false, "DEV_MAC");
        public final static Property DevName = new Property(3, String.class, "devName", false, "DEV_NAME");
        public final static Property DevType = new Property(4, String.class, "devType", false, "DEV_TYPE");
        public final static Property DevPort = new Property(5, String.class, "devPort", false, "DEV_PORT");
        public final static Property DevStatus = new Property(6, String.class, "devStatus", false, "DEV_STATUS");
        public final static Property DevIconType = new Property(7, String.class, "devIconType", false, "DEV_ICON_TYPE");
        public final static Property IconUrl = new Property(8, String.class, "iconUrl", false, "ICON_URL");
        public final static Property DevIp = new Property(9, String.class, "devIp", false, "DEV_IP");
        public final static Property DevPwd = new Property(10, String.class, "devPwd", false, "DEV_PWD");
        public final static Property GwMac = new Property(11, String.class, "gwMac", false, "GW_MAC");
        public final static Property CgwMac = new Property(12, String.class, "cgwMac", false, "CGW_MAC");
        public final static Property IsOnline = new Property(13, String.class, "isOnline", false, "IS_ONLINE");
        public final static Property Battery = new Property(14, String.class, "battery", false, "BATTERY");
        public final static Property AfLastReport = new Property(15, String.class, "afLastReport", false, "AF_LAST_REPORT");
        public final static Property Version = new Property(16, String.class, "version", false, "VERSION");
        public final static Property ControlType = new Property(17, String.class, "controlType", false, "CONTROL_TYPE");
        public final static Property DeviceSn = new Property(18, String.class, "deviceSn", false, "DEVICE_SN");
        public final static Property Params = new Property(19, String.class, "params", false, "PARAMS");
        public final static Property IsShow = new Property(20, String.class, "isShow", false, "IS_SHOW");
        public final static Property ZbSignal = new Property(21, Integer.class, "zbSignal", false, "ZB_SIGNAL");
        public final static Property HouseId = new Property(22, long.class, "houseId", false, "HOUSE_ID");
        public final static Property RoomId = new Property(23, long.class, "roomId", false, "ROOM_ID");
        public final static Property RoomName = new Property(24, String.class, "roomName", false, "ROOM_NAME");
        public final static Property CreatedTime = new Property(25, Long.class, "createdTime", false, "CREATED_TIME");
    }


    public DeviceDao(DaoConfig config) {
        super(config);
    }
    
    public DeviceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DEVICE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DEV_ID\" TEXT," + // 1: devId
                "\"DEV_MAC\" TEXT," + // 2: devMac
                "\"DEV_NAME\" TEXT," + // 3: devName
                "\"DEV_TYPE\" TEXT," + // 4: devType
                "\"DEV_PORT\" TEXT," + // 5: devPort
                "\"DEV_STATUS\" TEXT," + // 6: devStatus
                "\"DEV_ICON_TYPE\" TEXT," + // 7: devIconType
                "\"ICON_URL\" TEXT," + // 8: iconUrl
                "\"DEV_IP\" TEXT," + // 9: devIp
                "\"DEV_PWD\" TEXT," + // 10: devPwd
                "\"GW_MAC\" TEXT," + // 11: gwMac
                "\"CGW_MAC\" TEXT," + // 12: cgwMac
                "\"IS_ONLINE\" TEXT," + // 13: isOnline
                "\"BATTERY\" TEXT," + // 14: battery
                "\"AF_LAST_REPORT\" TEXT," + // 15: afLastReport
                "\"VERSION\" TEXT," + // 16: version
                "\"CONTROL_TYPE\" TEXT," + // 17: controlType
                "\"DEVICE_SN\" TEXT," + // 18: deviceSn
                "\"PARAMS\" TEXT," + // 19: params
                "\"IS_SHOW\" TEXT," + // 20: isShow
                "\"ZB_SIGNAL\" INTEGER," + // 21: zbSignal
                "\"HOUSE_ID\" INTEGER NOT NULL," + // 22: houseId
                "\"ROOM_ID\" INTEGER NOT NULL," + // 23: roomId
                "\"ROOM_NAME\" TEXT," + // 24: roomName
                "\"CREATED_TIME\" INTEGER );"); // 25: createdTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVICE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Device entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String devId = entity.getDevId();
        if (devId != null) {
            stmt.bindString(2, devId);
        }
 
        String devMac = entity.getDevMac();
        if (devMac != null) {
            stmt.bindString(3, devMac);
        }
 
        String devName = entity.getDevName();
        if (devName != null) {
            stmt.bindString(4, devName);
        }
 
        String devType = entity.getDevType();
        if (devType != null) {
            stmt.bindString(5, devType);
        }
 
        String devPort = entity.getDevPort();
        if (devPort != null) {
            stmt.bindString(6, devPort);
        }
 
        String devStatus = entity.getDevStatus();
        if (devStatus != null) {
            stmt.bindString(7, devStatus);
        }
 
        String devIconType = entity.getDevIconType();
        if (devIconType != null) {
            stmt.bindString(8, devIconType);
        }
 
        String iconUrl = entity.getIconUrl();
        if (iconUrl != null) {
            stmt.bindString(9, iconUrl);
        }
 
        String devIp = entity.getDevIp();
        if (devIp != null) {
            stmt.bindString(10, devIp);
        }
 
        String devPwd = entity.getDevPwd();
        if (devPwd != null) {
            stmt.bindString(11, devPwd);
        }
 
        String gwMac = entity.getGwMac();
        if (gwMac != null) {
            stmt.bindString(12, gwMac);
        }
 
        String cgwMac = entity.getCgwMac();
        if (cgwMac != null) {
            stmt.bindString(13, cgwMac);
        }
 
        String isOnline = entity.getIsOnline();
        if (isOnline != null) {
            stmt.bindString(14, isOnline);
        }
 
        String battery = entity.getBattery();
        if (battery != null) {
            stmt.bindString(15, battery);
        }
 
        String afLastReport = entity.getAfLastReport();
        if (afLastReport != null) {
            stmt.bindString(16, afLastReport);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(17, version);
        }
 
        String controlType = entity.getControlType();
        if (controlType != null) {
            stmt.bindString(18, controlType);
        }
 
        String deviceSn = entity.getDeviceSn();
        if (deviceSn != null) {
            stmt.bindString(19, deviceSn);
        }
 
        String params = entity.getParams();
        if (params != null) {
            stmt.bindString(20, params);
        }
 
        String isShow = entity.getIsShow();
        if (isShow != null) {
            stmt.bindString(21, isShow);
        }
 
        Integer zbSignal = entity.getZbSignal();
        if (zbSignal != null) {
            stmt.bindLong(22, zbSignal);
        }
        stmt.bindLong(23, entity.getHouseId());
        stmt.bindLong(24, entity.getRoomId());
 
        String roomName = entity.getRoomName();
        if (roomName != null) {
            stmt.bindString(25, roomName);
        }
 
        Long createdTime = entity.getCreatedTime();
        if (createdTime != null) {
            stmt.bindLong(26, createdTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Device entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String devId = entity.getDevId();
        if (devId != null) {
            stmt.bindString(2, devId);
        }
 
        String devMac = entity.getDevMac();
        if (devMac != null) {
            stmt.bindString(3, devMac);
        }
 
        String devName = entity.getDevName();
        if (devName != null) {
            stmt.bindString(4, devName);
        }
 
        String devType = entity.getDevType();
        if (devType != null) {
            stmt.bindString(5, devType);
        }
 
        String devPort = entity.getDevPort();
        if (devPort != null) {
            stmt.bindString(6, devPort);
        }
 
        String devStatus = entity.getDevStatus();
        if (devStatus != null) {
            stmt.bindString(7, devStatus);
        }
 
        String devIconType = entity.getDevIconType();
        if (devIconType != null) {
            stmt.bindString(8, devIconType);
        }
 
        String iconUrl = entity.getIconUrl();
        if (iconUrl != null) {
            stmt.bindString(9, iconUrl);
        }
 
        String devIp = entity.getDevIp();
        if (devIp != null) {
            stmt.bindString(10, devIp);
        }
 
        String devPwd = entity.getDevPwd();
        if (devPwd != null) {
            stmt.bindString(11, devPwd);
        }
 
        String gwMac = entity.getGwMac();
        if (gwMac != null) {
            stmt.bindString(12, gwMac);
        }
 
        String cgwMac = entity.getCgwMac();
        if (cgwMac != null) {
            stmt.bindString(13, cgwMac);
        }
 
        String isOnline = entity.getIsOnline();
        if (isOnline != null) {
            stmt.bindString(14, isOnline);
        }
 
        String battery = entity.getBattery();
        if (battery != null) {
            stmt.bindString(15, battery);
        }
 
        String afLastReport = entity.getAfLastReport();
        if (afLastReport != null) {
            stmt.bindString(16, afLastReport);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(17, version);
        }
 
        String controlType = entity.getControlType();
        if (controlType != null) {
            stmt.bindString(18, controlType);
        }
 
        String deviceSn = entity.getDeviceSn();
        if (deviceSn != null) {
            stmt.bindString(19, deviceSn);
        }
 
        String params = entity.getParams();
        if (params != null) {
            stmt.bindString(20, params);
        }
 
        String isShow = entity.getIsShow();
        if (isShow != null) {
            stmt.bindString(21, isShow);
        }
 
        Integer zbSignal = entity.getZbSignal();
        if (zbSignal != null) {
            stmt.bindLong(22, zbSignal);
        }
        stmt.bindLong(23, entity.getHouseId());
        stmt.bindLong(24, entity.getRoomId());
 
        String roomName = entity.getRoomName();
        if (roomName != null) {
            stmt.bindString(25, roomName);
        }
 
        Long createdTime = entity.getCreatedTime();
        if (createdTime != null) {
            stmt.bindLong(26, createdTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Device readEntity(Cursor cursor, int offset) {
        Device entity = new Device( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // devId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // devMac
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // devName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // devType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // devPort
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // devStatus
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // devIconType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // iconUrl
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // devIp
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // devPwd
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // gwMac
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // cgwMac
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // isOnline
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // battery
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // afLastReport
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // version
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // controlType
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // deviceSn
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // params
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // isShow
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // zbSignal
            cursor.getLong(offset + 22), // houseId
            cursor.getLong(offset + 23), // roomId
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // roomName
            cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25) // createdTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Device entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDevId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDevMac(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDevName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDevType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDevPort(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDevStatus(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDevIconType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIconUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDevIp(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDevPwd(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setGwMac(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCgwMac(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIsOnline(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setBattery(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAfLastReport(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setVersion(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setControlType(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setDeviceSn(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setParams(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setIsShow(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setZbSignal(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setHouseId(cursor.getLong(offset + 22));
        entity.setRoomId(cursor.getLong(offset + 23));
        entity.setRoomName(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setCreatedTime(cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Device entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Device entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Device entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
