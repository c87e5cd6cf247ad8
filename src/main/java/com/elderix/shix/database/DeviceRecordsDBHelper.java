package com.elderix.shix.database;

import com.blankj.utilcode.util.SPUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * The logged-in user's doorbells in bell_camera.db. Every call runs on the io scheduler and
 * answers on the main thread; nothing happens before subscription.
 */
public class DeviceRecordsDBHelper {

    /**
     * @apiNote 插入一台设备; false when the user already has a device with this did
     */
    public static Observable<Boolean> insert(final DeviceRecords records) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                DeviceRecordsDao dao = DatabaseManager.getInstance().getDeviceRecordsDao();
                long count = dao.queryBuilder().where(DeviceRecordsDao.Properties.Did.eq(records.getDid()),
                        DeviceRecordsDao.Properties.User.eq(records.getUser())).count();
                if (count > 0) {
                    emitter.onNext(false);
                } else {
                    dao.insert(records);
                    emitter.onNext(true);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * @apiNote 查询当前用户的所有门铃, in the order they were added
     */
    public static Observable<List<DeviceRecords>> queryBell2AllDevice() {
        final String userName = SPUtils.getInstance("user_info").getString("user_name", "");
        return Observable.create(new ObservableOnSubscribe<List<DeviceRecords>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DeviceRecords>> emitter) throws Exception {
                DeviceRecordsDao dao = DatabaseManager.getInstance().getDeviceRecordsDao();
                List<DeviceRecords> list = dao.queryBuilder().where(DeviceRecordsDao.Properties.User.eq(userName))
                        .orderAsc(DeviceRecordsDao.Properties.Id).list();
                emitter.onNext(list);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * @apiNote 更新设备; false when the record was never stored
     */
    public static Observable<Boolean> update(final DeviceRecords records) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                if (records.getId() == null) {
                    emitter.onNext(false);
                } else {
                    DatabaseManager.getInstance().getDeviceRecordsDao().update(records);
                    emitter.onNext(true);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * @apiNote 更新设备，不返回结果
     */
    public static void updateVoid(DeviceRecords records) {
        update(records).subscribe();
    }

    /**
     * @apiNote 删除当前用户的这台设备
     */
    public static Observable<Boolean> deleteDevice(final String did) {
        final String userName = SPUtils.getInstance("user_info").getString("user_name", "");
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                DeviceRecordsDao dao = DatabaseManager.getInstance().getDeviceRecordsDao();
                dao.queryBuilder().where(DeviceRecordsDao.Properties.Did.eq(did),
                        DeviceRecordsDao.Properties.User.eq(userName))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
                emitter.onNext(true);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
