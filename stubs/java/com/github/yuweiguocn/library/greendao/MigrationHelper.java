package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;
import android.util.Log;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for GreenDaoUpgradeHelper (com.github.yuweiguocn:GreenDaoUpgradeHelper, JitPack only):
 * moves each DAO's table aside, lets the listener drop and create all tables in the new schema,
 * and copies back the columns that both versions have (a new primitive field's NOT NULL column
 * gets 0).
 */
public final class MigrationHelper {

    public static boolean DEBUG = false;
    private static final String TAG = "MigrationHelper";
    private static final String SQLITE_MASTER = "sqlite_master";
    private static final String SQLITE_TEMP_MASTER = "sqlite_temp_master";

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database database, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<DaoConfig> configs = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            configs.add(new DaoConfig(database, daoClass));
        }
        List<String> tempTables = new ArrayList<>();
        for (DaoConfig config : configs) {
            if (!tableExists(database, config.tablename)) {
                tempTables.add(null);
                continue;
            }
            String tempTable = config.tablename + "_TEMP";
            database.execSQL("DROP TABLE IF EXISTS \"" + tempTable + "\"");
            database.execSQL("CREATE TEMPORARY TABLE \"" + tempTable + "\" AS SELECT * FROM \"" + config.tablename + "\"");
            tempTables.add(tempTable);
            log("copied " + config.tablename + " to " + tempTable);
        }
        listener.onDropAllTables(database, true);
        listener.onCreateAllTables(database, false);
        for (int i = 0; i < configs.size(); i++) {
            String tempTable = tempTables.get(i);
            if (tempTable == null) {
                continue;
            }
            DaoConfig config = configs.get(i);
            List<String> oldColumns = columns(database, tempTable);
            List<String> kept = new ArrayList<>();
            for (String column : config.allColumns) {
                if (oldColumns.contains(column)) {
                    kept.add("\"" + column + "\"");
                }
            }
            if (!kept.isEmpty()) {
                String list = String.join(",", kept);
                String select = list;
                List<Object> zeros = new ArrayList<>();
                // a primitive field new to the table has a NOT NULL column: the old rows get 0 in it
                for (Property property : config.properties) {
                    if (property.type.isPrimitive() && !property.primaryKey && !oldColumns.contains(property.columnName)) {
                        list += ",\"" + property.columnName + "\"";
                        select += ",?";
                        zeros.add(0);
                    }
                }
                database.execSQL("INSERT INTO \"" + config.tablename + "\" (" + list + ") SELECT " + select + " FROM \"" + tempTable + "\"", zeros.toArray());
            }
            database.execSQL("DROP TABLE \"" + tempTable + "\"");
            log("restored " + config.tablename + " columns " + kept);
        }
    }

    private static boolean tableExists(Database db, String table) {
        for (String master : new String[]{SQLITE_MASTER, SQLITE_TEMP_MASTER}) {
            try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + master + " WHERE type = ? AND name = ?",
                    new String[]{"table", table})) {
                if (cursor.moveToFirst() && cursor.getInt(0) > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    private static List<String> columns(Database db, String table) {
        List<String> names = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null)) {
            for (String name : cursor.getColumnNames()) {
                names.add(name);
            }
        }
        return names;
    }

    private static void log(String message) {
        if (DEBUG) {
            Log.d(TAG, message);
        }
    }
}
