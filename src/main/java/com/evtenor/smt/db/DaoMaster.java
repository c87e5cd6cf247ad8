package com.evtenor.smt.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ACNewVoiceCommandDao.createTable(db, ifNotExists);
        ACVoiceCommandDao.createTable(db, ifNotExists);
        AutomationDao.createTable(db, ifNotExists);
        DeviceDao.createTable(db, ifNotExists);
        DeviceTypeDao.createTable(db, ifNotExists);
        HomeDao.createTable(db, ifNotExists);
        ListVersionDao.createTable(db, ifNotExists);
        MultiDeviceBindDao.createTable(db, ifNotExists);
        RelatedDeviceBindDao.createTable(db, ifNotExists);
        SceneDao.createTable(db, ifNotExists);
        SecurityInfoDao.createTable(db, ifNotExists);
        SpeakerThesaurusDao.createTable(db, ifNotExists);
        UserMemberDao.createTable(db, ifNotExists);
        VoiceCommandDao.createTable(db, ifNotExists);
        MusicDataDao.createTable(db, ifNotExists);
        DeviceScenePanelDao.createTable(db, ifNotExists);
        RoomDao.createTable(db, ifNotExists);
        CommandListDao.createTable(db, ifNotExists);
        CommandSpeakDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        ACNewVoiceCommandDao.dropTable(db, ifExists);
        ACVoiceCommandDao.dropTable(db, ifExists);
        AutomationDao.dropTable(db, ifExists);
        DeviceDao.dropTable(db, ifExists);
        DeviceTypeDao.dropTable(db, ifExists);
        HomeDao.dropTable(db, ifExists);
        ListVersionDao.dropTable(db, ifExists);
        MultiDeviceBindDao.dropTable(db, ifExists);
        RelatedDeviceBindDao.dropTable(db, ifExists);
        SceneDao.dropTable(db, ifExists);
        SecurityInfoDao.dropTable(db, ifExists);
        SpeakerThesaurusDao.dropTable(db, ifExists);
        UserMemberDao.dropTable(db, ifExists);
        VoiceCommandDao.dropTable(db, ifExists);
        MusicDataDao.dropTable(db, ifExists);
        DeviceScenePanelDao.dropTable(db, ifExists);
        RoomDao.dropTable(db, ifExists);
        CommandListDao.dropTable(db, ifExists);
        CommandSpeakDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ACNewVoiceCommandDao.class);
        registerDaoClass(ACVoiceCommandDao.class);
        registerDaoClass(AutomationDao.class);
        registerDaoClass(DeviceDao.class);
        registerDaoClass(DeviceTypeDao.class);
        registerDaoClass(HomeDao.class);
        registerDaoClass(ListVersionDao.class);
        registerDaoClass(MultiDeviceBindDao.class);
        registerDaoClass(RelatedDeviceBindDao.class);
        registerDaoClass(SceneDao.class);
        registerDaoClass(SecurityInfoDao.class);
        registerDaoClass(SpeakerThesaurusDao.class);
        registerDaoClass(UserMemberDao.class);
        registerDaoClass(VoiceCommandDao.class);
        registerDaoClass(MusicDataDao.class);
        registerDaoClass(DeviceScenePanelDao.class);
        registerDaoClass(RoomDao.class);
        registerDaoClass(CommandListDao.class);
        registerDaoClass(CommandSpeakDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
