/*
 * Holds one process-wide SQLiteOpenHelper for the deviceparts database, schema version 1, together
 * with a static busy flag that serialises its users. getInstance creates the helper once, waits
 * while the flag is set, then sets it; closeDB clears it, so each caller must pair the two.
 */
package com.brivaza.smarthome.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBaseHelper extends SQLiteOpenHelper {
	
	private static final String DATABASE_NAME = "deviceparts";
	private static DataBaseHelper mDataBaseHelper = null;
	private static boolean isUsing = false;//数据据是否正在被使用
	private static int times = 0;
	public static synchronized DataBaseHelper getInstance(Context context) {
		if(mDataBaseHelper==null) {
			mDataBaseHelper = new DataBaseHelper(context);
		}
		// 等待其他使用者释放，最多约5秒后强制释放
		while(isUsing) {
			// getInstance is synchronized, so a waiting caller holds the class lock through its
			// sleeps. times is reset only on a forced release: the sixth one-second sleep raises
			// it to 6, which is over 5, and clears the flag.
			try {
				Thread.sleep(1000);
				times++;
				if(times>5) {
					isUsing = false;
					times=0;
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		isUsing = true;
		return mDataBaseHelper;
	}
	
	public static void closeDB() {
		isUsing = false;
	}
	
	private DataBaseHelper(Context context) {
		
		
		super(context, DATABASE_NAME, null,1);
		
		
		
	}


	@Override
	public void onCreate(SQLiteDatabase db) {
		
		db.execSQL("create table if not exists DevicePartsList (devicepartId Integer,devicepartName varchar(50),defenceArea Integer,devicepartType varchar(50),devicepartCode varchar(50))");
		db.execSQL("CREATE TABLE IF NOT EXISTS DEVICE_SETTING_UP " +
				"(device_mac VARCHAR(20),status_defence Integer,status_nodefence Integer,defence VARCHAR(20),no_defence VARCHAR(20),week_defence VARCHAR(20),week_nodefence VARCHAR(20)," +
				"isClick Integer,currentOutDefenceDelaySec Integer,currentOutDefenceDelayMin Integer,deviceDefenceStatus Integer,outDefenceDelalySec VARCHAR(20),data VARCHAR(20)" +
						",outDefenceDelalyMin VARCHAR(20),whichMusic VARCHAR(20));");
	
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	
	}
	

}
