/*
 * Wraps the alarm-record table in RxJava observables. insert builds an AlarmRecords row stamped
 * with the stored user name and writes it through the shared DAO. queryAllData reads one device's
 * rows. Both run their database work on the io scheduler and deliver results on the Android main
 * thread. Both need DatabaseManager.init to have run first, since the DAO they fetch is null until
 * then.
 */
package com.elderix.shix.database;

import com.blankj.utilcode.util.SPUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AlarmRecordsDBHelper {

    /**
     * @apiNote 不返回插入结果
     */
    public static void insertNotResult(String did, String content, String createTime, String uuid, int state){
        // Subscribing with no consumer is what starts the cold observable, so the insert happens;
        // the emitted true is discarded.
        insert(did, content, createTime, uuid, state).subscribe();
    }

    /**
     * @apiNote 插入一条数据
     * @param did   设备的did
     * @param content 事件内容
     * @param createTime   推送时间
     * @param uuid 推送的UUID
     * @param state  事件状态
     */
    public static Observable<Boolean> insert(final String did, final String content,
                                             final String createTime, final String uuid,
                                             final int state){
        // The user name is read when insert is called, not when the observable is subscribed, and
        // becomes "" if the key is absent.
        final String userName = SPUtils.getInstance("user_info").getString("user_name", "");
        // uuid is passed before createTime here, the reverse of this method's own parameter order.
        final AlarmRecords bean = new AlarmRecords(null, did, content, uuid, createTime, userName, state);
        // Nothing touches the database until subscription, and each new subscription inserts the
        // same bean again.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                AlarmRecordsDao dao = DatabaseManager.getInstance().getAlarmRecordsDao();
                // Any exception thrown by the write is turned into onError by Observable.create,
                // so true is emitted only after a successful insert.
                dao.insert(bean);
                emitter.onNext(true);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * @apiNote 查询设备的所有告警记录，按推送UUID倒序
     */
    public static Observable<List<AlarmRecords>> queryAllData(final String did, final String deviceName){
        return Observable.create(new ObservableOnSubscribe<List<AlarmRecords>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AlarmRecords>> emitter) throws Exception {
                AlarmRecordsDao dao = DatabaseManager.getInstance().getAlarmRecordsDao();
                // Rows whose PushUUID is null are left out, and the rest are sorted by PushUUID
                // descending; a device with no matching rows yields an empty list rather than an
                // error.
                List<AlarmRecords> localData = dao.queryBuilder().where(AlarmRecordsDao.Properties.Did.eq(did))
                        .where(AlarmRecordsDao.Properties.PushUUID.isNotNull())
                        .orderDesc(AlarmRecordsDao.Properties.PushUUID).list();
                emitter.onNext(localData);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
