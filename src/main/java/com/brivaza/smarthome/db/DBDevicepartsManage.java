/*
 * Stores and reads two kinds of local records through the shared DataBaseHelper: accessory parts
 * in DevicePartsList, and per-device settings in DEVICE_SETTING_UP keyed by MAC address. Every
 * method follows the same sequence. It takes the helper via getInstance, which marks the database
 * busy, gets a database, and runs one insert, query, update or delete. It then closes that
 * database and calls DataBaseHelper.closeDB to clear the busy mark. Most update methods change a
 * single column of the rows whose device_mac matches and return the number of rows changed, so 0
 * means no settings row exists yet for that MAC.
 */
package com.brivaza.smarthome.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.brivaza.smarthome.bean.DeviceAccessory;
import com.brivaza.smarthome.bean.DeviceSettingStatusInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置数据库操作
 */
public class DBDevicepartsManage {

	

	/**
	 * 向DevicePartsList表里面添加部件
	 * @param context上下文
	 * @param deviceaccessory 部件
	 */
	public void addDeviceAccessory(DeviceAccessory deviceaccessory, Context context) {
		
		// getInstance waits while another caller holds the busy flag, so each path through this
		// class must reach closeDB, or the next caller sleeps until the helper forces the flag
		// off.
		SQLiteDatabase db = DataBaseHelper.getInstance(context).getWritableDatabase();
	
			ContentValues cv = new ContentValues();
			// Keys must match the DevicePartsList columns created in DataBaseHelper.onCreate;
			// SQLiteDatabase.insert reports a bad column by returning -1 rather than throwing.
			cv.put("devicepartId", deviceaccessory.getId());
			cv.put("devicepartName", deviceaccessory.getName());
			cv.put("devicepartType", deviceaccessory.getType());
			cv.put("devicepartCode", deviceaccessory.getCode());
			cv.put("defenceArea", deviceaccessory.getDefenceArea());
		if (db != null) {
			// The row id from insert is not passed back, and the table declares no key, so adding
			// a part whose id already exists stores a second row with that id.
			db.insert("DevicePartsList", null, cv);
			// Once closed, the helper opens the database again on the next getWritableDatabase or
			// getReadableDatabase call.
			db.close();
			DataBaseHelper.closeDB();
		}

	}

	/**
	 * DevicePartsList表里面把部件封装在DeviceAccessory对象集合中
	 * @param context上下文
	 * @return 所有部件List<DeviceAccessory>
	 */
	public List<DeviceAccessory> getDeviceAccessory(Context context) {
		
		List<DeviceAccessory> list = new ArrayList<DeviceAccessory>();
		SQLiteDatabase db = DataBaseHelper.getInstance(context).getReadableDatabase();

		if (db != null) {
			
			// Null columns and selection read every column of every row; an empty table gives an
			// empty list, never null.
			Cursor cursor = db.query("DevicePartsList", null, null, null, null, null, null);
			
			while (cursor.moveToNext()) {
				DeviceAccessory deciAccessory = new DeviceAccessory();
				// Columns are looked up by name, so their position in the table does not matter.
				deciAccessory.setId(cursor.getInt(cursor.getColumnIndex("devicepartId")));
				deciAccessory.setName(cursor.getString(cursor.getColumnIndex("devicepartName")));
				deciAccessory.setType(cursor.getString(cursor.getColumnIndex("devicepartType")));
				deciAccessory.setCode(cursor.getString(cursor.getColumnIndex("devicepartCode")));
				deciAccessory.setDefenceArea(cursor.getInt(cursor.getColumnIndex("defenceArea")));
				list.add(deciAccessory);
			}
			cursor.close();
			db.close();
			DataBaseHelper.closeDB();
		}
		return list;

	}

