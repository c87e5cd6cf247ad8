package com.elderix.shix.util;

import android.content.Context;

import com.elderix.shix.constant.Constants;
import com.elderix.shix.constant.DeviceStatus;
import com.elderix.shix.database.DeviceRecords;
import com.evtenor.lib.log.ByoneLogger;
import com.media.MediaJni;
import com.p2p.caller.P2PCallerApi;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The P2P (PPPP) sessions of the user's doorbells: starts them, restarts the ones that are down
 * (at most RETRY_MAX automatic retries a device until it connects again), and what follows a
 * successful login on a device.
 */
public class Bell2P2PHelper {

    private static final String TAG = Bell2P2PHelper.class.getSimpleName();

    /** automatic reconnects after a failed connect, per did */
    private static final int RETRY_MAX = 2;
    private static final Map<String, Integer> RETRY_COUNT = new ConcurrentHashMap<>();

    /**
     * PPPP初始化, on the io thread; answers true on the main thread when done.
     */
    public static Observable<Boolean> init() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                P2PCallerApi.init();
                emitter.onNext(true);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static void free() {
        RETRY_COUNT.clear();
        P2PCallerApi.free();
    }

    public static void startPPPP(String did) {
        ByoneLogger.e(TAG, "startPPPP did: %s", did);
        P2PCallerApi.startConnect(did);
    }

    public static void startPPPP(DeviceRecords deviceRecords) {
        startPPPP(deviceRecords.getDid());
    }

    public static void stopPPPP(String did, boolean isCallDisconnectState) {
        P2PCallerApi.disconnect(did, isCallDisconnectState);
    }

    /**
     * 连接所有设备
     */
    public static void startPPPPAllDevice() {
        for (DeviceRecords deviceRecords : Constants.DEVICE_LIST) {
            startPPPP(deviceRecords);
        }
    }

    /**
     * 重连所有设备 (pull to refresh): the retry counts start again.
     */
    public static void restartPPPPAllDevice() {
        RETRY_COUNT.clear();
        startPPPPAllDevice();
    }

    /**
     * 重连不在线的设备
     */
    public static void restartPPPPNotOnLineDevice() {
        for (DeviceRecords deviceRecords : Constants.DEVICE_LIST) {
            if (!DeviceStatus.isOnLine(deviceRecords.getStatus())) {
                startPPPP(deviceRecords);
            }
        }
    }

    /**
     * 设备不在线时重连, RETRY_MAX times at most until it connects.
     */
    public static void restartPPPPCount(DeviceRecords deviceRecords) {
        String did = deviceRecords.getDid();
        Integer count = RETRY_COUNT.get(did);
        int tries = count == null ? 0 : count;
        if (tries >= RETRY_MAX) {
            ByoneLogger.e(TAG, "restartPPPPCount did: %s, no retry left", did);
            return;
        }
        RETRY_COUNT.put(did, tries + 1);
        startPPPP(deviceRecords);
    }

    /**
     * 设备登录成功: the retries start again, the device's name is asked for and its pushes are
     * registered.
     */
    public static void deviceConnected(Context context, DeviceRecords deviceRecords) {
        String did = deviceRecords.getDid();
        RETRY_COUNT.remove(did);
        Bell2JsonHelper.getDeviceNameProtocol(did, deviceRecords.getUser(), deviceRecords.getPassword());
        registerDevicePush(did, deviceRecords.getUser(), deviceRecords.getPassword());
    }

    /**
     * 注册设备推送: the device pushes to this phone's token.
     */
    public static void registerDevicePush(String did, String user, String pwd) {
        Bell2JsonHelper.setPushProtocol(did, user, pwd);
    }

    /**
     * 保存设备最新画面: the decoder's current picture becomes the device's picture in the list.
     */
    public static Observable<Boolean> saveDevicePic(final String did) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                String path = Bell2FileHelper.getDevicePicPath(did);
                File dir = new File(path).getParentFile();
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                int result = MediaJni.capture(path);
                emitter.onNext(result >= 0 && new File(path).exists());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
