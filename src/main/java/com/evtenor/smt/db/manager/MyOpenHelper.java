/*
 * Opens the SmartHome.db greenDAO database and, when the schema version rises, runs
 * MigrationHelper over the home, device, scene and room tables after the inherited upgrade step.
 */
package com.evtenor.smt.db.manager;

import android.content.Context;
import android.util.Log;

import com.evtenor.smt.db.DaoMaster;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.HomeDao;
import com.evtenor.smt.db.RoomDao;
import com.evtenor.smt.db.SceneDao;

import org.greenrobot.greendao.database.Database;

public class MyOpenHelper extends DaoMaster.OpenHelper {

    public MyOpenHelper(Context context){
        super(context,"SmartHome.db");
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);

        Log.i("version",oldVersion+"---先前和更新之后的版本---"+newVersion);
        if(oldVersion<newVersion){

            Log.i("version",oldVersion+"---先前和更新之后的版本---"+newVersion);

            // Only these four DAO classes are migrated; tables for other entities are not passed
            // to MigrationHelper.
            MigrationHelper.getInstance().migrate(db,HomeDao.class,DeviceDao.class,SceneDao.class,RoomDao.class);

        }

    }


}