	/**
	 * 根据id查询DevicePartsList表里面部件
	 * @param context上下文
	 * @param deviceid 部件id
	 * @return 符合的部件List<DeviceAccessory>
	 */
	public List<DeviceAccessory> getDeviceAccessory(Context context, int deviceid) {
		
		List<DeviceAccessory> list = new ArrayList<DeviceAccessory>();
		SQLiteDatabase db= DataBaseHelper.getInstance(context).getReadableDatabase();
		// defenceArea is not requested, and only id, name and type are copied below, so code and
		// defenceArea keep whatever a new DeviceAccessory holds.
		String[] deviceid_query = { "devicepartId", "devicepartName",
				"devicepartType", "devicepartCode" };
		if (db != null) {
			// The id is bound as a string, and SQLite applies the column's integer affinity when
			// comparing, so id 7 is sent as "7" and still matches the stored 7.
			Cursor cursor = db.query("DevicePartsList", deviceid_query, "devicepartId=?",
					new String[] { String.valueOf(deviceid) }, null, null,
					null, null);
			// Several rows may share an id, so the list can hold more than one part; no match
			// gives an empty list.
			while (cursor.moveToNext()) {
				DeviceAccessory deciAccessory = new DeviceAccessory();
				deciAccessory.setId(cursor
						.getInt(cursor.getColumnIndex("devicepartId")));
				deciAccessory.setName(cursor.getString(cursor
						.getColumnIndex("devicepartName")));
				deciAccessory.setType(cursor.getString(cursor
						.getColumnIndex("devicepartType")));
				list.add(deciAccessory);
			}
			cursor.close();
			db.close();
			DataBaseHelper.closeDB();
		}
		return list;
		
	}

	/**
	 * 删除DevicePartsList表里面部件
	 * @param context上下文
	 */
	public void deleteDeviceAccessory(Context context) {
		
		SQLiteDatabase db = DataBaseHelper.getInstance(context).getReadableDatabase();
		if (db != null) {
			// A null where clause removes every part in the table; the table itself is kept.
			db.delete("DevicePartsList", null, null);
			db.close();
			DataBaseHelper.closeDB();
		}

	}

	/**
	 * 根据mac查询DEVICE_SETTING_UP表里面是否存在设备对象
	 * @param context上下文
	 * @param device_mac设备mac地址
	 * @return
	 */
	public boolean queryMacDeviceStatus(Context context, String device_mac) {
		
		SQLiteDatabase db = DataBaseHelper.getInstance(context).getReadableDatabase();
		boolean bool = false;
		// Only device_mac is read from the cursor below; the other requested columns play no part
		// in the check.
		String[] deviceid_query = { "device_mac", "currentOutDefenceDelaySec",
				"currentOutDefenceDelayMin", "outDefenceDelalySec",
				"outDefenceDelalyMin", "whichMusic", "data",
				"deviceDefenceStatus", "isClick", "status_defence",
				"status_nodefence", "defence", "no_defence", "week_defence",
				"week_nodefence" };
		if (db != null) {
			// No selection is passed, so every settings row is loaded and the MAC is compared in
			// Java with String.equals, which is case-sensitive.
			Cursor cursor = db.query("DEVICE_SETTING_UP", deviceid_query, null,
					null, null, null, null);

			while (cursor.moveToNext()) {

				String queryMac = cursor
						.getString(cursor.getColumnIndex("device_mac"));

				// The loop breaks on the first match, so the result is true if any row matches; an
				// empty table or no match leaves it false.
				if (queryMac.equals(device_mac)) {
					bool = true;
					break;
				} else {
					bool = false;
				}

			}
			cursor.close();
			db.close();
			DataBaseHelper.closeDB();
		}

		return bool;

	}

