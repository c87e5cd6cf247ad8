/*
 * Scene-execution log page built on LogFragment. Each query first loads the selected house's
 * scenes from the local database, then sends the log request for the house with type 01. Load-more
 * sends the same request for the current pageNum. A received record becomes a row only when its
 * execute id matches a loaded scene and its content is 01. For that reason the scene list is
 * filled before any request is sent.
 */
package com.evtenor.smt.ui.fragment.others;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.SceneDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Scene;
import com.evtenor.smt.model.log.DeviceRecords;
import com.evtenor.smt.model.log.DeviceShowLog;
import com.evtenor.smt.model.log.SmartLog;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.utils.SPUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@BindEventBus
public class SceneLogFragment extends LogFragment {
    /**
     * Scenes of the selected house, used to turn execute ids into scene names; the list is null
     * after onDestroyView.
     */
    private List<Scene> scenes;
    @Override
    protected void initData() {
        super.initData();
        scenes = new ArrayList<>();
    }

    @Override
    protected void queryLogPageList() {
        super.queryLogPageList();
        // The database query runs in the subscribe block through SchedulersHelper.io2Main. The log
        // request is sent only from onNext, after scenes has been replaced with the fresh list.
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Scene>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Scene>> emitter){
                List<Scene> sceneTables = DBManagerFactory.getInstance().getSceneManager().queryBuilder()
                        .where(SceneDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();
                emitter.onNext(sceneTables);
            }
        }).subscribe(new SubscribeListener<List<Scene>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Scene> sceneTables) {
                // A null list means the view was destroyed before the query finished, so no dialog
                // is shown and no request is sent.
                if (scenes == null) {
                    return;
                }
                scenes.clear();
                scenes.addAll(sceneTables);
                showLoadingDialog(getString(R.string.loading_common));
                sendRequest();
            }
        });
    }

    @Override
    protected void onLoadMoreView() {
        super.onLoadMoreView();
        sendRequest();
    }

    private void sendRequest() {
        SmartLog smartLog = new SmartLog();
        // The request carries an empty device id, the selected house id and type 01; pageNum and
        // pageSize come from LogFragment.
        smartLog.setDevId("");
        smartLog.setHouseId(SPUtils.getInstance().getSelectHouseId());
        smartLog.setType("01");
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().queryLogPageList(pageNum, pageSize, smartLog)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        scenes = null;
    }

    @Override
    protected void addShowLog(List<DeviceRecords> deviceRecordsList) {
        super.addShowLog(deviceRecordsList);
        // Records with empty content are skipped, and so are records that translateSceneLog turns
        // into an empty string.
        for (int i = 0; i < deviceRecordsList.size(); i++) {
            DeviceRecords records = deviceRecordsList.get(i);
            if (!TextUtils.isEmpty(records.getLogContent())) {
                DeviceShowLog deviceShowLog = new DeviceShowLog();
                deviceShowLog.setDate(sdfDate.format(records.getRecordTime()));
                deviceShowLog.setTime(sdf.format(records.getRecordTime()));
                if (!TextUtils.isEmpty(translateSceneLog(records))) {
                    deviceShowLog.setLogContent(translateSceneLog(records));
                    deviceShowLogList.add(deviceShowLog);
                }
            }
        }
    }

    /**
     * Returns an empty string unless it finds a scene whose id, as text, equals the record's
     * execute id, and the content is 01. The loop stops at the first matching scene. Example: a
     * scene with id 7 and executeId "7" with content 01 gives the scene name in quotes followed by
     * 已执行. Any exception also leaves the result empty.
     */
    private String translateSceneLog(DeviceRecords records) {
        String logContent = "";
        try {
            if (scenes.size() > 0) {
                for (Scene scene : scenes) {
                    if (String.valueOf(scene.getSceId()).equals(records.getExecuteId())) {
                        String getLogContent = records.getLogContent();
                        if (getLogContent != null) {//01:执行了一个场景：场景名称已执行
                            if (getLogContent.equals("01")) {
                                logContent = "\"" + scene.getSceName() + "\"已执行";
                            }
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return logContent;
    }

}
