/*
 * Opens the greenDAO database and, when the version rises, runs GreenDaoCompatibleUpdateHelper
 * over the existing tables. Android calls the SQLiteDatabase onUpgrade. Its super call forwards
 * into the Database overload, which is left empty here, so DevOpenHelper's drop-all-tables upgrade
 * never runs. The helper is then given the listed DAO classes, with callbacks that only log the
 * outcome.
 */
package com.evtenor.smt.db.manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.evtenor.smt.db.ACNewVoiceCommandDao;
import com.evtenor.smt.db.ACVoiceCommandDao;
import com.evtenor.smt.db.AutomationDao;
import com.evtenor.smt.db.CommandListDao;
import com.evtenor.smt.db.CommandSpeakDao;
import com.evtenor.smt.db.DaoMaster;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.DeviceScenePanelDao;
import com.evtenor.smt.db.DeviceTypeDao;
import com.evtenor.smt.db.HomeDao;
import com.evtenor.smt.db.ListVersionDao;
import com.evtenor.smt.db.MultiDeviceBindDao;
import com.evtenor.smt.db.MusicDataDao;
import com.evtenor.smt.db.RelatedDeviceBindDao;
import com.evtenor.smt.db.RoomDao;
import com.evtenor.smt.db.SceneDao;
import com.evtenor.smt.db.SecurityInfoDao;
import com.evtenor.smt.db.SpeakerThesaurusDao;
import com.evtenor.smt.db.UserMemberDao;
import com.evtenor.smt.db.VoiceCommandDao;

import org.greenrobot.greendao.database.Database;

/**
 * @Description: 自定义 数据库创建 更新 等操作栏
 */
public class MyGreenDaoDbHelper extends DaoMaster.DevOpenHelper {

    private Context context;
    public MyGreenDaoDbHelper(Context context, String name) {
        super(context, name);
        this.context=context;
    }

    public MyGreenDaoDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
        this.context = context;
    }

    /**
     * Left empty: this is the overload the inherited SQLiteDatabase onUpgrade forwards to, so a
     * blank body keeps DevOpenHelper from dropping and recreating every table.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {

    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Calling super first does no harm, because its forwarded call lands in the empty override
        // above.
        super.onUpgrade(db, oldVersion, newVersion);
        Log.e("MyGreenDaoDbHelper","----"+oldVersion+"---先前和更新之后的版本---"+newVersion+"----");
        // Only an increase triggers the update; for example, going from version 3 to 4 runs it,
        // while equal versions skip it.
        if (oldVersion<newVersion){//进行数据库版本升级------------------
            Log.e("MyGreenDaoDbHelper","进行数据库升级");
            // Both callbacks only write to the log, so a failure reported through onFailedLog is
            // recorded but not raised to the caller of onUpgrade.
            new GreenDaoCompatibleUpdateHelper()
                    .setCallBack(new GreenDaoCompatibleUpdateHelper.GreenDaoCompatibleUpdateCallBack() {
                        @Override
                        public void onFinalSuccess() {
                            Log.e("MyGreenDaoDbHelper","进行数据库升级 ===> 成功---"+Thread.currentThread().getName());
                        }
                        @Override
                        public void onFailedLog(String errorMsg) {
                            Log.e("MyGreenDaoDbHelper","升级失败日志 ===> " +errorMsg);
                        }
                    })
                    .compatibleUpdate(db
                            ,ACNewVoiceCommandDao.class, ACVoiceCommandDao.class
                            ,AutomationDao.class,DeviceDao.class,DeviceTypeDao.class
                            ,DeviceScenePanelDao.class
                            ,HomeDao.class, MultiDeviceBindDao.class,RelatedDeviceBindDao.class
                            ,RoomDao.class, SceneDao.class
                            ,SecurityInfoDao.class,ListVersionDao.class,SpeakerThesaurusDao.class
                            , UserMemberDao.class ,VoiceCommandDao.class,MusicDataDao.class,
                             CommandListDao.class,CommandSpeakDao.class
                    );
            // Logged once compatibleUpdate returns, whether or not the failure callback fired.
            Log.e("MyGreenDaoDbHelper","进行数据库升级--完成");
        }


    }


}