	/*
	 * 根据mac查询表DEVICE_SETTING_UP返回DeviceSettingStatusInfo对象
	 */
	public DeviceSettingStatusInfo getSettingDeviceStatus(Context context,
			String device_mac) {
		
		
		SQLiteDatabase sdb = DataBaseHelper.getInstance(context).getReadableDatabase();
		// Stays null when no row has this MAC, so callers must handle a null result.
		DeviceSettingStatusInfo deviceSettingStatusInfo = null;
		String[] deviceid_query = { "device_mac", "outDefenceDelalySec",
				"outDefenceDelalyMin", "whichMusic", "data",
				"currentOutDefenceDelaySec", "currentOutDefenceDelayMin",
				"deviceDefenceStatus", "isClick", "status_defence",
				"status_nodefence", "defence", "no_defence", "week_defence",
				"week_nodefence" };
		if (sdb != null) {
			// The MAC is bound as a parameter and must match the stored text exactly.
			Cursor cursor = sdb.query("DEVICE_SETTING_UP", deviceid_query,
					"device_mac=?", new String[] { device_mac }, null, null,
					null, null);
			// A new object is built for each row, so if several rows share the MAC the last one
			// read is returned.
			while (cursor.moveToNext()) {
				deviceSettingStatusInfo = new DeviceSettingStatusInfo();
				// The current delay values are read as ints while the configured outDefenceDelaly
				// values are strings, in line with their Integer and VARCHAR column types.
				deviceSettingStatusInfo
						.setCurrentOutDefenceDelayMin(cursor.getInt(cursor
								.getColumnIndex("currentOutDefenceDelayMin")));
				deviceSettingStatusInfo
						.setCurrentOutDefenceDelaySec(cursor.getInt(cursor
								.getColumnIndex("currentOutDefenceDelaySec")));
				deviceSettingStatusInfo.setData(cursor.getString(cursor
						.getColumnIndex("data")));
				deviceSettingStatusInfo.setDevice_mac(cursor.getString(cursor
						.getColumnIndex("device_mac")));
				deviceSettingStatusInfo
						.setDeviceDefenceStatus(cursor.getInt(cursor
								.getColumnIndex("deviceDefenceStatus")));
				deviceSettingStatusInfo.setIsClick(cursor.getInt(cursor
						.getColumnIndex("isClick")));
				deviceSettingStatusInfo.setOutDefenceDelalyMin(cursor
						.getString(cursor.getColumnIndex("outDefenceDelalyMin")));
				deviceSettingStatusInfo.setOutDefenceDelalySec(cursor
						.getString(cursor.getColumnIndex("outDefenceDelalySec")));
				deviceSettingStatusInfo.setWhichMusic(cursor.getString(cursor
						.getColumnIndex("whichMusic")));
				deviceSettingStatusInfo.setDefence(cursor.getString(cursor
						.getColumnIndex("defence")));
				deviceSettingStatusInfo.setNo_defence(cursor.getString(cursor
						.getColumnIndex("no_defence")));
				deviceSettingStatusInfo.setStatus_defence(cursor.getInt(cursor
						.getColumnIndex("status_defence")));
				deviceSettingStatusInfo.setStatus_nodefence(cursor.getInt(cursor
						.getColumnIndex("status_nodefence")));
				deviceSettingStatusInfo.setWeek_defence(cursor.getString(cursor
						.getColumnIndex("week_defence")));

				deviceSettingStatusInfo.setWeek_nodefence(cursor.getString(cursor
						.getColumnIndex("week_nodefence")));

				Log.i("查询的数据", "deviceSettingStatus=="
						+ deviceSettingStatusInfo.toString());
			}
			cursor.close();
			sdb.close();
			DataBaseHelper.closeDB();
		}
		return deviceSettingStatusInfo;
		
	}

	/**
	 * 向DEVICE_SETTING_UP表里面添加设备状态对象
	 * @param context上下文
	 * @param deviceSettingStatusInfo设备状态对象
	 * @return返回插入行的id
	 */
	public long insertDeviceSetttingStatus(Context context,
			DeviceSettingStatusInfo deviceSettingStatusInfo) {

		SQLiteDatabase db = DataBaseHelper.getInstance(context).getWritableDatabase();
		// Stays 0 if no database is available; otherwise it becomes the new row id, or -1 when
		// SQLite rejects the insert.
		long ids = 0;
		if (db != null) {
			ContentValues values = new ContentValues();
			values.put("device_mac", deviceSettingStatusInfo.getDevice_mac());
			values.put("outDefenceDelalySec",
					deviceSettingStatusInfo.getOutDefenceDelalySec());
			values.put("outDefenceDelalyMin",
					deviceSettingStatusInfo.getOutDefenceDelalyMin());
			values.put("whichMusic", deviceSettingStatusInfo.getWhichMusic());
			values.put("data", deviceSettingStatusInfo.getData());
			values.put("currentOutDefenceDelaySec",
					deviceSettingStatusInfo.getCurrentOutDefenceDelaySec());
			values.put("currentOutDefenceDelayMin",
					deviceSettingStatusInfo.getCurrentOutDefenceDelayMin());
			values.put("deviceDefenceStatus",
					deviceSettingStatusInfo.getDeviceDefenceStatus());
			values.put("isClick", deviceSettingStatusInfo.getIsClick());
			values.put("defence", deviceSettingStatusInfo.getDefence());
			values.put("no_defence", deviceSettingStatusInfo.getNo_defence());
			values.put("status_defence",
					deviceSettingStatusInfo.getStatus_defence());
			values.put("status_nodefence",
					deviceSettingStatusInfo.getStatus_nodefence());
			values.put("week_defence",
					deviceSettingStatusInfo.getWeek_defence());
			values.put("week_nodefence",
					deviceSettingStatusInfo.getWeek_nodefence());

			// No existing row for this MAC is looked for first, so two inserts for one MAC give
			// two rows, and every later update by MAC changes both.
			ids = db.insert("DEVICE_SETTING_UP", null, values);
			db.close();
			DataBaseHelper.closeDB();
		}
		return ids;

	}

