/*
 * Ties the MQTT connection to whether the app is in the foreground. When the app starts and the
 * login type stored in SPUtils is 0 with a username present, it clears the background flag and
 * connects, using a client id built from the username and a persisted device id. When it stops, it
 * starts a one-second counting loop on a single background thread that disconnects on the 24th
 * tick. The volatile flag is shared between the lifecycle callbacks and that loop, so returning
 * within 24 seconds ends the loop without disconnecting. The executor is created in onCreate and
 * must exist before onStop runs.
 */
package com.evtenor.smt.utils;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.servicenew.SmartHomeManager;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApplicationObserver implements LifecycleObserver {
    private final String TAG = getClass().getName();

    private ExecutorService executorService;
    private volatile boolean flag;
    private int count;

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        executorService = Executors.newSingleThreadExecutor();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (SPUtils.getInstance().getLoginType() == 0) {
            if (BaseApplication.getLoginInfo() != null
                    && BaseApplication.getLoginInfo().getUsername() != null) {
                // Clearing the flag ends any background countdown loop at its next check, so it
                // cannot disconnect after this reconnect.
                flag = false;
                SmartHomeManager.getInstance().connectMqtt(getUUID());
            }
        }
    }

    /**
     * Returns "username-deviceId". When no id is stored yet, it makes one from a random UUID,
     * keeps its first 12 hex characters and saves it so later calls reuse the same id. Only call
     * this when login info is non-null, as onStart checks.
     */
    private String getUUID() {
        String deviceId = GetDeviceId.readDeviceID(BaseApplication.getContext());
        if (deviceId == null) {
            //获取36位的uuid uuid由5段组成 共36长度
            String uuid = UUID.randomUUID().toString();
            //去掉分隔符-
            String code = null;
            // Drops the dashes at indexes 8, 13, 18 and 23, leaving 32 hex characters.
            code = uuid.substring(0, 8) + uuid.substring(9, 13) + uuid.substring(14, 18) + uuid.substring(19, 23) + uuid.substring(24);
            //截取前12位作为ID
            code = code.substring(0, 12);
            //保存deviceid
            GetDeviceId.saveDeviceID(code, BaseApplication.getContext());
            deviceId = code;
        }
        return BaseApplication.getLoginInfo().getUsername() + "-" + deviceId;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        if (SPUtils.getInstance().getLoginType() == 0) {
            // The flag is set before the task is queued. Tasks from repeated stops run one after
            // another on the single thread.
            flag = true;
            count = 0;
            // 进入后台后计时，24秒时断开MQTT连接
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    while (flag) {
                        try {
                            count++;
                            Log.e(TAG, Thread.currentThread().getName() + "---count:" + count);
                            Thread.sleep(1000);
                            // Trace: the count reaches 24 before the 24th sleep, so the disconnect
                            // comes about 24 s after the stop, and only if onStart has not cleared
                            // the flag. The loop then counts on to 27, where the else branch
                            // clears the flag and ends it.
                            if (flag && count == 24) {
                                SmartHomeManager.getInstance().disconnectMqtt();
                            } else {
                                if (count > 26) {
                                    flag = false;
                                }
                            }
                        } catch (Exception e) {
                            // An interrupted sleep is only printed, and the loop goes on while the
                            // flag is still true.
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {

    }
}
