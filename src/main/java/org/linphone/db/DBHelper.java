/*
 * Opens open_log.db through SQLiteOpenHelper, whose onCreate runs only when the database is first
 * created. It builds the open_door table. The public name constants let callers write queries
 * matching that schema.
 */
package org.linphone.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {
    // 数据库名字
    public final static String DB_NAME = "open_log.db";
    // 表名
    public final static String TABLE_NAME = "open_door";
    // 设备名
    public final static String DEVICE_NAME = "device_name";
    // 时间
    public final static String TIME = "time";
    // 状态
    public final static String STATUS = "status";

    // 版本号
    public static final int DB_VERSION = 1;

    public DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Names are spelled out literally here and must stay equal to TABLE_NAME, DEVICE_NAME,
        // TIME and STATUS; _id autoincrements as the row key.
        String sql = "create table open_door(_id integer primary key autoincrement, device_name varchar, time varchar"
                + ", status" + " varchar)";
        sqLiteDatabase.execSQL(sql);
    }

    /**
     * Raising DB_VERSION triggers this method, which leaves the existing table unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