	/**
	 * 更改工厂设置中的布防互动
	 * 
	 * @param context
	 * @param device_mac
	 * @param deviceDefenceStatus
	 * @return
	 */
	public long updateDeviceDefenceStatus(Context context, String device_mac,
			int deviceDefenceStatus) {

		SQLiteDatabase db = DataBaseHelper.getInstance(context).getWritableDatabase();
		long ids = 0;
		if (db != null) {
			ContentValues cv = new ContentValues();
			cv.put("deviceDefenceStatus", deviceDefenceStatus);

			// update returns how many rows had this device_mac and were changed; 0 means nothing
			// is stored for the MAC yet.
			ids = db.update("DEVICE_SETTING_UP", cv, "device_mac=?",
					new String[] { device_mac });
		}
		db.close();
		DataBaseHelper.closeDB();
		return ids;

	}
	
	/**
	 *伪APP通讯ID
	 * @param context
	 * @param device_mac
	 * @param data
	 * @return
	 */
	public long updateData(Context context, String device_mac, String data) {

		SQLiteDatabase db = DataBaseHelper.getInstance(context).getWritableDatabase();
		long ids = 0;
		if (db != null) {
			ContentValues cv = new ContentValues();
			cv.put("data", data);

			// Replaces the data column for every row with this MAC and returns how many rows
			// changed.
			ids = db.update("DEVICE_SETTING_UP", cv, "device_mac=?",
					new String[] { device_mac });
		}
		db.close();
		DataBaseHelper.closeDB();
		return ids;

	}

	/**
	 * 更改警号类型
	 * 
	 * @param context
	 * @param device_mac
	 * @param music
	 * @return
	 */
	public long updateWhichMusic(Context context, String device_mac,
			String music) {

		SQLiteDatabase db = DataBaseHelper.getInstance(context).getWritableDatabase();
		long ids = 0;
		if (db != null) {
			ContentValues cv = new ContentValues();

			cv.put("whichMusic", music);

			// The alarm sound choice is stored as text in whichMusic; the return value counts the
			// matching rows changed.
			ids = db.update("DEVICE_SETTING_UP", cv, "device_mac=?",
					new String[] { device_mac });
		}
		db.close();
		DataBaseHelper.closeDB();
		return ids;

	}

	/**
	 * 标记设备是否被点击过
	 * 
	 * @param context
	 * @param device_mac
	 * @param isclick
	 * @return
	 */
	public long updateIsClick(Context context, String device_mac, int isclick) {

		SQLiteDatabase db = DataBaseHelper.getInstance(context).getWritableDatabase();
		long ids = 0;
		if (db != null) {
			ContentValues cv = new ContentValues();

			cv.put("isClick", isclick);

			// The log shows the value that was requested, not one read back from the table.
			ids = db.update("DEVICE_SETTING_UP", cv, "device_mac=?",
					new String[] { device_mac });
			Log.e("改变后update的isCLick", isclick + "");
		}
		db.close();
		DataBaseHelper.closeDB();
		return ids;

	}
	
	/**
	 * 设置延时时间
	 * 
	 * @param context
	 * @param device_mac
	 * @param CurrentOutDefenceDelayMin
	 * @param CurrentOutDefenceDelaySec
	 * @param outDefenceDelalyMin
	 * @param outDefenceDelalySec
	 * @return
	 */
	public long updateDefenceDelay(Context context, String device_mac,
			int CurrentOutDefenceDelayMin, int CurrentOutDefenceDelaySec,
			String outDefenceDelalyMin, String outDefenceDelalySec) {

		SQLiteDatabase db = DataBaseHelper.getInstance(context).getWritableDatabase();

		long ids = 0;
		if (db != null) {
			ContentValues cv = new ContentValues();

			// All four delay columns are written in one update, so current and configured values
			// change together; for example 2, 30, "2", "30" stores two integers and two strings in
			// the same row.
			cv.put("currentOutDefenceDelayMin", CurrentOutDefenceDelayMin);
			cv.put("currentOutDefenceDelaySec", CurrentOutDefenceDelaySec);
			cv.put("outDefenceDelalyMin", outDefenceDelalyMin);
			cv.put("outDefenceDelalySec", outDefenceDelalySec);
			ids = db.update("DEVICE_SETTING_UP", cv, "device_mac=?",
					new String[] { device_mac });
		}
		db.close();
		DataBaseHelper.closeDB();
		return ids;

	}

	/**
	 * 更改布防图标状态
	 * 
	 * @param context
	 * @param device_mac
	 * @param defenceStatus
	 * @return
	 */
	public long updateImageStatus(Context context, String device_mac,
			int defenceStatus) {

		SQLiteDatabase dbh = DataBaseHelper.getInstance(context).getWritableDatabase();

		long ids = 0;
		if (dbh != null) {
			ContentValues cv = new ContentValues();
			// Writes only status_defence; status_nodefence is changed separately by
			// updateImageStatusNodefence, so the two can disagree until both are called.
			cv.put("status_defence", defenceStatus);

			ids = dbh.update("DEVICE_SETTING_UP", cv, "device_mac=?",
					new String[] { device_mac });
		}
		dbh.close();
		DataBaseHelper.closeDB();
		return ids;

	}

	/**
	 * 更改撤防图标状态
	 * 
	 * @param context
	 * @param device_mac
	 * @param nodefence
	 * @return
	 */
	public long updateImageStatusNodefence(Context context, String device_mac,
			int nodefence) {
		
		SQLiteDatabase dbh = DataBaseHelper.getInstance(context).getWritableDatabase();
		long ids = 0;
		if (dbh != null) {
			ContentValues cv = new ContentValues();
			// Counterpart of updateImageStatus, touching only the status_nodefence column for this
			// MAC.
			cv.put("status_nodefence", nodefence);

			ids = dbh.update("DEVICE_SETTING_UP", cv, "device_mac=?",
					new String[] { device_mac });
		}

		dbh.close();
		DataBaseHelper.closeDB();
		return ids;

	}

	/**
	 * 更改布防文字
	 * 
	 * @param context
	 * @param device_mac
	 * @param defence
	 * @return
	 */
	public long updateDefenceStatus(Context context, String device_mac,
			String defence) {

		SQLiteDatabase dbh = DataBaseHelper.getInstance(context).getWritableDatabase();
		long ids = 0;
		if (dbh != null) {
			ContentValues cv = new ContentValues();
			// Stores the arm text in defence; the disarm text lives in no_defence and is set by
			// updateNoDefenceStatus.
			cv.put("defence", defence);

			ids = dbh.update("DEVICE_SETTING_UP", cv, "device_mac=?",
					new String[] { device_mac });
		}
		dbh.close();
		DataBaseHelper.closeDB();
		return ids;

	}

	/**
	 * 更改撤防文字
	 * 
	 * @param context
	 * @param device_mac
	 * @param no_defence
	 * @return
	 */
	public long updateNoDefenceStatus(Context context, String device_mac,
			String no_defence) {

		SQLiteDatabase dbh = DataBaseHelper.getInstance(context).getWritableDatabase();
		long ids = 0;
		if (dbh != null) {
			ContentValues cv = new ContentValues();
			// Writes only no_defence; 0 is returned when no settings row exists for the MAC.
			cv.put("no_defence", no_defence);

			ids = dbh.update("DEVICE_SETTING_UP", cv, "device_mac=?",
					new String[] { device_mac });
		}

		dbh.close();
		DataBaseHelper.closeDB();
		return ids;

	}

	/**
	 * 更改周策略状态
	 * 
	 * @param context
	 * @param device_mac
	 * @param week_defence
	 * @return
	 */
	public long updateWeekStatus(Context context, String device_mac,
			String week_defence) {

		SQLiteDatabase dbh = DataBaseHelper.getInstance(context).getWritableDatabase();
		long ids = 0;
		if (dbh != null) {
			ContentValues cv = new ContentValues();
			// The weekly arm value is kept as a string in week_defence, unchanged from what the
			// caller passes.
			cv.put("week_defence", week_defence);

			ids = dbh.update("DEVICE_SETTING_UP", cv, "device_mac=?",
					new String[] { device_mac });
		}
		dbh.close();
		DataBaseHelper.closeDB();
		return ids;

	}

	/**
	 * 更改撤防周策略状态
	 * 
	 * @param context
	 * @param device_mac
	 * @param weekNodefence
	 * @return
	 */
	public long updateWeekStatusNodefence(Context context, String device_mac,
			String weekNodefence) {
		
		SQLiteDatabase dbh = DataBaseHelper.getInstance(context).getWritableDatabase();

		long ids = 0;
		if (dbh != null) {
			ContentValues cv = new ContentValues();
			// Writes only week_nodefence, the disarm counterpart of updateWeekStatus, and returns
			// the count of rows changed.
			cv.put("week_nodefence", weekNodefence);

			ids = dbh.update("DEVICE_SETTING_UP", cv, "device_mac=?",
					new String[] { device_mac });
		}

		dbh.close();
		DataBaseHelper.closeDB();
		return ids;

	}

}
